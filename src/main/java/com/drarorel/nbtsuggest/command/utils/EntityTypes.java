/*
 * Builds lists of entity type ids, grouped by the Java class their entities are instances of, once
 * when the class is initialized. Each constant calls getEntities with one class, which walks every
 * entry of Registry.field_212629_r and skips types that fail func_200720_b. For each remaining
 * type it creates a sample entity in FakeWorld and keeps the id if that entity is an instance of
 * the class. A type therefore shows up in its own class's list and in the list of every supertype
 * passed here, and constants initialize in textual order, so one empty result stops the whole
 * class from loading.
 */
package com.drarorel.nbtsuggest.command.utils;

import com.google.common.collect.Lists;

import java.util.List;

import net.minecraft.entity.AgeableEntity;
import net.minecraft.entity.AreaEffectCloudEntity;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.boss.WitherEntity;
import net.minecraft.entity.boss.dragon.EnderDragonEntity;
import net.minecraft.entity.item.ArmorStandEntity;
import net.minecraft.entity.item.BoatEntity;
import net.minecraft.entity.item.EnderCrystalEntity;
import net.minecraft.entity.item.ExperienceOrbEntity;
import net.minecraft.entity.item.EyeOfEnderEntity;
import net.minecraft.entity.item.FallingBlockEntity;
import net.minecraft.entity.item.FireworkRocketEntity;
import net.minecraft.entity.item.HangingEntity;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.item.ItemFrameEntity;
import net.minecraft.entity.item.PaintingEntity;
import net.minecraft.entity.item.TNTEntity;
import net.minecraft.entity.item.minecart.AbstractMinecartEntity;
import net.minecraft.entity.item.minecart.ContainerMinecartEntity;
import net.minecraft.entity.item.minecart.FurnaceMinecartEntity;
import net.minecraft.entity.item.minecart.HopperMinecartEntity;
import net.minecraft.entity.item.minecart.MinecartCommandBlockEntity;
import net.minecraft.entity.item.minecart.SpawnerMinecartEntity;
import net.minecraft.entity.item.minecart.TNTMinecartEntity;
import net.minecraft.entity.merchant.villager.AbstractVillagerEntity;
import net.minecraft.entity.merchant.villager.VillagerEntity;
import net.minecraft.entity.merchant.villager.WanderingTraderEntity;
import net.minecraft.entity.monster.AbstractRaiderEntity;
import net.minecraft.entity.monster.CreeperEntity;
import net.minecraft.entity.monster.EndermanEntity;
import net.minecraft.entity.monster.EndermiteEntity;
import net.minecraft.entity.monster.GhastEntity;
import net.minecraft.entity.monster.PatrollerEntity;
import net.minecraft.entity.monster.PhantomEntity;
import net.minecraft.entity.monster.PillagerEntity;
import net.minecraft.entity.monster.RavagerEntity;
import net.minecraft.entity.monster.ShulkerEntity;
import net.minecraft.entity.monster.SlimeEntity;
import net.minecraft.entity.monster.SpellcastingIllagerEntity;
import net.minecraft.entity.monster.VexEntity;
import net.minecraft.entity.monster.VindicatorEntity;
import net.minecraft.entity.monster.ZombieEntity;
import net.minecraft.entity.monster.ZombiePigmanEntity;
import net.minecraft.entity.monster.ZombieVillagerEntity;
import net.minecraft.entity.passive.AnimalEntity;
import net.minecraft.entity.passive.BatEntity;
import net.minecraft.entity.passive.BeeEntity;
import net.minecraft.entity.passive.CatEntity;
import net.minecraft.entity.passive.ChickenEntity;
import net.minecraft.entity.passive.DolphinEntity;
import net.minecraft.entity.passive.FoxEntity;
import net.minecraft.entity.passive.IronGolemEntity;
import net.minecraft.entity.passive.MooshroomEntity;
import net.minecraft.entity.passive.OcelotEntity;
import net.minecraft.entity.passive.PandaEntity;
import net.minecraft.entity.passive.ParrotEntity;
import net.minecraft.entity.passive.PigEntity;
import net.minecraft.entity.passive.RabbitEntity;
import net.minecraft.entity.passive.SheepEntity;
import net.minecraft.entity.passive.SnowGolemEntity;
import net.minecraft.entity.passive.TameableEntity;
import net.minecraft.entity.passive.TurtleEntity;
import net.minecraft.entity.passive.WolfEntity;
import net.minecraft.entity.passive.fish.AbstractFishEntity;
import net.minecraft.entity.passive.fish.PufferfishEntity;
import net.minecraft.entity.passive.fish.TropicalFishEntity;
import net.minecraft.entity.passive.horse.AbstractChestedHorseEntity;
import net.minecraft.entity.passive.horse.AbstractHorseEntity;
import net.minecraft.entity.passive.horse.HorseEntity;
import net.minecraft.entity.passive.horse.LlamaEntity;
import net.minecraft.entity.passive.horse.SkeletonHorseEntity;
import net.minecraft.entity.passive.horse.TraderLlamaEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.entity.projectile.AbstractFireballEntity;
import net.minecraft.entity.projectile.ArrowEntity;
import net.minecraft.entity.projectile.DamagingProjectileEntity;
import net.minecraft.entity.projectile.EvokerFangsEntity;
import net.minecraft.entity.projectile.FireballEntity;
import net.minecraft.entity.projectile.LlamaSpitEntity;
import net.minecraft.entity.projectile.PotionEntity;
import net.minecraft.entity.projectile.ProjectileItemEntity;
import net.minecraft.entity.projectile.ShulkerBulletEntity;
import net.minecraft.entity.projectile.SpectralArrowEntity;
import net.minecraft.entity.projectile.ThrowableEntity;
import net.minecraft.entity.projectile.TridentEntity;
import net.minecraft.util.registry.Registry;

