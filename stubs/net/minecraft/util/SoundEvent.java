// Stand-in for Minecraft's SoundEvent: a sound, known by its id.
package net.minecraft.util;

public class SoundEvent {
}
