// Stand-in for Minecraft's Entity.
package net.minecraft.world.entity;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
public abstract class Entity {
	protected final SynchedEntityData f_19804_;
	public boolean f_19864_;
	private final Level level;
	private Vec3 position = Vec3.f_82478_;
	private Vec3 deltaMovement = Vec3.f_82478_;
	private boolean removed;
	public Entity(EntityType<?> type, Level level) {
		this.level = level;
		SynchedEntityData.Builder builder = new SynchedEntityData.Builder();
		m_8097_(builder);
		f_19804_ = new SynchedEntityData(builder);
	}
	protected void m_8097_(SynchedEntityData.Builder builder) {}
	protected void m_7380_(CompoundTag tag) {}
	protected void m_7378_(CompoundTag tag) {}
	/**
	 * Only the subclass's fields are saved and loaded; Minecraft's save and load also cover
	 * position, motion, UUID and more.
	 */
	public CompoundTag m_20240_(CompoundTag tag) { m_7380_(tag); return tag; }
	public void m_20258_(CompoundTag tag) { m_7378_(tag); }
	public Level m_9236_() { return level; }
	public void m_8119_() {}
	public Vec3 m_20182_() { return position; }
	/**
	 * Ignores partialTicks; Minecraft interpolates from the previous tick's position.
	 */
	public Vec3 m_20318_(float partialTicks) { return position; }
	public double m_20185_() { return position.f_82479_; }
	public double m_20186_() { return position.f_82480_; }
	public double m_20189_() { return position.f_82481_; }
	public void m_146884_(Vec3 pos) { position = pos; }
	public Vec3 m_20184_() { return deltaMovement; }
	public void m_20256_(Vec3 movement) { deltaMovement = movement; }
	public void m_246865_(Vec3 movement) { deltaMovement = deltaMovement.m_82549_(movement); }
	public void m_146870_() { removed = true; }
	public boolean m_213877_() { return removed; }
	public boolean m_6469_(DamageSource source, float amount) { f_19864_ = true; return false; }
	public DamageSources m_269291_() { return new DamageSources(); }
}
