// Stand-in for Minecraft's ParticleType: a kind of particle, known by its id.
package net.minecraft.particles;

public class ParticleType<T extends IParticleData> {
}
