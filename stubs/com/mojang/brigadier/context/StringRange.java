// Stand-in for Brigadier's StringRange: a span of the command text.
package com.mojang.brigadier.context;

import java.util.Objects;

public class StringRange {
    private final int start;
    private final int end;

    public StringRange(int start, int end) {
        this.start = start;
        this.end = end;
    }

    public int getStart() {
        return start;
    }

    public int getEnd() {
        return end;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof StringRange && ((StringRange) o).start == start && ((StringRange) o).end == end;
    }

    @Override
    public int hashCode() {
        return Objects.hash(start, end);
    }
}
