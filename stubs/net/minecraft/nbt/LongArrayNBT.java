// Stand-in for Minecraft's LongArrayNBT: an array of Long values.
package net.minecraft.nbt;

import java.util.List;
import java.util.stream.Collectors;

public class LongArrayNBT extends CollectionNBT<LongNBT> {
    public static final INBTType<LongArrayNBT> field_229696_a_ = () -> "TAG_Long_Array";

    public LongArrayNBT(List<Long> values) {
        super(values.stream().map(LongNBT::func_229698_a_).collect(Collectors.toList()), "[L;");
    }

    @Override
    public byte func_74732_a() {
        return 12;
    }

    @Override
    public INBTType<LongArrayNBT> func_225647_b_() {
        return field_229696_a_;
    }

    @Override
    public LongArrayNBT func_74737_b() {
        // Returns itself; Minecraft's copy gives a new array.
        return this;
    }
}
