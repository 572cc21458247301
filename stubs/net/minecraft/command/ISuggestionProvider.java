// Stand-in for Minecraft's ISuggestionProvider: what a command source can offer as completions.
package net.minecraft.command;

import java.util.Collection;
import java.util.Collections;

import net.minecraft.util.ResourceLocation;

public interface ISuggestionProvider {
    Collection<String> func_197011_j();

    Collection<ResourceLocation> func_197010_l();

    /**
     * The UUID of the entity that the player points at; none on the server.
     */
    default Collection<String> func_211270_p() {
        return Collections.emptyList();
    }
}
