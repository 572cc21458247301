// Stand-in for Minecraft's EntityType: the kinds of entity, each made by its factory, registered under the game's ids.
package net.minecraft.entity;

import java.util.function.Function;

import javax.annotation.Nullable;

import net.minecraft.entity.effect.LightningBoltEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.entity.boss.WitherEntity;
import net.minecraft.entity.boss.dragon.EnderDragonEntity;
import net.minecraft.entity.item.ArmorStandEntity;
import net.minecraft.entity.item.BoatEntity;
import net.minecraft.entity.item.EnderCrystalEntity;
import net.minecraft.entity.item.ExperienceOrbEntity;
import net.minecraft.entity.item.EyeOfEnderEntity;
import net.minecraft.entity.item.FallingBlockEntity;
import net.minecraft.entity.item.FireworkRocketEntity;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.item.ItemFrameEntity;
import net.minecraft.entity.item.PaintingEntity;
import net.minecraft.entity.item.TNTEntity;
import net.minecraft.entity.item.minecart.FurnaceMinecartEntity;
import net.minecraft.entity.item.minecart.HopperMinecartEntity;
import net.minecraft.entity.item.minecart.MinecartCommandBlockEntity;
import net.minecraft.entity.item.minecart.SpawnerMinecartEntity;
import net.minecraft.entity.item.minecart.TNTMinecartEntity;
import net.minecraft.entity.merchant.villager.VillagerEntity;
import net.minecraft.entity.merchant.villager.WanderingTraderEntity;
import net.minecraft.entity.monster.CreeperEntity;
import net.minecraft.entity.monster.EndermanEntity;
import net.minecraft.entity.monster.EndermiteEntity;
import net.minecraft.entity.monster.GhastEntity;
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
import net.minecraft.entity.passive.TurtleEntity;
import net.minecraft.entity.passive.WolfEntity;
import net.minecraft.entity.passive.fish.PufferfishEntity;
import net.minecraft.entity.passive.fish.TropicalFishEntity;
import net.minecraft.entity.passive.horse.HorseEntity;
import net.minecraft.entity.passive.horse.LlamaEntity;
import net.minecraft.entity.passive.horse.SkeletonHorseEntity;
import net.minecraft.entity.passive.horse.TraderLlamaEntity;
import net.minecraft.entity.projectile.ArrowEntity;
import net.minecraft.entity.projectile.EvokerFangsEntity;
import net.minecraft.entity.projectile.FireballEntity;
import net.minecraft.entity.projectile.LlamaSpitEntity;
import net.minecraft.entity.projectile.PotionEntity;
import net.minecraft.entity.projectile.ShulkerBulletEntity;
import net.minecraft.entity.projectile.SpectralArrowEntity;
import net.minecraft.entity.projectile.TridentEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.Registry;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.World;

/**
 * Registers each listed id with a factory and a summonable flag. func_200721_a makes an entity
 * through that factory, func_212546_e builds a translation key from the registry id, and
 * func_220335_a looks up the compound's "id", then makes and loads the entity. Far fewer ids are
 * registered here than in Minecraft, so an id such as "skeleton" loads as null in this stub.
 */
public class EntityType<T extends Entity> {
    public static final EntityType<LightningBoltEntity> field_200728_aG = register("lightning_bolt", null, true);
    public static final EntityType<ServerPlayerEntity> field_200729_aH = register("player", null, false);

