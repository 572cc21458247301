/*
 * Replaces the vanilla summon command with one whose NBT argument suggests tags. During common
 * setup, the listener the constructor adds first registers the known entity tags and then a custom
 * argument type. When the server starts, the static handler takes the existing summon node off the
 * dispatcher root and registers SummonCommand in its place.
 */
package com.drarorel.nbtsuggest;

import com.drarorel.nbtsuggest.command.SummonCommand;
import com.drarorel.nbtsuggest.command.argument.SummonNBTCompoundTagArgument;
import com.drarorel.nbtsuggest.command.parse.SummonableEntityNBTTags;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.tree.CommandNode;

import java.util.Collection;

import net.minecraft.command.CommandSource;
import net.minecraft.command.arguments.ArgumentSerializer;
import net.minecraft.command.arguments.ArgumentTypes;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.event.server.FMLServerStartingEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@Mod("nbttagsuggestmod")
@Mod.EventBusSubscriber
public class NBTTagSuggestMod {
    public static final String MODID = "nbttagsuggestmod";
    private static final Logger LOGGER = LogManager.getLogger();

    public NBTTagSuggestMod() {
        // Only preInit is added to the mod-specific bus here; registerCommands is static and is
        // found through @Mod.EventBusSubscriber instead.
        FMLJavaModLoadingContext.get().getModEventBus().addListener(this::preInit);
    }

    private void preInit(final FMLCommonSetupEvent event) {
        SummonableEntityNBTTags.registerTags();

        LOGGER.info("Registering argument type");
        ArgumentTypes.func_218136_a("summon_nbt_compound_tag", SummonNBTCompoundTagArgument.class, new ArgumentSerializer<>(SummonNBTCompoundTagArgument::nbt));
    }

    @SubscribeEvent
    public static void registerCommands(FMLServerStartingEvent event) {
        CommandDispatcher<CommandSource> commandDispatcher = event.getCommandDispatcher();
        Collection<CommandNode<CommandSource>> rootNodeChildren = commandDispatcher.getRoot().getChildren();
        for (CommandNode<CommandSource> commandNode : rootNodeChildren) {
            if (commandNode.getName().equals("summon")) {
                LOGGER.info("Unregistering old summon command");
                // Break right after the removal so iteration does not go on over the collection it
                // just changed; only the first root child named summon is removed.
                rootNodeChildren.remove(commandNode);
                break;
            }
        }

        LOGGER.info("Registering new summon command");
        // Removing first means the new summon literal is added as a fresh node rather than joined
        // to the old node of the same name.
        SummonCommand.register(commandDispatcher);
    }
}
