// Stand-in for Minecraft's EntitySummonArgument: the id of an entity type that can be summoned.
package net.minecraft.command.arguments;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.exceptions.DynamicCommandExceptionType;

import net.minecraft.command.CommandSource;
import net.minecraft.entity.EntityType;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.Registry;
import net.minecraft.util.text.TranslationTextComponent;

public class EntitySummonArgument implements ArgumentType<ResourceLocation> {
    public static final DynamicCommandExceptionType field_211367_a = new DynamicCommandExceptionType(id -> new TranslationTextComponent("entity.notFound", id));

    public static EntitySummonArgument func_211366_a() {
        return new EntitySummonArgument();
    }

    /**
     * The id, where it names a summonable type; else the unknown-entity error.
     */
    public static ResourceLocation func_211368_a(CommandContext<CommandSource> context, String name) throws CommandSyntaxException {
        ResourceLocation id = context.getArgument(name, ResourceLocation.class);
        Registry.field_212629_r.func_218349_b(id).filter(EntityType::func_200720_b).orElseThrow(() -> field_211367_a.create(id));
        return id;
    }

    @Override
    public ResourceLocation parse(StringReader reader) {
        // Reads any id unchecked, while the game's parse rejects ids that cannot be summoned, so
        // here that error comes only from func_211368_a at execution.
        return ResourceLocation.func_195826_a(reader);
    }
}
