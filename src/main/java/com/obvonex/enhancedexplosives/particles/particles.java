/*
 * Queues three simple particle types in a deferred register under the mod id; they are created
 * once enhancedExplosives attaches PARTICLES to the mod event bus. Each passes false as
 * overrideLimiter, so none bypasses the client's particle limit.
 */
package com.obvonex.enhancedexplosives.particles;

import com.obvonex.enhancedexplosives.enhancedExplosives;

import net.minecraft.core.particles.*;
import net.minecraftforge.registries.*;

public class particles {
    public static final DeferredRegister<ParticleType<?>> PARTICLES = DeferredRegister.create(ForgeRegistries.PARTICLE_TYPES, enhancedExplosives.MODID);

    public static final RegistryObject<SimpleParticleType> TNT_ARROW_PARTICLE = PARTICLES.register("tnt_arrow_particle", () -> new SimpleParticleType(false));
    public static final RegistryObject<SimpleParticleType> CONCUSSIVE_ARROW_PARTICLE = PARTICLES.register("concussive_arrow_particle", () -> new SimpleParticleType(false));
    public static final RegistryObject<SimpleParticleType> CARPET_ARROW_PARTICLE = PARTICLES.register("carpet_arrow_particle", () -> new SimpleParticleType(false));
}
