/*
 * Brigadier argument type that reads a compound NBT tag through SummonNBTTagParser and builds
 * completion suggestions from that same parser. parse serves execution, while listSuggestions runs
 * the parser again over the partly typed input and then asks it for suggestions.
 */
package com.drarorel.nbtsuggest.command.argument;

import com.drarorel.nbtsuggest.command.parse.SummonNBTTagParser;
import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.suggestion.Suggestions;
import com.mojang.brigadier.suggestion.SuggestionsBuilder;

import java.util.Arrays;
import java.util.Collection;
import java.util.concurrent.CompletableFuture;

import net.minecraft.command.ISuggestionProvider;
import net.minecraft.nbt.CompoundNBT;

public class SummonNBTCompoundTagArgument implements ArgumentType<CompoundNBT> {
    private static final Collection<String> EXAMPLES = Arrays.asList("{}", "{foo:bar}");

    private SummonNBTCompoundTagArgument() {
    }

    /**
     * The only way to get an instance, and also the factory handed to the argument serializer at
     * registration.
     */
    public static SummonNBTCompoundTagArgument nbt() {
        return new SummonNBTCompoundTagArgument();
    }

    public static <S> CompoundNBT getNbt(CommandContext<S> context, String name) {
        return context.getArgument(name, CompoundNBT.class);
    }

    @Override
    public CompoundNBT parse(StringReader reader) throws CommandSyntaxException {
        return (new SummonNBTTagParser(reader)).parse();
    }

    public <S> CompletableFuture<Suggestions> listSuggestions(CommandContext<S> context, SuggestionsBuilder builder) {
        StringReader stringreader = new StringReader(builder.getInput());
        // Starting at the argument's own offset means the parser reads only this argument's text,
        // not the command before it.
        stringreader.setCursor(builder.getStart());
        S source = context.getSource();
        // The source is passed only when it can supply suggestions; otherwise the parser gets
        // null.
        SummonNBTTagParser parser = new SummonNBTTagParser(stringreader, source instanceof ISuggestionProvider ? (ISuggestionProvider)source : null);

        // Partly typed input usually fails to parse, so the exception is dropped and
        // getSuggestions works from whatever state the parser reached.
        try {
            parser.parse();
        } catch (CommandSyntaxException ignored) {
        }

        return parser.getSuggestions(builder);
    }

    public Collection<String> getExamples() {
        return EXAMPLES;
    }
}
