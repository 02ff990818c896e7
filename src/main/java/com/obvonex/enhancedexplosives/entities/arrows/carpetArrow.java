package com.obvonex.enhancedexplosives.entities.arrows;

import com.obvonex.enhancedexplosives.config.ConfigClient;
import com.obvonex.enhancedexplosives.entities.entities;
import com.obvonex.enhancedexplosives.particles.particles;

import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class carpetArrow extends baseArrow {

	/**
	 * Number of carpetArrowPart entities spawned in one split.
	 */
	public final int childCount = 32;

	public carpetArrow(EntityType<carpetArrow> entityType, final Level level) {
        super(entityType, level);
    }

    public carpetArrow(final Level level, final LivingEntity shooter) {
        super(level, shooter, entities.ARROW_CARPET.get());
    }

	@Override
	public void m_8119_() {
        super.m_8119_();

		// splits into part arrows once it starts falling
		if(this.m_20184_().f_82480_ < 0)
			{
				// This runs on any m_8119_ call with negative f_82480_, with no f_46443_ check,
				// and m_146870_ follows right after spawning.
				spawnChildren(childCount);
				this.m_146870_();
			}
    }

	protected void spawnChildren(int count) {
		final RandomSource rand = this.m_9236_().m_213780_();
		carpetArrowPart arrow;
		double spread;
		Vec3 vec;
		for(int i = 0; i < count; i++)
		{
			arrow = new carpetArrowPart(entities.ARROW_CARPET_PART.get(), this.m_9236_());
			// spread lies in -0.5..0.5, and a negative value flips the child's horizontal push.
			spread = rand.m_216332_(-100, 100) / 200D;
			// Only x and z get spread and y stays 0, so children keep the parent's vertical speed.
			// A direction of (1,0,0) with spread 0.25 adds (0.25,0,0) to the parent velocity.
			vec = new Vec3(
				rand.m_216332_(-100, 100) / 100D,
				0,
				rand.m_216332_(-100, 100) / 100D)
					.m_82541_().m_82542_(spread, 0, spread);
			arrow.m_146884_(this.m_20182_());
            arrow.m_20256_(vec.m_82549_(this.m_20184_()));
			this.m_9236_().m_7967_(arrow);
		}
	}

	@Override
	public void spawnParticles(float partialTicks)
    {
		Vec3 Velocity, Pos;
        // Each of the calcPCount(5) particles sits 0.5 to 1.5 from the arrow and moves at its
        // current velocity.
        for (int ia = 1; ia<=ConfigClient.calcPCount(5); ia++)
        {
			Velocity = this.m_20184_();
			Pos = particlePos(0.5D);
			
            this.m_9236_()
            	.m_7106_(
            		particles.CARPET_ARROW_PARTICLE.get(),
            		Pos.f_82479_, Pos.f_82480_, Pos.f_82481_,
            		Velocity.f_82479_, Velocity.f_82480_, Velocity.f_82481_
            	);
        }
    }

}
