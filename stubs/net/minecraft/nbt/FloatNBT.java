// Stand-in for Minecraft's FloatNBT: a float tag.
package net.minecraft.nbt;

public class FloatNBT extends NumberNBT {
    public static final INBTType<FloatNBT> field_229688_b_ = () -> "TAG_Float";

    private FloatNBT(float value) {
        super(value, 5, field_229688_b_, "f");
    }

    /**
     * Always new; Minecraft reuses one tag for zero.
     */
    public static FloatNBT func_229689_a_(float value) {
        return new FloatNBT(value);
    }
}
