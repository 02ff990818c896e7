/*
 * Primed TNT entity that, when its explode hook runs, sets off an explosion at its own position
 * using a calculator that answers false for every block. It then checks the block directly beneath
 * it and, if that block matches one particular vanilla block, removes it with m_46961_. The block
 * it renders as comes from the mod's block registry.
 */
package com.obvonex.enhancedexplosives.entities.tnt;

import com.obvonex.enhancedexplosives.blocks.blocks;
import com.obvonex.enhancedexplosives.entities.entities;

import java.util.Objects;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Explosion;
import net.minecraft.world.level.ExplosionDamageCalculator;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.NotNull;

public class bedrockPrimedTNT extends basePrimedTNT {

    /**
     * Overrides the per-block query to return false whatever the explosion, position, state or
     * power are; explode passes a fresh instance of it on each call.
     */
    static class noExplosionCalculator extends ExplosionDamageCalculator {
        @Override
        public boolean m_6714_(@NotNull Explosion pExplosion, @NotNull BlockGetter pReader, @NotNull BlockPos pPos, @NotNull BlockState pState, float pPower) {
            return false;
        }
    }

    public bedrockPrimedTNT(Level pLevel, double pX, double pY, double pZ, @Nullable LivingEntity pOwner, float power, int fuse) {
        super(entities.TNT_BEDROCK.get(), pLevel, pOwner, new Vec3(pX, pY, pZ), fuse, power);
    }

    public bedrockPrimedTNT(EntityType<bedrockPrimedTNT> entityType, Level level) {
        super(entityType, level, null);
    }

    @Override
    protected void explode() {
        m_9236_().m_254951_(this, null, new noExplosionCalculator(), this.m_20182_(), getPower(), false, Level.ExplosionInteraction.TNT);
        explodeBelow();
    }

    /**
     * Each coordinate is floored before the cast so negative positions round down: at x = -0.5, y
     * = 64.3 this gives x = -1, y = 63, where a bare cast would give x = 0.
     */
    public BlockPos getBlockBelow() {
        return new BlockPos((int) Math.floor(m_20185_()),(int) Math.floor(m_20186_()) - 1,(int) Math.floor(m_20189_()));
    }

    public String getBlock() {
        return m_9236_().m_8055_(getBlockBelow()).m_60734_().toString();
    }

    private void explodeBelow() {
        // The match compares the blocks' toString text, not the block objects themselves.
        if(Objects.equals(getBlock(), Blocks.f_50752_.toString())) {
            m_9236_().m_46961_(getBlockBelow(), false);
        }
    }

    @Override
    public Block renderBlock() {
        return blocks.TNT_BEDROCK.get();
    }
}
