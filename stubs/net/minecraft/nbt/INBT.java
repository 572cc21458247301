// Stand-in for Minecraft's INBT: one NBT tag; toString gives it as SNBT.
package net.minecraft.nbt;

public interface INBT {
    byte func_74732_a();

    INBTType<?> func_225647_b_();

    INBT func_74737_b();
}