public class EntityTypes {
    /**
     * Broadest list: the one type compared by identity in getEntities is added without creating an
     * entity, and every other passing type is included unless creating it yields null.
     */
    public static final List<String> ENTITY = getEntities(Entity.class);
    /**
     * Because isInstance also matches subclasses, a list such as LIVING_ENTITY holds every id
     * whose sample entity derives from that class, not only one type.
     */
    public static final List<String> AGEABLE_ENTITY = getEntities(AgeableEntity.class);
    public static final List<String> AREA_EFFECT_CLOUD = getEntities(AreaEffectCloudEntity.class);
    public static final List<String> LIVING_ENTITY = getEntities(LivingEntity.class);
    public static final List<String> MOB_ENTITY = getEntities(MobEntity.class);

    /**
     * Projectile group: the abstract bases collect the ids of every passing type derived from
     * them, and even a concrete-class list also takes any registered type whose entity subclasses
     * it.
     */
    public static final List<String> ABSTRACT_ARROW_ENTITY = getEntities(AbstractArrowEntity.class);
    public static final List<String> ABSTRACT_FIREBALL_ENTITY = getEntities(AbstractFireballEntity.class);
    public static final List<String> ARROW_ENTITY = getEntities(ArrowEntity.class);
    public static final List<String> DAMAGING_PROJECTILE_ENTITY = getEntities(DamagingProjectileEntity.class);
    public static final List<String> EVOKER_FANGS_ENTITY = getEntities(EvokerFangsEntity.class);
    public static final List<String> FIREBALL_ENTITY = getEntities(FireballEntity.class);
    public static final List<String> LLAMA_SPIT_ENTITY = getEntities(LlamaSpitEntity.class);
    public static final List<String> POTION_ENTITY = getEntities(PotionEntity.class);
    public static final List<String> PROJECTILE_ITEM_ENTITY = getEntities(ProjectileItemEntity.class);
    public static final List<String> SHULKER_BULLET_ENTITY = getEntities(ShulkerBulletEntity.class);
    public static final List<String> SPECTRAL_ARROW_ENTITY = getEntities(SpectralArrowEntity.class);
    public static final List<String> THROWABLE_ENTITY = getEntities(ThrowableEntity.class);
    public static final List<String> TRIDENT_ENTITY = getEntities(TridentEntity.class);

    /**
     * Fish group; a list here can share ids with another when their classes are related by
     * inheritance, since nothing removes an id that another list already holds.
     */
    public static final List<String> ABSTRACT_FISH_ENTITY = getEntities(AbstractFishEntity.class);
    public static final List<String> PUFFERFISH_ENTITY = getEntities(PufferfishEntity.class);
    public static final List<String> TROPICAL_FISH_ENTITY = getEntities(TropicalFishEntity.class);

    /**
     * Boss group. Each call repeats the full registry walk and creates a fresh sample entity per
     * type, so the work done during class loading grows with the number of constants.
     */
    public static final List<String> ENDER_DRAGON_ENTITY = getEntities(EnderDragonEntity.class);
    public static final List<String> WITHER_ENTITY = getEntities(WitherEntity.class);

