// Stand-in for Minecraft's ListNBT: a list of tags.
package net.minecraft.nbt;

import java.util.ArrayList;

/**
 * Accepts mixed tag types; Minecraft's list rejects them.
 */
public class ListNBT extends CollectionNBT<INBT> {
    private static final INBTType<ListNBT> TYPE = () -> "TAG_List";

    public ListNBT() {
        super(new ArrayList<>(), "[");
    }

    @Override
    public byte func_74732_a() {
        return 9;
    }

    @Override
    public INBTType<ListNBT> func_225647_b_() {
        return TYPE;
    }

    @Override
    public ListNBT func_74737_b() {
        ListNBT copy = new ListNBT();
        forEach(tag -> copy.add(tag.func_74737_b()));
        return copy;
    }
}
