// Stand-in for Minecraft's ByteArrayNBT: an array of Byte values.
package net.minecraft.nbt;

import java.util.List;
import java.util.stream.Collectors;

public class ByteArrayNBT extends CollectionNBT<ByteNBT> {
    public static final INBTType<ByteArrayNBT> field_229667_a_ = () -> "TAG_Byte_Array";

    public ByteArrayNBT(List<Byte> values) {
        super(values.stream().map(ByteNBT::func_229671_a_).collect(Collectors.toList()), "[B;");
    }

    @Override
    public byte func_74732_a() {
        return 7;
    }

    @Override
    public INBTType<ByteArrayNBT> func_225647_b_() {
        return field_229667_a_;
    }

    @Override
    public ByteArrayNBT func_74737_b() {
        // Returns itself; Minecraft's copy gives a new array.
        return this;
    }
}
