// Stand-in for Minecraft's Commands: the command tree, holding a plain stand-in of the game's own summon.
package net.minecraft.command;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.builder.RequiredArgumentBuilder;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.command.arguments.EntitySummonArgument;
import net.minecraft.command.arguments.SuggestionProviders;
import net.minecraft.entity.Entity;
import net.minecraft.util.math.Vec3d;
import net.minecraft.util.registry.Registry;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.util.text.TranslationTextComponent;

public class Commands {
    private final CommandDispatcher<CommandSource> dispatcher = new CommandDispatcher<>();

    /**
     * The game's summon, plainly: summon <entity>, at the source's position, with no NBT.
     */
    public Commands(boolean isDedicatedServer) {
        // Only summon is registered and isDedicatedServer is ignored, unlike the game, which
        // registers all its commands.
        dispatcher.register(func_197057_a("summon").requires(source -> source.func_197034_c(2))
            .then(func_197056_a("entity", EntitySummonArgument.func_211366_a()).suggests(SuggestionProviders.field_197502_e).executes(context -> {
                CommandSource source = context.getSource();
                Entity entity = Registry.field_212629_r.func_218349_b(EntitySummonArgument.func_211368_a(context, "entity")).map(type -> type.func_200721_a(source.func_197023_e())).orElse(null);
                if (entity == null) {
                    // The game's summon throws its summon-failed error here instead of returning
                    // 0.
                    return 0;
                }
                Vec3d pos = source.func_197036_d();
                entity.func_70012_b(pos.field_72450_a, pos.field_72448_b, pos.field_72449_c, 0.0F, 0.0F);
                source.func_197023_e().func_217470_d(entity);
                source.func_197030_a(new TranslationTextComponent("commands.summon.success", entity.func_145748_c_()), true);
                return 1;
            })));
    }

    public CommandDispatcher<CommandSource> func_197054_a() {
        return dispatcher;
    }

    /**
     * Runs the command, a leading / aside; a command error goes to the source.
     */
    public int func_197059_a(CommandSource source, String command) {
        try {
            return dispatcher.execute(command.startsWith("/") ? command.substring(1) : command, source);
        } catch (CommandSyntaxException e) {
            // Only syntax errors are caught, as bare message text; the game's also catches other
            // errors and marks their place.
            source.func_197021_a(new StringTextComponent(e.getMessage()));
            return 0;
        }
    }

    public static LiteralArgumentBuilder<CommandSource> func_197057_a(String name) {
        return LiteralArgumentBuilder.literal(name);
    }

    public static <T> RequiredArgumentBuilder<CommandSource, T> func_197056_a(String name, ArgumentType<T> type) {
        return RequiredArgumentBuilder.argument(name, type);
    }
}
