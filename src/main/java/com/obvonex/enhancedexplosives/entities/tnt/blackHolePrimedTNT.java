/*
 * Primed TNT entity that, on every tick and before the base tick logic runs, pulls the entities
 * found in a cube around it toward its own position. The pull strength comes from a speed value
 * kept in synched entity data. It defaults to 4, is saved to and loaded from the entity tag under
 * "Speed", and is set explicitly by the positional constructor. For each target, the step points
 * from the target toward this entity and gets shorter as the distance grows.
 */
package com.obvonex.enhancedexplosives.entities.tnt;

import com.obvonex.enhancedexplosives.blocks.blocks;
import com.obvonex.enhancedexplosives.entities.entities;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.NotNull;

public class blackHolePrimedTNT extends basePrimedTNT {
    private static final EntityDataAccessor<Float> DATA_SPEED_ID = SynchedEntityData.m_135353_(blackHolePrimedTNT.class, EntityDataSerializers.f_135029_);

    public blackHolePrimedTNT(Level pLevel, double pX, double pY, double pZ, @Nullable LivingEntity pOwner, float power, int fuse, float speed) {
        super(entities.TNT_BLACK_HOLE.get(), pLevel, pOwner, new Vec3(pX, pY, pZ), fuse, power);
        setSpeed(speed);
    }

    public blackHolePrimedTNT(EntityType<blackHolePrimedTNT> entityType, Level level) {
        super(entityType, level, null);
        setSpeed(getSpeed());
    }

    /**
     * The step length is speed / dist: with speed 4, a target 8 blocks away gets a step of 0.5,
     * and one 2 blocks away gets a step of 2.
     */
    private Vec3 targetVector(Entity target) {
        double dist = getTargetDist(target);

        float speed = getSpeed();
        Vec3 mult = new Vec3(speed/dist, speed/dist, speed/dist); // the constant that we multiply the vector by
        Vec3 ret = (this.m_20182_().m_82546_(target.m_20182_())).m_82541_().m_82559_(mult); // unit vector towards this entity, scaled by speed / distance

        // With dist 1 and speed 4 the step is 4 long and lands the target 3 away; since 3 > 1, the
        // zero vector is returned.
        if(dist < this.m_20182_().m_82546_(target.m_20182_().m_82549_(ret)).m_82553_()) { // no pull if the step would leave the target farther away
            return Vec3.f_82478_;
        }
        return ret;
    }

    public double getTargetDist(Entity target) {
        return (target.m_20182_()).m_82546_(this.m_20182_()).m_82553_();
    }

    public List<Entity> findTargets() {
        // The box reaches 15 blocks each way on every axis, forming a 30-block cube centred on
        // this entity.
        Vec3 corner1 = this.m_20182_().m_82492_(15, 15, 15);
        Vec3 corner2 = this.m_20182_().m_82520_(15, 15, 15);
        AABB boundingBox = new AABB(corner1, corner2);
        return m_9236_().m_45933_(this, boundingBox);
    }

    @Override
    public void m_8119_() {
        for(Entity e: findTargets()) {
            e.m_246865_(targetVector(e));
        }
        super.m_8119_();
    }

    @Override
    protected void m_7380_(CompoundTag pCompound) {
        // Speed is written before the base fields, and m_7378_ reads it back the same way before
        // handing the tag to the base class.
        pCompound.m_128350_("Speed", getSpeed());
        super.m_7380_(pCompound);
    }

    @Override
    protected void m_7378_(CompoundTag pCompound) {
        setSpeed(pCompound.m_128457_("Speed"));
        super.m_7378_(pCompound);
    }

    public void setSpeed(float speed) {
        this.f_19804_.m_135381_(DATA_SPEED_ID, speed);
    }

    public float getSpeed() {
        return this.f_19804_.m_135370_(DATA_SPEED_ID);
    }

    @Override
    protected void m_8097_(SynchedEntityData.@NotNull Builder builder) {
        builder.m_318949_(DATA_SPEED_ID, 4f);
        super.m_8097_(builder);
    }

    @Override
    public Block renderBlock() {
        return blocks.TNT_BLACK_HOLE.get();
    }
}
