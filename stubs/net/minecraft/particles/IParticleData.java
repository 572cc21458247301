// Stand-in for Minecraft's IParticleData: the data a particle is shown with.
package net.minecraft.particles;

public interface IParticleData {
}
