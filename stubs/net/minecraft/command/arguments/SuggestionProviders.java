// Stand-in for Minecraft's SuggestionProviders: the summonable entity ids as completions.
package net.minecraft.command.arguments;

import com.mojang.brigadier.suggestion.SuggestionProvider;

import net.minecraft.command.CommandSource;
import net.minecraft.entity.EntityType;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.Registry;

public class SuggestionProviders {
    /**
     * The ids of the summonable types that start with the typed text, whole or without namespace.
     */
    public static final SuggestionProvider<CommandSource> field_197502_e = (context, builder) -> {
        String typed = builder.getRemaining();
        for (EntityType<?> type : Registry.field_212629_r) {
            ResourceLocation id = Registry.field_212629_r.func_177774_c(type);
            if (type.func_200720_b() && (id.toString().startsWith(typed) || id.func_110623_a().startsWith(typed))) {
                builder.suggest(id.toString(), type.func_212546_e());
            }
        }
        return builder.buildFuture();
    };
}
