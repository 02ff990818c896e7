/*
 * Server config spec with two boolean switches, the first on and the second off by default.
 */
package com.obvonex.enhancedexplosives.config;

import net.minecraftforge.common.ForgeConfigSpec;

public class ConfigServer {
    private static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();

    public static final ForgeConfigSpec.BooleanValue carpetCompactDetonation = BUILDER.define("carpetCompactDetonation", true);
    public static final ForgeConfigSpec.BooleanValue claymoreInstantDespawn = BUILDER.define("claymoreInstantDespawn", false);

    /**
     * Must follow the defines: build() only covers values defined before it.
     */
    public static final ForgeConfigSpec SPEC = BUILDER.build();
}