    static {
        register("area_effect_cloud", AreaEffectCloudEntity::new);
        register("armor_stand", ArmorStandEntity::new);
        register("arrow", ArrowEntity::new);
        register("bat", BatEntity::new);
        register("bee", BeeEntity::new);
        register("boat", BoatEntity::new);
        register("cat", CatEntity::new);
        register("chicken", ChickenEntity::new);
        register("command_block_minecart", MinecartCommandBlockEntity::new);
        register("creeper", CreeperEntity::new);
        register("dolphin", DolphinEntity::new);
        register("end_crystal", EnderCrystalEntity::new);
        register("ender_dragon", EnderDragonEntity::new);
        register("enderman", EndermanEntity::new);
        register("endermite", EndermiteEntity::new);
        // The evoker id makes a SpellcastingIllagerEntity in this stub, where Minecraft makes an
        // EvokerEntity.
        register("evoker", SpellcastingIllagerEntity::new);
        register("evoker_fangs", EvokerFangsEntity::new);
        register("experience_orb", ExperienceOrbEntity::new);
        register("eye_of_ender", EyeOfEnderEntity::new);
        register("falling_block", FallingBlockEntity::new);
        register("fireball", FireballEntity::new);
        register("firework_rocket", FireworkRocketEntity::new);
        register("fox", FoxEntity::new);
        register("furnace_minecart", FurnaceMinecartEntity::new);
        register("ghast", GhastEntity::new);
        register("hopper_minecart", HopperMinecartEntity::new);
        register("horse", HorseEntity::new);
        register("iron_golem", IronGolemEntity::new);
        register("item", ItemEntity::new);
        register("item_frame", ItemFrameEntity::new);
        register("llama", LlamaEntity::new);
        register("llama_spit", LlamaSpitEntity::new);
        register("mooshroom", MooshroomEntity::new);
        register("ocelot", OcelotEntity::new);
        register("painting", PaintingEntity::new);
        register("panda", PandaEntity::new);
        register("parrot", ParrotEntity::new);
        register("phantom", PhantomEntity::new);
        register("pig", PigEntity::new);
        register("pillager", PillagerEntity::new);
        register("potion", PotionEntity::new);
        register("pufferfish", PufferfishEntity::new);
        register("rabbit", RabbitEntity::new);
        register("ravager", RavagerEntity::new);
        register("sheep", SheepEntity::new);
        register("shulker", ShulkerEntity::new);
        register("shulker_bullet", ShulkerBulletEntity::new);
        register("skeleton_horse", SkeletonHorseEntity::new);
        register("slime", SlimeEntity::new);
        register("snow_golem", SnowGolemEntity::new);
        register("spawner_minecart", SpawnerMinecartEntity::new);
        register("spectral_arrow", SpectralArrowEntity::new);
        register("tnt", TNTEntity::new);
        register("tnt_minecart", TNTMinecartEntity::new);
        register("trader_llama", TraderLlamaEntity::new);
        register("trident", TridentEntity::new);
        register("tropical_fish", TropicalFishEntity::new);
        register("turtle", TurtleEntity::new);
        register("vex", VexEntity::new);
        register("villager", VillagerEntity::new);
        register("vindicator", VindicatorEntity::new);
        register("wandering_trader", WanderingTraderEntity::new);
        register("wither", WitherEntity::new);
        register("wolf", WolfEntity::new);
        register("zombie", ZombieEntity::new);
        register("zombie_pigman", ZombiePigmanEntity::new);
        register("zombie_villager", ZombieVillagerEntity::new);
    }

    @Nullable
    private final IFactory<T> factory;
    private final boolean summonable;

    private EntityType(@Nullable IFactory<T> factory, boolean summonable) {
        this.factory = factory;
        this.summonable = summonable;
    }

    private static <T extends Entity> EntityType<T> register(String id, IFactory<T> factory) {
        return register(id, factory, true);
    }

    private static <T extends Entity> EntityType<T> register(String id, @Nullable IFactory<T> factory, boolean summonable) {
        return Registry.func_218322_a(Registry.field_212629_r, id, new EntityType<>(factory, summonable));
    }

    public boolean func_200720_b() {
        return summonable;
    }

    /**
     * A new entity of this type, or null where the type has no factory.
     */
    @Nullable
    public T func_200721_a(World world) {
        return factory == null ? null : factory.create(this, world);
    }

    public ITextComponent func_212546_e() {
        ResourceLocation key = Registry.field_212629_r.func_177774_c(this);
        return new TranslationTextComponent("entity." + key.func_110624_b() + "." + key.func_110623_a());
    }

    /**
     * Makes the entity that the compound's "id" names, loads it from the compound and hands it to
     * the function; null where the id names no type that can be made, or where the function gives
     * null.
     */
    @Nullable
    public static Entity func_220335_a(CompoundNBT compound, World world, Function<Entity, Entity> function) {
        // This stub loads only the entity itself. Unlike Minecraft, it ignores the compound's
        // "Passengers" list and does not catch a runtime failure while reading the NBT, so such a
        // failure propagates instead of giving null.
        return Registry.field_212629_r.func_218349_b(new ResourceLocation(compound.func_74779_i("id"))).map(type -> type.func_200721_a(world)).map(entity -> {
            entity.func_70020_e(compound);
            return function.apply(entity);
        }).orElse(null);
    }

    public interface IFactory<T extends Entity> {
        T create(EntityType<T> type, World world);
    }
}
