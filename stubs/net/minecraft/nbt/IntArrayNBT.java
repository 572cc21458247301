// Stand-in for Minecraft's IntArrayNBT: an array of Integer values.
package net.minecraft.nbt;

import java.util.List;
import java.util.stream.Collectors;

public class IntArrayNBT extends CollectionNBT<IntNBT> {
    public static final INBTType<IntArrayNBT> field_229690_a_ = () -> "TAG_Int_Array";

    public IntArrayNBT(List<Integer> values) {
        super(values.stream().map(IntNBT::func_229692_a_).collect(Collectors.toList()), "[I;");
    }

    @Override
    public byte func_74732_a() {
        return 11;
    }

    @Override
    public INBTType<IntArrayNBT> func_225647_b_() {
        return field_229690_a_;
    }

    @Override
    public IntArrayNBT func_74737_b() {
        // Returns itself; Minecraft's copy gives a new array.
        return this;
    }
}
