// Stand-in for Brigadier's Suggestion: a text that replaces a span of the input, with an optional tooltip.
package com.mojang.brigadier.suggestion;

import com.mojang.brigadier.Message;
import com.mojang.brigadier.context.StringRange;

import java.util.Objects;

public class Suggestion {
    private final StringRange range;
    private final String text;
    private final Message tooltip;

    public Suggestion(StringRange range, String text, Message tooltip) {
        this.range = range;
        this.text = text;
        this.tooltip = tooltip;
    }

    public StringRange getRange() {
        return range;
    }

    public String getText() {
        return text;
    }

    public Message getTooltip() {
        return tooltip;
    }

    /**
     * The same suggestion over a wider span: the input between the two starts and ends is taken
     * into its text, so that applying it gives the same command.
     */
    Suggestion expand(String command, StringRange wider) {
        if (wider.equals(range)) {
            return this;
        }
        String expanded = command.substring(wider.getStart(), range.getStart()) + text + command.substring(range.getEnd(), wider.getEnd());
        return new Suggestion(wider, expanded, tooltip);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof Suggestion)) {
            return false;
        }
        Suggestion other = (Suggestion) o;
        return range.equals(other.range) && text.equals(other.text) && Objects.equals(tooltip == null ? null : tooltip.getString(), other.tooltip == null ? null : other.tooltip.getString());
    }

    @Override
    public int hashCode() {
        return Objects.hash(range, text);
    }
}
