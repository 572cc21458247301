// Stand-in for Minecraft's ArgumentSerializer: rebuilds an argument that carries no settings from its factory.
package net.minecraft.command.arguments;

import com.mojang.brigadier.arguments.ArgumentType;

import java.util.function.Supplier;

import net.minecraft.network.PacketBuffer;

public class ArgumentSerializer<T extends ArgumentType<?>> implements IArgumentSerializer<T> {
    private final Supplier<T> factory;

    public ArgumentSerializer(Supplier<T> factory) {
        this.factory = factory;
    }

    @Override
    public T func_197071_b(PacketBuffer buffer) {
        return factory.get();
    }
}
