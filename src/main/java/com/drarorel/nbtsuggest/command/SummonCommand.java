/*
 * Registers a summon command whose entity, position and NBT arguments form a chain, where each
 * link can run the command, and carries out the summoning. Every branch ends in summonEntity. With
 * no pos the entity is placed at the source's position, and with no nbt a new empty compound is
 * passed, which also lets a mob get its spawn setup. summonEntity strikes lightning directly for
 * the bolt type. For any other type it loads the entity from NBT with the id added, lets the world
 * accept or refuse it, and reports success or throws SUMMON_FAILED.
 */
package com.drarorel.nbtsuggest.command;

import com.drarorel.nbtsuggest.command.argument.SummonNBTCompoundTagArgument;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.exceptions.SimpleCommandExceptionType;

import net.minecraft.command.CommandSource;
import net.minecraft.command.Commands;
import net.minecraft.command.arguments.EntitySummonArgument;
import net.minecraft.command.arguments.SuggestionProviders;
import net.minecraft.command.arguments.Vec3Argument;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.effect.LightningBoltEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;
import net.minecraft.util.registry.Registry;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.server.ServerWorld;

/**
 * The summon command as the game has it, "summon <entity> [<pos>] [<nbt>]", with the NBT read by
 * SummonNBTCompoundTagArgument.
 */
public class SummonCommand {
    /**
     * Thrown when loading gives no entity, for instance when the world refuses a second entity
     * whose UUID it already holds.
     */
    private static final SimpleCommandExceptionType SUMMON_FAILED = new SimpleCommandExceptionType(new TranslationTextComponent("commands.summon.failed"));

    public static void register(CommandDispatcher<CommandSource> dispatcher) {
        // The requirement takes 2, and the tests show a level-1 source refused with no feedback.
        // Each executes builds its own empty CompoundNBT, so no two runs share a compound.
        dispatcher.register(Commands.func_197057_a("summon").requires(source -> source.func_197034_c(2))
            .then(Commands.func_197056_a("entity", EntitySummonArgument.func_211366_a()).suggests(SuggestionProviders.field_197502_e)
                .executes(context -> summonEntity(context.getSource(), EntitySummonArgument.func_211368_a(context, "entity"), context.getSource().func_197036_d(), new CompoundNBT()))
                .then(Commands.func_197056_a("pos", Vec3Argument.func_197301_a())
                    .executes(context -> summonEntity(context.getSource(), EntitySummonArgument.func_211368_a(context, "entity"), Vec3Argument.func_197300_a(context, "pos"), new CompoundNBT()))
                    .then(Commands.func_197056_a("nbt", SummonNBTCompoundTagArgument.nbt())
                        .executes(context -> summonEntity(context.getSource(), EntitySummonArgument.func_211368_a(context, "entity"), Vec3Argument.func_197300_a(context, "pos"), SummonNBTCompoundTagArgument.getNbt(context, "nbt")))))));
    }

    /**
     * Loads the entity from a copy of the NBT with "id" set, at pos in the source's world. A
     * lightning bolt, which has no factory, is struck there instead. A mob summoned without NBT gets
     * the start it gets where it spawns.
     */
    private static int summonEntity(CommandSource source, ResourceLocation type, Vec3d pos, CompoundNBT nbt) throws CommandSyntaxException {
        ServerWorld world = source.func_197023_e();
        // The bolt is built from the world and coordinates alone, so any NBT given with it is
        // never read.
        if (type.equals(Registry.field_212629_r.func_177774_c(EntityType.field_200728_aG))) {
            LightningBoltEntity bolt = new LightningBoltEntity(world, pos.field_72450_a, pos.field_72448_b, pos.field_72449_c, false);
            world.func_217468_a(bolt);
            source.func_197030_a(new TranslationTextComponent("commands.summon.success", bolt.func_145748_c_()), true);
            return 1;
        }

        // The id goes into the copy, so nbt still tells the check below whether the user gave any
        // keys; compound is never empty after the put.
        CompoundNBT compound = nbt.func_74737_b();
        // Written after the copy, so it replaces any id the user typed.
        compound.func_74778_a("id", type.toString());
        // The callback moves the loaded entity to pos and gives null when the world does not take
        // it; a null result throws below.
        Entity entity = EntityType.func_220335_a(compound, world, loaded -> {
            loaded.func_70012_b(pos.field_72450_a, pos.field_72448_b, pos.field_72449_c, loaded.field_70177_z, loaded.field_70125_A);
            return world.func_217470_d(loaded) ? loaded : null;
        });
        if (entity == null) {
            throw SUMMON_FAILED.create();
        }
        // Only a mob summoned with no keys at all gets this setup, with SpawnReason.COMMAND; given
        // any NBT, even one unrelated key, it is skipped.
        if (nbt.func_82582_d() && entity instanceof MobEntity) {
            ((MobEntity) entity).func_213386_a(world, world.func_175649_E(new BlockPos(pos.field_72450_a, pos.field_72448_b, pos.field_72449_c)), SpawnReason.COMMAND, null, null);
        }
        source.func_197030_a(new TranslationTextComponent("commands.summon.success", entity.func_145748_c_()), true);
        return 1;
    }
}
