/*
 * An arrow that detonates where it stops. m_8119_ checks f_36703_ after the parent step, and
 * m_7761_ reacts to a living-entity hit. While it flies, baseArrow calls spawnParticles where
 * f_46443_ is true, and that method scatters concussive particles around the arrow.
 */
package com.obvonex.enhancedexplosives.entities.arrows;

import com.obvonex.enhancedexplosives.config.ConfigClient;
import com.obvonex.enhancedexplosives.entities.entities;
import com.obvonex.enhancedexplosives.particles.particles;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.NotNull;

/**
 * Explodes at power 8.0F with ExplosionInteraction.NONE, both once f_36703_ is set (server only) and in m_7761_,
 * and is removed with m_146870_ each time.
 */
public class concussiveArrow extends baseArrow {

	public concussiveArrow(EntityType<concussiveArrow> entityType, final Level level) {
        super(entityType, level);
    }

	public concussiveArrow(final Level level, final LivingEntity shooter) {
        super(level, shooter, entities.ARROW_CONCUSSIVE.get());
    }

	@Override
	public void m_8119_() {
        super.m_8119_();
		
		// m_146870_ sits outside the f_46443_ check, so both sides drop the arrow, but only one
		// side requests the blast.
		if(this.f_36703_) {
			if (!this.m_9236_().f_46443_) this.m_9236_().m_254849_(this, this.m_20185_(), this.m_20186_(), this.m_20189_(), 8.0F, Level.ExplosionInteraction.NONE);
			this.m_146870_();
		}
	}
	
	protected void m_7761_(final @NotNull LivingEntity target)
    {
		// This call has no f_46443_ check, unlike m_8119_. The blast is requested on whichever
		// side runs m_7761_.
		this.m_9236_().m_254849_(this, this.m_20185_(), this.m_20186_(), this.m_20189_(), 8.0F, Level.ExplosionInteraction.NONE);
		this.m_146870_();
    }

    @Override
    public void spawnParticles(float partialTicks)
    {
		Vec3 Velocity, Pos;
        // The loop runs ConfigClient.calcPCount(5) times, or not at all if that is below 1. Each
        // particle gets the arrow's current m_20184_ and its own point from particlePos(0.5D),
        // which lies 0.5 to 1.5 from the arrow.
        for (int ia = 1; ia<=ConfigClient.calcPCount(5); ++ia)
        {
			Velocity = this.m_20184_();
			Pos = particlePos(0.5D);
			
            this.m_9236_()
            	.m_7106_(
            		particles.CONCUSSIVE_ARROW_PARTICLE.get(),
            		Pos.f_82479_, Pos.f_82480_, Pos.f_82481_,
            		Velocity.f_82479_, Velocity.f_82480_, Velocity.f_82481_
            	);
        }
    }

}
