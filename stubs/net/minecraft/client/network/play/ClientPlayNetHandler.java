// Stand-in for Minecraft's ClientPlayNetHandler: the client's connection, with the players the server listed.
package net.minecraft.client.network.play;

import java.util.Collection;

public class ClientPlayNetHandler {
    private final Collection<NetworkPlayerInfo> playerInfos;

    public ClientPlayNetHandler(Collection<NetworkPlayerInfo> playerInfos) {
        this.playerInfos = playerInfos;
    }

    public Collection<NetworkPlayerInfo> func_175106_d() {
        return playerInfos;
    }
}
