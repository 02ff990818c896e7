/*
 * An explosive arrow that calls m_254849_ with power 2.0F and ExplosionInteraction.TNT, and
 * removes itself afterward. Its power is a quarter of concussiveArrow's 8.0F, and it uses a
 * different interaction mode. In flight, where f_46443_ is true, it trails TNT arrow particles
 * placed by particlePos.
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

public class tntArrow extends baseArrow {

	public tntArrow(EntityType<tntArrow> entityType, final Level level) {
        super(entityType, level);
    }

	public tntArrow(final Level level, final LivingEntity shooter) {
        super(level, shooter, entities.ARROW_TNT.get());
    }

	@Override
	public void m_8119_() {
        super.m_8119_();
		
		// Fires once f_36703_ is set (server only); m_7761_ does the same on a living-entity hit, and each is
		// followed by m_146870_.
		if(this.f_36703_)
		{
            // m_146870_ is outside the f_46443_ check, so the arrow is dropped on both sides even
            // though one side makes the blast.
            if (!this.m_9236_().f_46443_) this.m_9236_().m_254849_(this, this.m_20185_(), this.m_20186_(), this.m_20189_(), 2.0F, Level.ExplosionInteraction.TNT);
			this.m_146870_();
		}
	}
	
	protected void m_7761_(final @NotNull LivingEntity target)
    {
		// There is no f_46443_ check here, so m_254849_ runs on whichever side handles the hit.
		this.m_9236_().m_254849_(this, this.m_20185_(), this.m_20186_(), this.m_20189_(), 2.0F, Level.ExplosionInteraction.TNT);
		this.m_146870_();
    }

    @Override
    public void spawnParticles(float partialTicks)
    {
        // The loop count comes from calcPCount(5). Velocity and Pos are read fresh on each pass,
        // so every particle has its own random point 0.5 to 1.5 from the arrow.
        for (int ia = 1; ia<=ConfigClient.calcPCount(5); ia++)
        {
			Vec3 Velocity = this.m_20184_();
			Vec3 Pos = particlePos(0.5);
            this.m_9236_().m_7106_(
            	particles.TNT_ARROW_PARTICLE.get(),
            	Pos.f_82479_, Pos.f_82480_, Pos.f_82481_,
            	Velocity.f_82479_, Velocity.f_82480_, Velocity.f_82481_);
        }
    }

}
