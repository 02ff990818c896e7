/*
 * Queues two blocks with default properties in a deferred register under the mod id; they enter
 * the block registry only after enhancedExplosives registers BLOCKS on the mod event bus, and
 * get() on either is usable only after that.
 */
package com.obvonex.enhancedexplosives.blocks;

import com.obvonex.enhancedexplosives.enhancedExplosives;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraftforge.registries.*;

public class blocks {
    public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS, enhancedExplosives.MODID);

    public static final RegistryObject<Block> TNT_BEDROCK = BLOCKS.register("tnt_bedrock", () -> new Block(BlockBehaviour.Properties.m_284310_()));
    public static final RegistryObject<Block> TNT_BLACK_HOLE = BLOCKS.register("tnt_black_hole", () -> new Block(BlockBehaviour.Properties.m_284310_()));
}
