// Stand-in for Minecraft's StringNBT: a string tag, quoted in SNBT.
package net.minecraft.nbt;

public class StringNBT implements INBT {
    public static final INBTType<StringNBT> field_229703_a_ = () -> "TAG_String";

    private final String value;

    private StringNBT(String value) {
        this.value = value;
    }

    public static StringNBT func_229705_a_(String value) {
        return new StringNBT(value);
    }

    /**
     * The text itself, unquoted.
     */
    public String func_150285_a_() {
        return value;
    }

    @Override
    public byte func_74732_a() {
        return 8;
    }

    @Override
    public INBTType<StringNBT> func_225647_b_() {
        return field_229703_a_;
    }

    @Override
    public INBT func_74737_b() {
        return this;
    }

    /**
     * Double quotes, or single ones where the text holds a double quote and no single one; the
     * quote and the backslash are escaped.
     */
    @Override
    public String toString() {
        char quote = value.indexOf('"') >= 0 && value.indexOf('\'') < 0 ? '\'' : '"';
        StringBuilder builder = new StringBuilder().append(quote);
        for (char c : value.toCharArray()) {
            if (c == quote || c == '\\') {
                builder.append('\\');
            }
            builder.append(c);
        }
        return builder.append(quote).toString();
    }
}
