/*
 * Declares seven entity types under the mod id, each made by a constructor reference taking a type
 * and a level, in the MISC category; the helper wraps the builder in a supplier so each type is
 * built only when the deferred register fires.
 */
package com.obvonex.enhancedexplosives.entities;

import com.obvonex.enhancedexplosives.enhancedExplosives;
import com.obvonex.enhancedexplosives.entities.arrows.*;
import com.obvonex.enhancedexplosives.entities.tnt.*;

import net.minecraft.world.entity.*;
import net.minecraftforge.registries.*;

public class entities {
    public static final DeferredRegister<EntityType<?>> ENTITIES = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, enhancedExplosives.MODID);

    public static final RegistryObject<EntityType<tntArrow>> ARROW_TNT = register("tnt_arrow", tntArrow::new);
    public static final RegistryObject<EntityType<concussiveArrow>> ARROW_CONCUSSIVE = register("concussive_arrow", concussiveArrow::new);
    public static final RegistryObject<EntityType<carpetArrow>> ARROW_CARPET = register("carpet_arrow", carpetArrow::new);
    public static final RegistryObject<EntityType<carpetArrowPart>> ARROW_CARPET_PART = register("carpet_arrow_part", carpetArrowPart::new);
    public static final RegistryObject<EntityType<claymoreArrow>> ARROW_CLAYMORE = register("claymore_arrow", claymoreArrow::new);
    /**
     * Same path as the block in blocks, which is fine since blocks and entity types are separate
     * registries.
     */
    public static final RegistryObject<EntityType<bedrockPrimedTNT>> TNT_BEDROCK = register("tnt_bedrock", bedrockPrimedTNT::new);
    public static final RegistryObject<EntityType<blackHolePrimedTNT>> TNT_BLACK_HOLE = register("tnt_black_hole", blackHolePrimedTNT::new);

    private static <T extends Entity> RegistryObject<EntityType<T>> register(String name, EntityType.EntityFactory<T> factory) {
        // name serves as both the registry path and the build name, so the two can't differ.
        return ENTITIES.register(name, () -> EntityType.Builder.m_20704_(factory, MobCategory.MISC).m_20712_(name));
    }
}
