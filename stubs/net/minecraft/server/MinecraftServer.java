// Stand-in for Minecraft's dedicated server: one world, the online players named at its start, the commands, and a console that prints what it is told.
package net.minecraft.server;

import com.mojang.authlib.GameProfile;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

import net.minecraft.command.CommandSource;
import net.minecraft.command.Commands;
import net.minecraft.command.ICommandSource;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.server.management.PlayerList;
import net.minecraft.util.math.Vec3d;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.server.ServerWorld;

public class MinecraftServer implements ICommandSource {
    private final ServerWorld world = new ServerWorld();
    private final PlayerList playerList = new PlayerList();
    private final Commands commands = new Commands(true);

    /**
     * Each player gets the UUID that an offline-mode server gives that name.
     */
    public MinecraftServer(String... playerNames) {
        for (String name : playerNames) {
            UUID id = UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8));
            playerList.func_181057_v().add(new ServerPlayerEntity(world, new GameProfile(id, name)));
        }
    }

    public PlayerList func_184103_al() {
        return playerList;
    }

    public Commands func_195571_aL() {
        return commands;
    }

    /**
     * The console: permission level 4, at the world's spawn.
     */
    public CommandSource func_195573_aM() {
        return new CommandSource(this, new Vec3d(0.0D, 64.0D, 0.0D), world, 4, this);
    }

    @Override
    public void func_145747_a(ITextComponent message) {
        System.out.println(message.getString());
    }
}
