// Stand-in for Minecraft's ILivingEntityData: data shared by mobs spawned together.
package net.minecraft.entity;

public interface ILivingEntityData {
}
