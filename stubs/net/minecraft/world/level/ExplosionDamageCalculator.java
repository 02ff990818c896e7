// Stand-in for Minecraft's ExplosionDamageCalculator.
package net.minecraft.world.level;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
public class ExplosionDamageCalculator {
	public boolean m_6714_(Explosion explosion, BlockGetter reader, BlockPos pos, BlockState state, float power) {
		// Minecraft returns true here; bedrock holds by its resistance instead.
		return state.m_60734_() != Blocks.f_50752_;
	}
}
