/*
 * Client config spec: a particle switch and a multiplier limited to 0 to 10, which calcPCount
 * applies to a base particle count.
 */
package com.obvonex.enhancedexplosives.config;

import net.minecraftforge.common.ForgeConfigSpec;

public class ConfigClient {
    private static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();

    public static final ForgeConfigSpec.BooleanValue arrowParticles = BUILDER.define("arrowParticles", true);
    public static final ForgeConfigSpec.DoubleValue particleMultiplier = BUILDER.defineInRange("particleMultiplier", 1.0, 0.0, 10.0);

    public static final ForgeConfigSpec SPEC = BUILDER.build();

    public static int calcPCount(int count) {
        // Rounds half up: 3 at 1.5 is 4.5, giving 5.
        return (int) Math.round(count * particleMultiplier.get());
    }
}
