// Stand-in for Minecraft's AbstractArrow.
package net.minecraft.world.entity.projectile;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.*;
public abstract class AbstractArrow extends Entity {
	protected boolean f_36703_;
	protected int f_36704_;
	private Entity owner;
	protected AbstractArrow(EntityType<? extends AbstractArrow> type, Level level, ItemStack pickup) { super(type, level); }
	protected AbstractArrow(EntityType<? extends AbstractArrow> type, LivingEntity owner, Level level, ItemStack pickup) {
		this(type, level, pickup);
		this.owner = owner;
		m_146884_(owner.m_20182_().m_82520_(0, 1.5, 0));
	}
	public Entity m_19749_() { return owner; }
	@Override
	public void m_8119_() {
		// In the ground it only counts ticks; Minecraft also despawns a grounded arrow after 1200.
		if (f_36703_) {
			f_36704_++;
			return;
		}
		Vec3 movement = m_20184_();
		int steps = (int) Math.ceil(movement.m_82553_());
		for (int i = 0; i < steps; i++) {
			Vec3 next = m_20182_().m_82549_(movement.m_82490_(1.0 / steps));
			for (Entity e : m_9236_().m_45933_(this, new AABB(next.m_82492_(1, 1, 1), next.m_82520_(1, 1, 1)))) {
				if (e instanceof LivingEntity target && e != owner) {
					if (target.m_6469_(m_269291_().m_269299_(this, owner), (float) Math.ceil(2 * movement.m_82553_()))) m_7761_(target);
					m_146870_();
					return;
				}
			}
			m_146884_(next);
			if (!m_9236_().m_8055_(BlockPos.m_274446_(next)).m_60795_()) {
				f_36703_ = true;
				m_20256_(Vec3.f_82478_);
				return;
			}
		}
		// Gravity only; Minecraft also scales flight motion by 0.99 each tick.
		m_20256_(movement.m_82520_(0, -0.05, 0));
	}
	protected void m_7761_(LivingEntity target) {}
}
