/*
 * JUnit tests that load the mod once, then build a fresh Example level per scene and judge each
 * entity by its effects: floor blocks turned to air, the shared target's health and motion,
 * removal, and particles a client level records. Static config values changed in a test are set
 * back to their defaults before it ends.
 */
package com.obvonex.enhancedexplosives;

import com.obvonex.enhancedexplosives.blocks.blocks;
import com.obvonex.enhancedexplosives.config.*;
import com.obvonex.enhancedexplosives.entities.arrows.*;
import com.obvonex.enhancedexplosives.entities.entities;
import com.obvonex.enhancedexplosives.entities.tnt.*;
import com.obvonex.enhancedexplosives.particles.particles;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.*;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import org.junit.jupiter.api.*;

import static host.Example.*;
import static org.junit.jupiter.api.Assertions.*;

class enhancedExplosivesTest {
	/**
	 * By AbstractArrow's stepping from (0, 2.5): two half-steps reach (1, 1.5), gravity makes the
	 * motion (1, -1.05), and the next half-step sticks at y 0.975 in the stone at x 1.
	 */
	static final Vec3 atFloor = new Vec3(1, -1, 0); // lands at x 1.5 on the second tick

	@BeforeAll
	static void load() throws ReflectiveOperationException {
		// Runs before any test, so every RegistryObject.get below finds its entry.
		FMLJavaModLoadingContext.load(enhancedExplosives.class);
	}

	@Test
	void theLoaderRegistersEveryTypeParticleAndBlock() {
		newLevel();
		List.of(particles.TNT_ARROW_PARTICLE, particles.CONCUSSIVE_ARROW_PARTICLE, particles.CARPET_ARROW_PARTICLE).forEach(p -> assertNotNull(p.get()));
		assertInstanceOf(tntArrow.class, entities.ARROW_TNT.get().m_20615_(level));
		assertInstanceOf(concussiveArrow.class, entities.ARROW_CONCUSSIVE.get().m_20615_(level));
		assertInstanceOf(carpetArrow.class, entities.ARROW_CARPET.get().m_20615_(level));
		assertInstanceOf(carpetArrowPart.class, entities.ARROW_CARPET_PART.get().m_20615_(level));
		assertInstanceOf(claymoreArrow.class, entities.ARROW_CLAYMORE.get().m_20615_(level));
		assertSame(blocks.TNT_BEDROCK.get(), entities.TNT_BEDROCK.get().m_20615_(level).renderBlock());
		assertSame(blocks.TNT_BLACK_HOLE.get(), entities.TNT_BLACK_HOLE.get().m_20615_(level).renderBlock());
	}

	// an arrow a block before the target, at speed 1, which deals 2; the target's health after
	static float shootAt(baseArrow arrow) {
		arrow.m_146884_(new Vec3(5, 1.5, 0));
		// Its one step to x 6 finds the target in the one-block box, so one tick must remove it.
		assertTrue(start(arrow, new Vec3(1, 0, 0), 1).m_213877_());
		return target.m_21223_();
	}

	@Test
	void tntArrowBreaksStoneWhereItLandsAndExplodesOnAHit() {
		assertTrue(start(new tntArrow(newLevel(), shooter), atFloor, 2).m_213877_());
		// A power-2 sphere from (1.5, 0.975) reaches the block centre at x 2.5, about 1.11 away,
		// but not x 4.5, about 3.04 away; x 3 is bedrock.
		assertTrue(air(2) && !air(4), "power 2");
		assertTrue(shootAt(new tntArrow(newLevel(), shooter)) < 18, "the blast adds to the arrow's 2");
	}

	@Test
	void concussiveArrowBreaksNothingButHurtsAndPushes() {
		assertTrue(start(new concussiveArrow(newLevel(), shooter), atFloor, 2).m_213877_());
		assertTrue(broken() == 0 && target.m_21223_() < 20 && target.m_20184_().f_82479_ > 0);
		assertTrue(shootAt(new concussiveArrow(newLevel(), shooter)) < 18);
	}

	@Test
	void carpetArrowSplitsIntoPartsOnceItFalls() {
		carpetArrow arrow = start(new carpetArrow(newLevel(), shooter), new Vec3(0.2, 0.3, 0), 0);
		for (; !arrow.m_213877_(); level.tick()) assertTrue(arrow.m_20184_().f_82480_ >= 0);
		Vec3 movement = arrow.m_20184_();
		List<Entity> parts = all(carpetArrowPart.class);
		// The final motion points down and 32 parts exist, so the split happened once the fall
		// began.
		assertTrue(movement.f_82480_ < 0 && parts.size() == 32);
		for (Entity part : parts) {
			Vec3 spread = part.m_20184_().m_82546_(movement);
			// == requires the very Vec3 object the arrow holds; the spread must be horizontal and
			// at most 0.5, plus rounding slack.
			assertTrue(part.m_20182_() == arrow.m_20182_() && spread.f_82480_ == 0 && spread.m_82553_() <= 0.5 + 1e-9);
		}
	}

