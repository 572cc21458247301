// Stand-in for Minecraft's TranslationTextComponent: text looked up by key in the assets/*/lang/en_us.json files on the classpath.
package net.minecraft.util.text;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import com.mojang.brigadier.Message;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.IllegalFormatException;
import java.util.Locale;
import java.util.Map;
import java.util.stream.Stream;

public class TranslationTextComponent implements ITextComponent {
    private static Map<String, String> language;

    private final String key;
    private final Object[] args;

    public TranslationTextComponent(String key, Object... args) {
        this.key = key;
        this.args = args;
    }

    /**
     * The English text with the arguments put in its %s places; a key that no language file
     * holds shows as itself, with its arguments after it.
     */
    @Override
    public String getString() {
        Object[] texts = Arrays.stream(args).map(arg -> arg instanceof Message ? ((Message) arg).getString() : String.valueOf(arg)).toArray();
        String pattern = language().get(key);
        if (pattern != null) {
            try {
                return String.format(Locale.ROOT, pattern, texts);
            } catch (IllegalFormatException ignored) {
                // A pattern that doesn't fit its arguments shows as its key.
            }
        }
        return texts.length == 0 ? key : key + " " + Arrays.toString(texts);
    }

    /**
     * Reads every assets/NAMESPACE/lang/en_us.json under the classpath folders once.
     */
    private static synchronized Map<String, String> language() {
        if (language == null) {
            language = new HashMap<>();
            try {
                Enumeration<URL> roots = TranslationTextComponent.class.getClassLoader().getResources("assets");
                for (URL root : Collections.list(roots)) {
                    if ("file".equals(root.getProtocol())) {
                        try (Stream<Path> namespaces = Files.list(Paths.get(root.toURI()))) {
                            namespaces.map(namespace -> namespace.resolve("lang/en_us.json")).filter(Files::isRegularFile).forEach(TranslationTextComponent::load);
                        }
                    }
                }
            } catch (IOException | URISyntaxException e) {
                throw new IllegalStateException("Can't read the language files", e);
            }
        }
        return language;
    }

    private static void load(Path file) {
        try (Reader reader = new InputStreamReader(Files.newInputStream(file), StandardCharsets.UTF_8)) {
            JsonObject entries = JsonParser.parseReader(reader).getAsJsonObject();
            entries.entrySet().forEach(entry -> language.put(entry.getKey(), entry.getValue().getAsString()));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
