// Stand-in for Minecraft's client: its play connection and the entity the player points at.
package net.minecraft.client;

import javax.annotation.Nullable;

import net.minecraft.client.network.play.ClientPlayNetHandler;
import net.minecraft.entity.Entity;

public class Minecraft {
    private static Minecraft instance;

    @Nullable
    public Entity field_147125_j;

    private final ClientPlayNetHandler connection;

    public Minecraft(ClientPlayNetHandler connection) {
        this.connection = connection;
        instance = this;
    }

    public static Minecraft func_71410_x() {
        return instance;
    }

    public ClientPlayNetHandler func_147114_u() {
        return connection;
    }
}
