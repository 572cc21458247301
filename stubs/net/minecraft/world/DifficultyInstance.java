// Stand-in for Minecraft's DifficultyInstance: how hard the game is at a place.
package net.minecraft.world;

public class DifficultyInstance {
}
