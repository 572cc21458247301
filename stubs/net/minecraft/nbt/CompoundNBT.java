// Stand-in for Minecraft's CompoundNBT: named tags, in the order they were put.
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Pattern;

public class CompoundNBT implements INBT {
    private static final INBTType<CompoundNBT> TYPE = () -> "TAG_Compound";
    private static final Pattern PLAIN_KEY = Pattern.compile("[A-Za-z0-9._+-]+");

    /**
     * Keys keep insertion order here; Minecraft's map keeps no fixed order.
     */
    private final Map<String, INBT> tags = new LinkedHashMap<>();

    public INBT func_218657_a(String key, INBT value) {
        return tags.put(key, value);
    }

    public void func_74778_a(String key, String value) {
        func_218657_a(key, StringNBT.func_229705_a_(value));
    }

    public INBT func_74781_a(String key) {
        return tags.get(key);
    }

    public String func_74779_i(String key) {
        INBT tag = tags.get(key);
        return tag instanceof StringNBT ? ((StringNBT) tag).func_150285_a_() : "";
    }

    public long func_74763_f(String key) {
        INBT tag = tags.get(key);
        return tag instanceof NumberNBT ? ((NumberNBT) tag).func_150291_c() : 0L;
    }

    public boolean func_74764_b(String key) {
        return tags.containsKey(key);
    }

    /**
     * Whether the key holds a tag of that type id.
     */
    public boolean func_150297_b(String key, int type) {
        // Type 99 matches nothing here; in Minecraft it matches any numeric tag.
        INBT tag = tags.get(key);
        return tag != null && tag.func_74732_a() == type;
    }

    /**
     * Puts copies of the other compound's tags into this one.
     */
    public CompoundNBT func_197643_a(CompoundNBT other) {
        // A nested compound replaces the old one here; Minecraft merges the two key by key.
        other.tags.forEach((key, value) -> func_218657_a(key, value.func_74737_b()));
        return this;
    }

    public boolean func_82582_d() {
        return tags.isEmpty();
    }

    @Override
    public byte func_74732_a() {
        return 10;
    }

    @Override
    public INBTType<CompoundNBT> func_225647_b_() {
        return TYPE;
    }

    @Override
    public CompoundNBT func_74737_b() {
        return new CompoundNBT().func_197643_a(this);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("{");
        for (Map.Entry<String, INBT> entry : tags.entrySet()) {
            if (builder.length() > 1) {
                builder.append(',');
            }
            String key = entry.getKey();
            builder.append(PLAIN_KEY.matcher(key).matches() ? key : StringNBT.func_229705_a_(key).toString()).append(':').append(entry.getValue());
        }
        return builder.append('}').toString();
    }
}
