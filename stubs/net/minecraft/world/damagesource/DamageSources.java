// Stand-in for Minecraft's DamageSources.
package net.minecraft.world.damagesource;
import net.minecraft.world.entity.Entity;
public class DamageSources {
	/**
	 * Both entities are dropped, unlike Minecraft.
	 */
	public DamageSource m_269299_(Entity arrow, Entity owner) { return new DamageSource("arrow"); }
}
