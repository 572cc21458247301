// Stand-in for Minecraft's CollectionNBT: a tag that is a list of tags; SNBT gives it after its prefix.
package net.minecraft.nbt;

import java.util.AbstractList;
import java.util.List;
import java.util.stream.Collectors;

public abstract class CollectionNBT<T extends INBT> extends AbstractList<T> implements INBT {
    private final List<T> values;
    private final String prefix;

    protected CollectionNBT(List<T> values, String prefix) {
        this.values = values;
        this.prefix = prefix;
    }

    @Override
    public T get(int index) {
        return values.get(index);
    }

    @Override
    public int size() {
        return values.size();
    }

    @Override
    public void add(int index, T value) {
        values.add(index, value);
    }

    @Override
    public String toString() {
        return values.stream().map(String::valueOf).collect(Collectors.joining(",", prefix, "]"));
    }
}
