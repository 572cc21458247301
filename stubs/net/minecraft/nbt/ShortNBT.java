// Stand-in for Minecraft's ShortNBT: a short tag.
package net.minecraft.nbt;

public class ShortNBT extends NumberNBT {
    private static final INBTType<ShortNBT> TYPE = () -> "TAG_Short";

    private ShortNBT(short value) {
        super(value, 2, TYPE, "s");
    }

    public static ShortNBT func_229701_a_(short value) {
        return new ShortNBT(value);
    }
}
