/*
 * Checks that, once the server is up, the summon tree's nbt node uses
 * SummonNBTCompoundTagArgument, and that the same type can be rebuilt from the
 * summon_nbt_compound_tag id with an empty buffer.
 */
package com.drarorel.nbtsuggest;

import static org.junit.jupiter.api.Assertions.assertInstanceOf;

import com.drarorel.nbtsuggest.command.argument.SummonNBTCompoundTagArgument;
import com.mojang.brigadier.tree.ArgumentCommandNode;

import org.junit.jupiter.api.Test;

import net.minecraft.command.arguments.ArgumentTypes;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.ResourceLocation;

class NBTTagSuggestModTest {
    @Test
    void loadedModReplacesSummonAndRegistersItsArgumentType() {
        ArgumentCommandNode<?, ?> nbt = (ArgumentCommandNode<?, ?>) TestServer.dispatcher().getRoot().getChild("summon").getChild("entity").getChild("pos").getChild("nbt");
        assertInstanceOf(SummonNBTCompoundTagArgument.class, nbt.getType());
        assertInstanceOf(SummonNBTCompoundTagArgument.class, ArgumentTypes.rebuild(new ResourceLocation("summon_nbt_compound_tag"), new PacketBuffer()));
    }
}
