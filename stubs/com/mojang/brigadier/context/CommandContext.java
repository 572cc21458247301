// Stand-in for Brigadier's CommandContext: the source and what has been parsed of the input so far.
package com.mojang.brigadier.context;

import com.mojang.brigadier.Command;
import com.mojang.brigadier.tree.CommandNode;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CommandContext<S> {
    private final S source;
    private final Map<String, Object> arguments;
    private final List<CommandNode<S>> nodes;
    private final List<StringRange> ranges;

    public CommandContext(S source) {
        this(source, Collections.emptyMap(), Collections.emptyList(), Collections.emptyList());
    }

    private CommandContext(S source, Map<String, Object> arguments, List<CommandNode<S>> nodes, List<StringRange> ranges) {
        this.source = source;
        this.arguments = arguments;
        this.nodes = nodes;
        this.ranges = ranges;
    }

    public S getSource() {
        return source;
    }

    /**
     * Throws IllegalArgumentException where no argument of that name was parsed, or where its value
     * is not of that class.
     */
    public <V> V getArgument(String name, Class<V> clazz) {
        Object value = arguments.get(name);
        if (!clazz.isInstance(value)) {
            throw new IllegalArgumentException("No argument '" + name + "' of type " + clazz.getSimpleName() + " on this command");
        }
        return clazz.cast(value);
    }

    /**
     * The nodes parsed so far, in order; getRanges() gives the span of each.
     */
    public List<CommandNode<S>> getNodes() {
        return nodes;
    }

    public List<StringRange> getRanges() {
        return ranges;
    }

    public Command<S> getCommand() {
        return nodes.isEmpty() ? null : nodes.get(nodes.size() - 1).getCommand();
    }

    /**
     * A copy of this context with one more node parsed over range, and its value where it is an
     * argument.
     */
    public CommandContext<S> withNode(CommandNode<S> node, StringRange range, String argument, Object value) {
        Map<String, Object> newArguments = new HashMap<>(arguments);
        if (argument != null) {
            newArguments.put(argument, value);
        }
        List<CommandNode<S>> newNodes = new ArrayList<>(nodes);
        newNodes.add(node);
        List<StringRange> newRanges = new ArrayList<>(ranges);
        newRanges.add(range);
        return new CommandContext<>(source, newArguments, newNodes, newRanges);
    }
}
