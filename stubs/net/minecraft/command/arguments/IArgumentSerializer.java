// Stand-in for Minecraft's IArgumentSerializer: rebuilds an argument type where a command tree is read.
package net.minecraft.command.arguments;

import com.mojang.brigadier.arguments.ArgumentType;

import net.minecraft.network.PacketBuffer;

public interface IArgumentSerializer<T extends ArgumentType<?>> {
    T func_197071_b(PacketBuffer buffer);
}
