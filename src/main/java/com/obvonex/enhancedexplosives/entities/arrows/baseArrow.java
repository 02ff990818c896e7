/*
 * Common parent for the mod's arrows. Each constructor hands ItemStack.f_41583_ to AbstractArrow,
 * and m_7941_ and m_321416_ return that same stack. m_8119_ runs the parent step first. Then, only
 * where m_9236_().f_46443_ is true, it calls spawnParticles while f_36703_ is false and
 * ConfigClient.arrowParticles is on, and it bumps tick. Subclasses fill in spawnParticles and can
 * place particles with particlePos.
 */
package com.obvonex.enhancedexplosives.entities.arrows;

import com.obvonex.enhancedexplosives.config.ConfigClient;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.NotNull;

public class baseArrow extends AbstractArrow {
	
	/**
	 * Counted only where f_46443_ is true, so getTick returns 0 on the other side.
	 */
	private int tick = 0;
	
	public baseArrow(EntityType<? extends baseArrow> entityTypeIn, final Level levelIn)
    {
        super(entityTypeIn, levelIn, ItemStack.f_41583_);
    }

    public baseArrow(final Level levelIn, final LivingEntity shooter, final EntityType<? extends baseArrow> entityType)
    {
        super(entityType, shooter, levelIn, ItemStack.f_41583_);
    }

    public baseArrow(final Level worldIn, final EntityType<? extends baseArrow> entity) {
        super(entity, worldIn, ItemStack.f_41583_);
    }
    
    @Override
    public void m_8119_()
    {
        super.m_8119_();
        if (m_9236_().f_46443_) {
			if (!f_36703_ && ConfigClient.arrowParticles.get())
				spawnParticles(0.0F);
			tick++;
        }
    }

    protected @NotNull ItemStack m_7941_()
    {
        return ItemStack.f_41583_;
    }

    protected ItemStack m_321416_() {
        return ItemStack.f_41583_;
    }


	// Random point on a sphere around the arrow, radius velMult plus up to 1
	protected Vec3 particlePos(final double velMult)
	{
		// With velMult 0.5, a draw of 40 from the last m_216332_(0, 100) gives 0.5 + 40/100D = 0.9
		// as the m_82490_ factor.
		return (new Vec3(
				this.m_9236_().m_213780_().m_216332_(-100, 100),
				this.m_9236_().m_213780_().m_216332_(-100, 100),
				this.m_9236_().m_213780_().m_216332_(-100, 100))
				.m_82541_()
				.m_82490_(velMult + this.m_9236_().m_213780_().m_216332_(0, 100) / 100D))
				.m_82549_(this.m_20182_());
	}

	/**
	 * Empty here. m_8119_ passes 0.0F as partialTicks.
	 */
	public void spawnParticles(float partialTicks) {}
	
	public int getTick() { return this.tick; }
}