	static carpetArrowPart part(double y, Vec3 movement) {
		carpetArrowPart part = new carpetArrowPart(entities.ARROW_CARPET_PART.get(), level);
		part.m_146884_(new Vec3(-5, y, 0));
		return start(part, movement, 0);
	}

	@Test
	void carpetArrowPartExplodesAndSetsOffItsNeighbours() {
		assertTrue(shootAt(new carpetArrowPart(entities.ARROW_CARPET_PART.get(), newLevel())) < 18);
		for (boolean compact : new boolean[] {true, false}) {
			ConfigServer.carpetCompactDetonation.set(compact);
			newLevel();
			carpetArrowPart flying = part(6, new Vec3(0.1, 0, 0)), landing = part(1.5, atFloor);
			level.tick();
			// landing hits the stone at (-4, 0.5) on its first tick and is gone, without breaking
			// a floor block.
			assertTrue(landing.m_213877_() && !flying.m_213877_() && broken() == 0);
			level.tick();
			// The flying part, 5.5 blocks higher, goes off on the second tick only with compact
			// detonation.
			assertEquals(compact, flying.m_213877_());
		}
		ConfigServer.carpetCompactDetonation.set(true);
		// The base Entity's m_6469_ returns false, so true here comes from the part's own handling
		// of explosion damage.
		assertTrue(part(9, Vec3.f_82478_).m_6469_(new DamageSource(DamageTypes.f_268565_), 1));
	}

	@Test
	void claymoreArrowHitsHardAndLeavesTheGroundLater() {
		// Exactly 3 left: the arrow's 2 plus 15 more on the hit.
		assertEquals(20 - 2 - 15, shootAt(new claymoreArrow(newLevel(), shooter)));
		for (boolean instant : new boolean[] {false, true}) {
			ConfigServer.claymoreInstantDespawn.set(instant);
			// Landing takes 2 ticks, so 22 leaves 20 in the ground and the next 20 must remove it;
			// with instant despawn, one tick must.
			claymoreArrow stuck = start(new claymoreArrow(newLevel(), shooter), atFloor, instant ? 2 : 22);
			assertFalse(stuck.m_213877_());
			assertTrue(start(stuck, null, instant ? 1 : 20).m_213877_());
		}
		ConfigServer.claymoreInstantDespawn.set(false);
	}

	// one tick's particles, all of the given type
	static int particlesOf(baseArrow arrow, SimpleParticleType type, double dy) {
		List<?> particles = arrow.m_9236_().particles;
		// The caller's block at (0, 3, 0) is below: dy 0.5 stays in air, dy -2 reaches y 3 in two
		// steps and sticks.
		arrow.m_146884_(new Vec3(0, 5, 0));
		arrow.m_20256_(new Vec3(0, dy, 0));
		particles.clear();
		arrow.m_8119_();
		// True on an empty list, so null serves where 0 particles are expected.
		assertTrue(particles.stream().allMatch(p -> p == type));
		return particles.size();
	}

	@Test
	void arrowsInFlightLeaveParticlesOnAClientOnly() {
		Level client = new Level(true);
		client.m_46597_(new BlockPos(0, 3, 0), Blocks.f_50069_.m_49966_());
		// The client level refuses m_7967_, so particlesOf ticks each arrow by hand.
		LivingEntity owner = new LivingEntity(client);
		ConfigClient.particleMultiplier.set(2.0);
		assertEquals(10, particlesOf(new tntArrow(client, owner), particles.TNT_ARROW_PARTICLE.get(), 0.5));
		assertEquals(10, particlesOf(new concussiveArrow(client, owner), particles.CONCUSSIVE_ARROW_PARTICLE.get(), 0.5));
		assertEquals(10, particlesOf(new carpetArrow(client, owner), particles.CARPET_ARROW_PARTICLE.get(), 0.5));
		assertEquals(2, particlesOf(new carpetArrowPart(entities.ARROW_CARPET_PART.get(), client), particles.CONCUSSIVE_ARROW_PARTICLE.get(), 0.5));
		ConfigClient.particleMultiplier.set(1.0);
		// dy -2 sticks the arrow into the stone on this tick, which yields no particles.
		assertEquals(0, particlesOf(new tntArrow(client, owner), null, -2), "in the ground");
		assertFalse(client.m_8055_(new BlockPos(0, 3, 0)).m_60795_(), "no blast");
		ConfigClient.arrowParticles.set(false);
		assertEquals(0, particlesOf(new tntArrow(client, owner), null, 0.5));
		ConfigClient.arrowParticles.set(true);
		assertEquals(0, particlesOf(new tntArrow(newLevel(), shooter), null, 0.5));
	}

