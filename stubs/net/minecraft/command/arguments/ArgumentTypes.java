// Stand-in for Minecraft's ArgumentTypes: the argument types by id, with their serializers.
package net.minecraft.command.arguments;

import com.mojang.brigadier.arguments.ArgumentType;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.network.PacketBuffer;
import net.minecraft.util.ResourceLocation;

public class ArgumentTypes {
    private static final Map<ResourceLocation, IArgumentSerializer<?>> BY_ID = new HashMap<>();

    public static <T extends ArgumentType<?>> void func_218136_a(String id, Class<T> clazz, IArgumentSerializer<T> serializer) {
        BY_ID.put(new ResourceLocation(id), serializer);
    }

    /**
     * What the host does with an id read from a command tree: the argument rebuilt by the
     * serializer registered under it, or null where none is.
     */
    @Nullable
    public static ArgumentType<?> rebuild(ResourceLocation id, PacketBuffer buffer) {
        IArgumentSerializer<?> serializer = BY_ID.get(id);
        return serializer == null ? null : serializer.func_197071_b(buffer);
    }
}
