/*
 * Mod entry point that Forge constructs for the @Mod id: the constructor attaches the block,
 * entity type and particle deferred registers to the mod event bus, so their entries are created
 * during registration, then registers the client and server config specs.
 */
package com.obvonex.enhancedexplosives;

import com.obvonex.enhancedexplosives.blocks.blocks;
import com.obvonex.enhancedexplosives.config.*;
import com.obvonex.enhancedexplosives.entities.entities;
import com.obvonex.enhancedexplosives.particles.particles;

import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod(enhancedExplosives.MODID)
public class enhancedExplosives {
    /**
     * Also the namespace of every registry entry.
     */
    public static final String MODID = "enhancedexplosives";

    public enhancedExplosives() {
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();
        blocks.BLOCKS.register(modEventBus);
        entities.ENTITIES.register(modEventBus);
        particles.PARTICLES.register(modEventBus);
        ModLoadingContext.get().registerConfig(ModConfig.Type.CLIENT, ConfigClient.SPEC);
        ModLoadingContext.get().registerConfig(ModConfig.Type.SERVER, ConfigServer.SPEC);
    }
}
