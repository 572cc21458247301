// Stand-in for Minecraft's DoubleNBT: a double tag.
package net.minecraft.nbt;

public class DoubleNBT extends NumberNBT {
    public static final INBTType<DoubleNBT> field_229683_b_ = () -> "TAG_Double";

    private DoubleNBT(double value) {
        super(value, 6, field_229683_b_, "d");
    }

    /**
     * Always new; Minecraft reuses one tag for zero.
     */
    public static DoubleNBT func_229684_a_(double value) {
        return new DoubleNBT(value);
    }
}
