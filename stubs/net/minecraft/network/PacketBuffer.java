// Stand-in for Minecraft's PacketBuffer: the network data a command tree is read from; empty here.
package net.minecraft.network;

public class PacketBuffer {
}
