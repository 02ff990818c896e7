// Stand-in for Minecraft's Level: keeps blocks, entities and a client's particles; ticks entities and runs explosions.
package net.minecraft.world.level;
import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.*;
public class Level implements BlockGetter {
	public enum ExplosionInteraction { NONE, TNT }
	public final boolean f_46443_;
	// what a renderer would draw, on a client level
	public final List<ParticleOptions> particles = new ArrayList<>();
	private final RandomSource random = new RandomSource();
	private final Map<BlockPos, BlockState> blocks = new HashMap<>();
	private final List<Entity> entities = new ArrayList<>();
	public Level(boolean clientSide) { f_46443_ = clientSide; }
	public RandomSource m_213780_() { return random; }
	@Override
	public BlockState m_8055_(BlockPos pos) { return blocks.getOrDefault(pos, Blocks.f_50016_.m_49966_()); }
	public boolean m_46597_(BlockPos pos, BlockState state) { blocks.put(pos, state); return true; }
	public boolean m_46961_(BlockPos pos, boolean drop) { return blocks.remove(pos) != null; }
	public boolean m_7967_(Entity entity) { return !f_46443_ && entities.add(entity); }
	public List<Entity> m_45933_(Entity except, AABB box) {
		return entities.stream().filter(e -> e != except && !e.m_213877_() && box.m_82390_(e.m_20182_())).toList();
	}
	public void m_7106_(ParticleOptions particle, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
		if (f_46443_) particles.add(particle);
	}
	public void tick() {
		for (Entity entity : new ArrayList<>(entities)) { if (!entity.m_213877_()) entity.m_8119_(); }
		entities.removeIf(Entity::m_213877_);
	}
	public void m_254849_(Entity source, double x, double y, double z, float power, ExplosionInteraction interaction) {
		m_254951_(source, null, null, new Vec3(x, y, z), power, false, interaction);
	}
	public void m_254951_(Entity source, DamageSource damageSource, ExplosionDamageCalculator calculator, Vec3 centre, float power, boolean fire, ExplosionInteraction interaction) {
		ExplosionDamageCalculator calc = calculator == null ? new ExplosionDamageCalculator() : calculator;
		if (interaction != ExplosionInteraction.NONE) {
			// Removes every block whose centre lies within power of the blast centre, unless the
			// calculator refuses; Minecraft instead casts rays that weaken through each block's
			// resistance.
			blocks.entrySet().removeIf(b -> new Vec3(b.getKey().x() + 0.5, b.getKey().y() + 0.5, b.getKey().z() + 0.5).m_82546_(centre).m_82553_() <= power
					&& calc.m_6714_(new Explosion(), this, b.getKey(), b.getValue(), power));
		}
		DamageSource damage = damageSource == null ? new DamageSource(DamageTypes.f_268565_) : damageSource;
		double reach = 2 * power;
		for (Entity entity : m_45933_(source, new AABB(centre.m_82492_(reach, reach, reach), centre.m_82520_(reach, reach, reach)))) {
			Vec3 away = entity.m_20182_().m_82546_(centre);
			double impact = 1 - away.m_82553_() / reach;
			if (impact <= 0) continue;
			// No exposure check; Minecraft also scales impact by how much of the entity the blast
			// can see.
			entity.m_6469_(damage, (float) ((impact * impact + impact) / 2 * 7 * reach + 1));
			entity.m_246865_(away.m_82541_().m_82490_(impact));
		}
	}
}
