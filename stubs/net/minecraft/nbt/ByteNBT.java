// Stand-in for Minecraft's ByteNBT: a byte tag.
package net.minecraft.nbt;

public class ByteNBT extends NumberNBT {
    public static final INBTType<ByteNBT> field_229668_a_ = () -> "TAG_Byte";

    private ByteNBT(byte value) {
        super(value, 1, field_229668_a_, "b");
    }

    public static ByteNBT func_229671_a_(byte value) {
        // A new object each call; Minecraft returns cached instances.
        return new ByteNBT(value);
    }

    public static ByteNBT func_229672_a_(boolean value) {
        return new ByteNBT((byte) (value ? 1 : 0));
    }
}