	@Test
	void primedTntExplodesAtItsPowerWhenTheFuseRunsOut() {
		blackHolePrimedTNT tnt = start(new blackHolePrimedTNT(newLevel(), -4.5, 1, 0.5, null, 3.0F, 5, 4.0F), Vec3.f_82478_, 4);
		assertFalse(tnt.m_213877_());
		assertTrue(start(tnt, null, 1).m_213877_());
		// Power 3 from (-4.5, 1, 0.5) reaches the block centre at x -2.5, about 2.06 away, but not
		// x -1.5, about 3.04.
		assertTrue(air(-3) && !air(-2), "power 3");
		Level client = new Level(true);
		client.m_46597_(new BlockPos(0, 0, 0), Blocks.f_50069_.m_49966_());
		blackHolePrimedTNT onClient = new blackHolePrimedTNT(client, 0.5, 1, 0.5, null, 3.0F, 5, 4.0F);
		// The fifth direct tick ends the fuse of 5.
		for (int i = 0; i < 5; i++) onClient.m_8119_();
		assertTrue(onClient.m_213877_() && !client.m_8055_(new BlockPos(0, 0, 0)).m_60795_());
		bedrockPrimedTNT loaded = entities.TNT_BEDROCK.get().m_20615_(level);
		// Fuse 37 and power 2.5 go through a fresh tag into an entity made by the type, which held
		// the defaults 80 and 4.0.
		loaded.m_20258_(new bedrockPrimedTNT(level, 0, 1, 0, null, 2.5F, 37).m_20240_(new CompoundTag()));
		assertTrue(loaded.getFuse() == 37 && loaded.getPower() == 2.5F);
	}

	@Test
	void bedrockTntBreaksOnlyTheBedrockBelowIt() {
		newLevel().m_46597_(new BlockPos(-1, 0, 0), Blocks.f_50752_.m_49966_());
		start(new bedrockPrimedTNT(level, -0.5, 1, 0, null, 4.0F, 3), Vec3.f_82478_, 0);
		// Both fuses of 3 end on this third tick; x 4.5 stands over stone at x 4, so the bedrock
		// at x 3 is not below it.
		start(new bedrockPrimedTNT(level, 4.5, 1, 0, null, 4.0F, 3), Vec3.f_82478_, 3);
		assertTrue(air(-1), "x -0.5 stands on the block at x -1");
		assertEquals(1, broken(), "nor the bedrock at x 3");
		assertTrue(target.m_21223_() < 20);
	}

	@Test
	void blackHoleTntPullsWhatIsInItsCube() {
		blackHolePrimedTNT hole = entities.TNT_BLACK_HOLE.get().m_20615_(newLevel());
		hole.m_146884_(new Vec3(-2, 1, 0));
		LivingEntity outside = start(new LivingEntity(level), Vec3.f_82478_, 0), tooClose = start(new LivingEntity(level), Vec3.f_82478_, 0);
		outside.m_146884_(new Vec3(-18, 1, 0));
		tooClose.m_146884_(new Vec3(-1, 1, 0));
		// Ticked alone, without level.tick, so motions show only the hole's pull; its default fuse
		// of 80 is far from ending.
		hole.m_8119_();
		assertEquals(-0.5, target.m_20184_().f_82479_, 1e-9, "speed 4 at distance 8");
		assertEquals(0, outside.m_20184_().m_82553_() + tooClose.m_20184_().m_82553_(), "the step would take it 3 away");
		assertEquals(4.0F, hole.getSpeed());
		blackHolePrimedTNT loaded = entities.TNT_BLACK_HOLE.get().m_20615_(level);
		// Speed 2.5, the last constructor argument, must survive the save and load too.
		loaded.m_20258_(new blackHolePrimedTNT(level, 0, 1, 0, null, 4.0F, 80, 2.5F).m_20240_(new CompoundTag()));
		assertEquals(2.5F, loaded.getSpeed());
	}
}
