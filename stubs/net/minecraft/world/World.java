// Stand-in for Minecraft's World: nothing of the game's world but the type.
package net.minecraft.world;

public abstract class World implements IWorld {
}
