// Stand-in for Minecraft's CommandSource: who runs a command, where, with what permission level.
package net.minecraft.command;

import java.util.Collection;
import java.util.stream.Collectors;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.Vec3d;
import net.minecraft.util.registry.Registry;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.server.ServerWorld;

public class CommandSource implements ISuggestionProvider {
    private final ICommandSource source;
    private final Vec3d pos;
    private final ServerWorld world;
    private final int permissionLevel;
    private final MinecraftServer server;

    public CommandSource(ICommandSource source, Vec3d pos, ServerWorld world, int permissionLevel, MinecraftServer server) {
        this.source = source;
        this.pos = pos;
        this.world = world;
        this.permissionLevel = permissionLevel;
        this.server = server;
    }

    public boolean func_197034_c(int level) {
        return permissionLevel >= level;
    }

    public ServerWorld func_197023_e() {
        return world;
    }

    public Vec3d func_197036_d() {
        return pos;
    }

    public MinecraftServer func_197028_i() {
        return server;
    }

    /**
     * Ignores allowLogging: the game's sends only to sources taking feedback, and with
     * allowLogging also tells operators.
     */
    public void func_197030_a(ITextComponent message, boolean allowLogging) {
        source.func_145747_a(message);
    }

    /**
     * The error is passed on as it is; the game's colours it red first.
     */
    public void func_197021_a(ITextComponent message) {
        source.func_145747_a(message);
    }

    @Override
    public Collection<String> func_197011_j() {
        return server.func_184103_al().func_181057_v().stream().map(player -> player.func_146103_bH().getName()).collect(Collectors.toList());
    }

    @Override
    public Collection<ResourceLocation> func_197010_l() {
        return Registry.field_212633_v.func_148742_b();
    }
}
