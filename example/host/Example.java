// The host's part: loads the mod, fires each arrow and primes each TNT, and prints what the level shows.
package host;

import com.obvonex.enhancedexplosives.enhancedExplosives;
import com.obvonex.enhancedexplosives.entities.arrows.*;
import com.obvonex.enhancedexplosives.entities.tnt.*;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.*;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

public class Example {
	/**
	 * Replaced by each newLevel call and read by every helper and the tests, so all, air, broken
	 * and report see only the latest level.
	 */
	public static Level level;
	public static LivingEntity shooter, target;

	/**
	 * Each scene begins with newLevel so damage and broken blocks don't carry over; the carpet and
	 * black hole scenes tick in two stages to read a value in between.
	 */
	public static void main(String[] args) throws ReflectiveOperationException {
		FMLJavaModLoadingContext.load(enhancedExplosives.class);
		Vec3 atTarget = new Vec3(1.5, -0.1, 0);
		// newLevel() is evaluated before shooter, since Java evaluates arguments left to right, so
		// the arrow gets the new level's shooter; reversing them would pass the previous scene's.
		report("tnt arrow", start(new tntArrow(newLevel(), shooter), atTarget, 10), "");
		report("concussive arrow", start(new concussiveArrow(newLevel(), shooter), atTarget, 4), "");
		report("claymore arrow", start(new claymoreArrow(newLevel(), shooter), atTarget, 10), "");
		Entity carpet = start(new carpetArrow(newLevel(), shooter), new Vec3(0.5, 0.8, 0), 17);
		int parts = all(carpetArrowPart.class).size();
		report("carpet arrow", start(carpet, null, 60), ", parts spawned " + parts);
		// Any non-null movement makes start add the entity; the TNT sits over x 3, the only
		// bedrock in the row, which air(3) then reports on.
		Entity bedrockTNT = start(new bedrockPrimedTNT(newLevel(), 3.5, 1, 0.5, shooter, 4.0F, 10), Vec3.f_82478_, 10);
		report("bedrock tnt", bedrockTNT, ", bedrock below " + (air(3) ? "gone" : "kept"));
		Entity blackHole = start(new blackHolePrimedTNT(newLevel(), 12.5, 1, 0, shooter, 4.0F, 20, 4.0F), Vec3.f_82478_, 1);
		String pull = String.format(", first tick's pull on the target %.3f", target.m_20184_().m_82553_());
		report("black hole tnt", start(blackHole, null, 19), pull);
	}

	// a server level: a row of stone at y 0 (bedrock at x 3), a shooter at x 0 and a target at x 6
	public static Level newLevel() {
		level = new Level(false);
		for (int x = -20; x <= 20; x++) level.m_46597_(new BlockPos(x, 0, 0), (x == 3 ? Blocks.f_50752_ : Blocks.f_50069_).m_49966_());
		shooter = start(new LivingEntity(level), Vec3.f_82478_, 0);
		target = start(new LivingEntity(level), Vec3.f_82478_, 0);
		shooter.m_146884_(new Vec3(0, 1, 0));
		target.m_146884_(new Vec3(6, 1, 0));
		return level;
	}

	// adds the entity (unless movement is null), then ticks the level
	public static <T extends Entity> T start(T entity, Vec3 movement, int ticks) {
		if (movement != null) {
			entity.m_20256_(movement);
			level.m_7967_(entity);
		}
		for (int i = 0; i < ticks; i++) level.tick();
		return entity;
	}

	public static List<Entity> all(Class<?> kind) {
		// The 100-block cube covers every place the scenes use; with no entity excluded, the
		// filter narrows what is present to one class.
		return level.m_45933_(null, new AABB(new Vec3(-50, -50, -50), new Vec3(50, 50, 50))).stream().filter(kind::isInstance).toList();
	}

	public static boolean air(int x) {
		return level.m_8055_(new BlockPos(x, 0, 0)).m_60795_();
	}

	public static int broken() {
		int broken = 0;
		// Counts air over the same 41 columns newLevel filled, so it equals floor blocks removed
		// in this level.
		for (int x = -20; x <= 20; x++) if (air(x)) broken++;
		return broken;
	}

	static void report(String name, Entity entity, String more) {
		System.out.printf("%s: %s, blocks broken %d, target health %.1f%s%n", name, entity.m_213877_() ? "gone" : "still there", broken(), target.m_21223_(), more);
	}
}
