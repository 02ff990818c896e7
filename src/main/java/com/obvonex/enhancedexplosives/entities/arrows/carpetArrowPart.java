/*
 * carpetArrow spawns this child arrow in groups, and the child blows up through explode. explode
 * calls m_254849_ at power 8.0F with ExplosionInteraction.NONE only where f_46443_ is false, and
 * it calls m_146870_ on every call. m_8119_ and m_7761_ are the two paths into explode. Its
 * particles use the concussive particle type and are placed around m_20318_(partialTicks).
 */
package com.obvonex.enhancedexplosives.entities.arrows;

import com.obvonex.enhancedexplosives.config.ConfigClient;
import com.obvonex.enhancedexplosives.config.ConfigServer;
import com.obvonex.enhancedexplosives.entities.entities;
import com.obvonex.enhancedexplosives.particles.particles;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.NotNull;

public class carpetArrowPart extends baseArrow {

	public carpetArrowPart(EntityType<carpetArrowPart> entityType, final Level level) {
        super(entityType, level);
    }

	public carpetArrowPart(final Level level, final LivingEntity shooter) {
        super(level, shooter, entities.ARROW_CARPET_PART.get());
    }
	
	@Override
	public void m_8119_() {
        super.m_8119_();
		
		// && binds tighter than ||, so f_36703_ alone calls explode on either side. f_19864_
		// counts only where f_46443_ is false and carpetCompactDetonation is on.
		if(this.f_36703_ || this.f_19864_ && !this.m_9236_().f_46443_ && ConfigServer.carpetCompactDetonation.get()) explode();
	}

	protected void m_7761_(final @NotNull LivingEntity target)
    {
		explode();
    }
	
	public void explode() {
		if (!this.m_9236_().f_46443_) {	this.m_9236_().m_254849_(this, this.m_20185_(), this.m_20186_(), this.m_20189_(), 8.0F, Level.ExplosionInteraction.NONE); }
		this.m_146870_();
	}

    @Override
    public boolean m_6469_(@NotNull DamageSource source, float amount) {
        // Returns true for any DamageTypes.f_268565_ source, even when the parent's m_6469_
        // returned false.
        return super.m_6469_(source, amount) || source.m_276093_(DamageTypes.f_268565_);
    }

    @Override
    public void spawnParticles(float partialTicks)
    {
		double velMult;
		Vec3 Velocity, Pos;
		for (int ia = 1; ia<=ConfigClient.calcPCount(1); ia++)
        {
			// velMult lies in -1..1, and a negative value puts the particle on the opposite side.
			velMult = this.m_9236_().m_213780_().m_216332_(-100,100) / 100D;
			Velocity = this.m_20184_();
			// y starts at 0, and x and z draw from -5..5 over 10. Draws of 3 and -4 give (0.3, 0,
			// -0.4) before m_82541_.
			Pos = (new Vec3(
				(this.m_9236_().m_213780_().m_216332_(-5, 5)) / 10D,
				0,
				(this.m_9236_().m_213780_().m_216332_(-5, 5)) / 10D))
					.m_82541_()
					.m_82542_(velMult, velMult, velMult)
					.m_82549_(this.m_20318_(partialTicks));

            this.m_9236_()
            	.m_7106_(
            		particles.CONCUSSIVE_ARROW_PARTICLE.get(),
            		Pos.f_82479_, Pos.f_82480_, Pos.f_82481_,
            		Velocity.f_82479_, Velocity.f_82480_, Velocity.f_82481_
            	);
        }
    }

}
