// Stand-in for Minecraft's INBTType: the kind of a tag, named in errors.
package net.minecraft.nbt;

@FunctionalInterface
public interface INBTType<T extends INBT> {
    String func_225650_b_();
}
