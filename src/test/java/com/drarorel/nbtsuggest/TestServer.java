/*
 * Holds the single server that all tests share, started once when the class loads, with shortcuts
 * to its dispatcher, console source and world. suggest and suggestions ask the dispatcher for
 * completions at the end of a partial command; fails runs a command that must throw.
 */
package com.drarorel.nbtsuggest;

import static org.junit.jupiter.api.Assertions.assertThrows;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.suggestion.Suggestion;

import java.util.List;
import java.util.stream.Collectors;

import launcher.ConsoleLauncher;
import net.minecraft.command.CommandSource;
import net.minecraft.entity.Entity;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.server.ServerWorld;

/**
 * One server, with the mod loaded as the launcher loads it and Alex online, for all the tests.
 */
public final class TestServer {
    public static final MinecraftServer SERVER;

    static {
        // A failed start becomes an IllegalStateException, so the class fails to initialise and
        // any test that uses it errors.
        try {
            SERVER = ConsoleLauncher.start("Alex");
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public static CommandDispatcher<CommandSource> dispatcher() {
        return SERVER.func_195571_aL().func_197054_a();
    }

    public static CommandSource console() {
        return SERVER.func_195573_aM();
    }

    public static ServerWorld world() {
        return console().func_197023_e();
    }

    /**
     * The entity the world took last.
     */
    public static Entity lastEntity() {
        // Null when the world holds no entities.
        Entity last = null;
        for (Entity entity : world().getEntities()) {
            last = entity;
        }
        return last;
    }

    public static <S> List<Suggestion> suggestions(CommandDispatcher<S> dispatcher, String input, S source) {
        // parse followed by getCompletionSuggestions completes at the end of the input; join
        // blocks until the suggestions are ready.
        return dispatcher.getCompletionSuggestions(dispatcher.parse(input, source)).join().getList();
    }

    public static List<String> suggest(String input) {
        return suggestions(dispatcher(), input, console()).stream().map(Suggestion::getText).collect(Collectors.toList());
    }

    public static CommandSyntaxException fails(String command) {
        // Returns the thrown exception so tests can check its type or cursor; the test fails if
        // the command runs without throwing.
        return assertThrows(CommandSyntaxException.class, () -> dispatcher().execute(command, console()));
    }
}
