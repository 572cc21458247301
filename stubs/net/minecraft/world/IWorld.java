// Stand-in for Minecraft's IWorld: a world that entities live in.
package net.minecraft.world;

public interface IWorld {
}
