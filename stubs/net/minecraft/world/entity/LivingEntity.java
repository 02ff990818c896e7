// Stand-in for Minecraft's LivingEntity.
package net.minecraft.world.entity;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.level.Level;
public class LivingEntity extends Entity {
	private float health = 20;
	public LivingEntity(Level level) { super(null, level); }
	public float m_21223_() { return health; }
	@Override
	public boolean m_6469_(DamageSource source, float amount) {
		super.m_6469_(source, amount);
		// No armour or hurt cooldown, unlike Minecraft.
		health = Math.max(0, health - amount);
		return true;
	}
	@Override
	public void m_8119_() { m_146884_(m_20182_().m_82549_(m_20184_())); }
}