    /**
     * Minecart group; the order inside each list follows registry iteration order, not the order
     * of these declarations.
     */
    public static final List<String> ABSTRACT_MINECART_ENTITY = getEntities(AbstractMinecartEntity.class);
    public static final List<String> CONTAINER_MINECART_ENTITY = getEntities(ContainerMinecartEntity.class);
    public static final List<String> FURNACE_MINECART_ENTITY = getEntities(FurnaceMinecartEntity.class);
    public static final List<String> HOPPER_MINECART_ENTITY = getEntities(HopperMinecartEntity.class);
    public static final List<String> MINECART_COMMAND_BLOCK_ENTITY = getEntities(MinecartCommandBlockEntity.class);
    public static final List<String> SPAWNER_MINECART_ENTITY = getEntities(SpawnerMinecartEntity.class);
    public static final List<String> TNT_MINECART_ENTITY = getEntities(TNTMinecartEntity.class);

    /**
     * Item-package group, mixing concrete types with the HangingEntity base, whose list gathers
     * every passing type derived from it.
     */
    public static final List<String> ARMOR_STAND_ENTITY = getEntities(ArmorStandEntity.class);
    public static final List<String> BOAT_ENTITY = getEntities(BoatEntity.class);
    public static final List<String> ENDER_CRYSTAL_ENTITY = getEntities(EnderCrystalEntity.class);
    public static final List<String> EXPERIENCE_ORB_ENTITY = getEntities(ExperienceOrbEntity.class);
    public static final List<String> EYE_OF_ENDER_ENTITY = getEntities(EyeOfEnderEntity.class);
    public static final List<String> FALLING_BLOCK_ENTITY = getEntities(FallingBlockEntity.class);
    public static final List<String> FIREWORK_ROCKET_ENTITY = getEntities(FireworkRocketEntity.class);
    public static final List<String> HANGING_ENTITY = getEntities(HangingEntity.class);
    public static final List<String> ITEM_ENTITY = getEntities(ItemEntity.class);
    public static final List<String> ITEM_FRAME_ENTITY = getEntities(ItemFrameEntity.class);
    public static final List<String> PAINTING_ENTITY = getEntities(PaintingEntity.class);
    public static final List<String> TNT_ENTITY = getEntities(TNTEntity.class);

    /**
     * Merchant group; a type that matches both the abstract base and a concrete class is listed
     * under each.
     */
    public static final List<String> ABSTRACT_VILLAGER_ENTITY = getEntities(AbstractVillagerEntity.class);
    public static final List<String> VILLAGER_ENTITY = getEntities(VillagerEntity.class);
    public static final List<String> WANDERING_TRADER_ENTITY = getEntities(WanderingTraderEntity.class);

    /**
     * Monster group, including shared bases such as AbstractRaiderEntity and
     * SpellcastingIllagerEntity, whose lists gather each passing type whose sample entity derives
     * from them.
     */
    public static final List<String> ABSTRACT_RAIDER_ENTITY = getEntities(AbstractRaiderEntity.class);
    public static final List<String> CREEPER_ENTITY = getEntities(CreeperEntity.class);
    public static final List<String> ENDERMAN_ENTITY = getEntities(EndermanEntity.class);
    public static final List<String> ENDERMITE_ENTITY = getEntities(EndermiteEntity.class);
    public static final List<String> GHAST_ENTITY = getEntities(GhastEntity.class);
    public static final List<String> PATROLLER_ENTITY = getEntities(PatrollerEntity.class);
    public static final List<String> PHANTOM_ENTITY = getEntities(PhantomEntity.class);
    public static final List<String> PILLAGER_ENTITY = getEntities(PillagerEntity.class);
    public static final List<String> RAVAGER_ENTITY = getEntities(RavagerEntity.class);
    public static final List<String> SHULKER_ENTITY = getEntities(ShulkerEntity.class);
    public static final List<String> SLIME_ENTITY = getEntities(SlimeEntity.class);
    public static final List<String> SPELLCASTING_ILLAGER_ENTITY = getEntities(SpellcastingIllagerEntity.class);
    public static final List<String> VEX_ENTITY = getEntities(VexEntity.class);
    public static final List<String> VINDICATOR_ENTITY = getEntities(VindicatorEntity.class);
    public static final List<String> ZOMBIE_ENTITY = getEntities(ZombieEntity.class);
    public static final List<String> ZOMBIE_PIGMAN_ENTITY = getEntities(ZombiePigmanEntity.class);
    public static final List<String> ZOMBIE_VILLAGER_ENTITY = getEntities(ZombieVillagerEntity.class);

