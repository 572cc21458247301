// Stand-in for Minecraft's LongNBT: a long tag.
package net.minecraft.nbt;

public class LongNBT extends NumberNBT {
    public static final INBTType<LongNBT> field_229697_a_ = () -> "TAG_Long";

    private LongNBT(long value) {
        super(value, 4, field_229697_a_, "L");
    }

    public static LongNBT func_229698_a_(long value) {
        return new LongNBT(value);
    }
}
