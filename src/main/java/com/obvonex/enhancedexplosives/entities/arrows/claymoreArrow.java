package com.obvonex.enhancedexplosives.entities.arrows;

import com.obvonex.enhancedexplosives.config.ConfigServer;
import com.obvonex.enhancedexplosives.entities.entities;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.NotNull;

public class claymoreArrow extends baseArrow {

	// extra ticks stuck in the ground before despawning; -20 despawns right away
	private final int despawnDelay;

	public claymoreArrow(final EntityType<claymoreArrow> entityType, final Level level)
    {
        super(entityType, level);
        // The 0 is never read, since the despawn check runs only where f_46443_ is false.
        this.despawnDelay = this.m_9236_().f_46443_ ? 0 : (
        	ConfigServer.claymoreInstantDespawn.get() ? -20 : this.m_9236_().m_213780_().m_216339_(0,20));
    }

    public claymoreArrow(final @NotNull Level level, final @NotNull LivingEntity shooter)
	{
		super(level, shooter, entities.ARROW_CLAYMORE.get());
		this.despawnDelay = this.m_9236_().f_46443_ ? 0 : (
                        	ConfigServer.claymoreInstantDespawn.get() ? -20 : this.m_9236_().m_213780_().m_216339_(0,20));
	}
	
	protected void m_7761_(final @NotNull LivingEntity target)
    {
		// Deals a flat 15 through a source built from this arrow and m_19749_.
		target.m_6469_(
			this.m_269291_().m_269299_(
				this,
				this.m_19749_()),
			15);
    }

    @Override
    public void m_8119_()
	{
		super.m_8119_();
		// The threshold is 20 + despawnDelay. Instant despawn makes it 0, so any f_36704_ above 0 removes the
		// arrow; otherwise it lies between 20 and about 40.
		if (!this.m_9236_().f_46443_ && this.f_36704_ > 20 + this.despawnDelay)
		{
			this.m_146870_();
		}
	}
}