    /**
     * Horse group; the two abstract horse lists gather every passing type that extends them, so
     * ids can repeat across this group.
     */
    public static final List<String> ABSTRACT_CHESTED_HORSE_ENTITY = getEntities(AbstractChestedHorseEntity.class);
    public static final List<String> ABSTRACT_HORSE_ENTITY = getEntities(AbstractHorseEntity.class);
    public static final List<String> HORSE_ENTITY = getEntities(HorseEntity.class);
    public static final List<String> LLAMA_ENTITY = getEntities(LlamaEntity.class);
    public static final List<String> SKELETON_HORSE_ENTITY = getEntities(SkeletonHorseEntity.class);
    public static final List<String> TRADER_LLAMA_ENTITY = getEntities(TraderLlamaEntity.class);

    /**
     * Animal group; TAMEABLE_ENTITY and ANIMAL_ENTITY are base-class lists, so they take in ids
     * that also appear in the per-species lists whenever those entities derive from them.
     */
    public static final List<String> ANIMAL_ENTITY = getEntities(AnimalEntity.class);
    public static final List<String> BAT_ENTITY = getEntities(BatEntity.class);
    public static final List<String> BEE_ENTITY = getEntities(BeeEntity.class);
    public static final List<String> CAT_ENTITY = getEntities(CatEntity.class);
    public static final List<String> CHICKEN_ENTITY = getEntities(ChickenEntity.class);
    public static final List<String> DOLPHIN_ENTITY = getEntities(DolphinEntity.class);
    public static final List<String> FOX_ENTITY = getEntities(FoxEntity.class);
    public static final List<String> IRON_GOLEM_ENTITY = getEntities(IronGolemEntity.class);
    public static final List<String> MOOSHROOM_ENTITY = getEntities(MooshroomEntity.class);
    public static final List<String> OCELOT_ENTITY = getEntities(OcelotEntity.class);
    public static final List<String> PANDA_ENTITY = getEntities(PandaEntity.class);
    public static final List<String> PARROT_ENTITY = getEntities(ParrotEntity.class);
    public static final List<String> PIG_ENTITY = getEntities(PigEntity.class);
    public static final List<String> RABBIT_ENTITY = getEntities(RabbitEntity.class);
    public static final List<String> SHEEP_ENTITY = getEntities(SheepEntity.class);
    public static final List<String> SNOW_GOLEM_ENTITY = getEntities(SnowGolemEntity.class);
    public static final List<String> TAMEABLE_ENTITY = getEntities(TameableEntity.class);
    public static final List<String> TURTLE_ENTITY = getEntities(TurtleEntity.class);
    public static final List<String> WOLF_ENTITY = getEntities(WolfEntity.class);

    /**
     * Collects the id of each registry entry that passes func_200720_b and whose sample entity is
     * an instance of clazz, and throws IllegalStateException when nothing matches, so every
     * constant holds at least one id.
     */
    private static final List<String> getEntities(Class<? extends Entity> clazz) {
        List<String> list = Lists.newArrayList();

        // Iterates Registry.field_212629_r as raw EntityType values, so the created entity is
        // handled simply as Entity.
        for(EntityType entityType : Registry.field_212629_r) {
            // Types failing this check are left out of every list, ENTITY included.
            if (!entityType.func_200720_b()) {
                continue;
            }

            // The id string comes from the registry's key for this entry, taken before any entity
            // is created.
            String name = Registry.field_212629_r.func_177774_c(entityType).toString();
            // This one type is not instantiated for the ENTITY list and is added directly; for any
            // other clazz the condition fails, and the type goes through the else branch like the
            // rest.
            if (entityType == EntityType.field_200728_aG && clazz == Entity.class) {
                list.add(name);
            } else {
                // A new sample entity is created in FakeWorld for each type on every getEntities
                // call. If it comes back null, isInstance returns false and the type is skipped.
                // For example, with clazz = LivingEntity.class, a type whose sample is a
                // LivingEntity subclass is added, while one whose sample is only an Entity is not.
                Entity entity = entityType.func_200721_a(FakeWorld.getInstance());
                if (clazz.isInstance(entity)) {
                    list.add(name);
                }
            }
        }

        // Throwing here during static initialization surfaces as an ExceptionInInitializerError
        // and leaves EntityTypes unusable for the rest of the run.
        if (list.isEmpty()) {
            throw new IllegalStateException();
        }

        return list;
    }
}
