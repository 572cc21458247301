// Stand-in for Minecraft's ClientSuggestionProvider: the client's completions, from its connection and what the player points at.
package net.minecraft.client.multiplayer;

import java.util.Collection;
import java.util.Collections;
import java.util.stream.Collectors;

import net.minecraft.client.Minecraft;
import net.minecraft.client.network.play.ClientPlayNetHandler;
import net.minecraft.command.ISuggestionProvider;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.Registry;

public class ClientSuggestionProvider implements ISuggestionProvider {
    private final ClientPlayNetHandler connection;
    private final Minecraft mc;

    public ClientSuggestionProvider(ClientPlayNetHandler connection, Minecraft mc) {
        this.connection = connection;
        this.mc = mc;
    }

    @Override
    public Collection<String> func_197011_j() {
        return connection.func_175106_d().stream().map(info -> info.func_178845_a().getName()).collect(Collectors.toList());
    }

    @Override
    public Collection<ResourceLocation> func_197010_l() {
        return Registry.field_212633_v.func_148742_b();
    }

    @Override
    public Collection<String> func_211270_p() {
        // The game's provider takes the entity from the crosshair's hit result; this stub reads
        // the field directly.
        return mc.field_147125_j == null ? Collections.emptyList() : Collections.singletonList(mc.field_147125_j.func_110124_au().toString());
    }
}
