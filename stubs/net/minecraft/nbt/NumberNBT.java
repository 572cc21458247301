// Stand-in for Minecraft's NumberNBT: a tag holding one number, read as any numeric type.
package net.minecraft.nbt;

public abstract class NumberNBT implements INBT {
    private final Number value;
    private final byte id;
    private final INBTType<?> type;
    private final String suffix;

    protected NumberNBT(Number value, int id, INBTType<?> type, String suffix) {
        this.value = value;
        this.id = (byte) id;
        this.type = type;
        this.suffix = suffix;
    }

    /**
     * Truncates toward zero, so -1.5 gives -1; Minecraft floors decimal tags, giving -2.
     */
    public long func_150291_c() {
        return value.longValue();
    }

    public int func_150287_d() {
        return value.intValue();
    }

    public short func_150289_e() {
        return value.shortValue();
    }

    public byte func_150290_f() {
        return value.byteValue();
    }

    public double func_150286_g() {
        return value.doubleValue();
    }

    public float func_150288_h() {
        return value.floatValue();
    }

    @Override
    public byte func_74732_a() {
        return id;
    }

    @Override
    public INBTType<?> func_225647_b_() {
        return type;
    }

    @Override
    public INBT func_74737_b() {
        return this;
    }

    @Override
    public boolean equals(Object o) {
        return o != null && o.getClass() == getClass() && value.equals(((NumberNBT) o).value);
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }

    @Override
    public String toString() {
        return value + suffix;
    }
}
