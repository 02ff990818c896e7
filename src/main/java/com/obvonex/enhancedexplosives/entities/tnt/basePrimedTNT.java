/*
 * Abstract primed explosive: fuse and power live in synced entity data, defaulting to 80 and 4.0;
 * each tick lowers the fuse, and at 0 or below the entity removes itself and, on the server only,
 * explodes at its position with its power. Fuse and power round-trip through NBT, and renderBlock
 * names the block to draw.
 */
package com.obvonex.enhancedexplosives.entities.tnt;

import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.NotNull;

public abstract class basePrimedTNT extends Entity {
    private static final EntityDataAccessor<Integer> DATA_FUSE_ID = SynchedEntityData.m_135353_(basePrimedTNT.class, EntityDataSerializers.f_135028_);
    private static final EntityDataAccessor<Float> DATA_POWER_ID = SynchedEntityData.m_135353_(basePrimedTNT.class, EntityDataSerializers.f_135029_);

    public basePrimedTNT(EntityType<? extends basePrimedTNT> entityType, Level level, @Nullable LivingEntity owner) {
        super(entityType, level);
    }

    /**
     * The setters work here because m_8097_ ran inside the Entity constructor and defined both
     * keys.
     */
    public basePrimedTNT(EntityType<? extends basePrimedTNT> entityType, Level level, @Nullable LivingEntity owner, Vec3 pos, int fuse, float power) {
        this(entityType, level, owner);
        this.m_146884_(pos);
        setFuse(fuse);
        setPower(power);
    }

    @Override
    public void m_8119_() {
        // Fuse 5 reaches 0 on the fifth tick and explodes then; a fuse of 0 or less explodes on
        // the next tick.
        setFuse(getFuse() - 1);
        if (getFuse() <= 0) {
            this.m_146870_();
            if (!m_9236_().f_46443_) explode();
        }
    }

    protected void explode() {
        m_9236_().m_254849_(this, this.m_20185_(), this.m_20186_(), this.m_20189_(), getPower(), Level.ExplosionInteraction.TNT);
    }

    @Override
    protected void m_7380_(CompoundTag pCompound) {
        // Saved as a short, so fuses above 32767 don't come back unchanged.
        pCompound.m_128376_("Fuse", (short) getFuse());
        pCompound.m_128350_("Power", getPower());
    }

    @Override
    protected void m_7378_(CompoundTag pCompound) {
        // Missing keys read as 0, so a tag without Fuse explodes on the next tick.
        setFuse(pCompound.m_128448_("Fuse"));
        setPower(pCompound.m_128457_("Power"));
    }

    public void setFuse(int fuse) {
        this.f_19804_.m_135381_(DATA_FUSE_ID, fuse);
    }

    public int getFuse() {
        return this.f_19804_.m_135370_(DATA_FUSE_ID);
    }

    public void setPower(float power) {
        this.f_19804_.m_135381_(DATA_POWER_ID, power);
    }

    public float getPower() {
        return this.f_19804_.m_135370_(DATA_POWER_ID);
    }

    @Override
    protected void m_8097_(SynchedEntityData.@NotNull Builder builder) {
        builder.m_318949_(DATA_FUSE_ID, 80).m_318949_(DATA_POWER_ID, 4.0F);
    }

    public abstract Block renderBlock();
}
