// Stand-in for Minecraft's IntNBT: a int tag.
package net.minecraft.nbt;

public class IntNBT extends NumberNBT {
    public static final INBTType<IntNBT> field_229691_a_ = () -> "TAG_Int";

    private IntNBT(int value) {
        super(value, 3, field_229691_a_, "");
    }

    public static IntNBT func_229692_a_(int value) {
        return new IntNBT(value);
    }
}
