/*
 * Parses the NBT compound of a summon command, checking each top-level key against the entity type
 * read from the text before it. It also records what to suggest at the point where parsing
 * stopped. parse walks the keys: before each key it installs key suggestions, looks up a tester
 * for the key, and hands the parser to that tester for the value. The public read methods share
 * the one StringReader and may replace the pending suggestions, so when input ends or fails
 * mid-value, getSuggestions completes from cursorStart with whatever was set last. type decides
 * the tag type of unquoted tokens in SNBT style.
 */
package com.drarorel.nbtsuggest.command.parse;

import com.drarorel.nbtsuggest.command.utils.StringReaderHelper;
import com.drarorel.nbtsuggest.command.utils.SuggestionUtil;
import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.exceptions.Dynamic2CommandExceptionType;
import com.mojang.brigadier.exceptions.SimpleCommandExceptionType;
import com.mojang.brigadier.suggestion.Suggestions;
import com.mojang.brigadier.suggestion.SuggestionsBuilder;

import java.util.concurrent.CompletableFuture;
import java.util.function.Function;
import java.util.regex.Pattern;

import javax.annotation.Nullable;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientSuggestionProvider;
import net.minecraft.client.network.play.ClientPlayNetHandler;
import net.minecraft.command.CommandSource;
import net.minecraft.command.ISuggestionProvider;
import net.minecraft.nbt.ByteNBT;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.DoubleNBT;
import net.minecraft.nbt.FloatNBT;
import net.minecraft.nbt.INBT;
import net.minecraft.nbt.IntNBT;
import net.minecraft.nbt.JsonToNBT;
import net.minecraft.nbt.LongNBT;
import net.minecraft.nbt.ShortNBT;
import net.minecraft.nbt.StringNBT;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.TranslationTextComponent;

/**
 * Reads the NBT compound of a summon command for the entity type named before it. Each key goes
 * through the reader that SummonableEntityNBTTags gives for that type, and the suggestions for the
 * spot where reading stopped are kept for getSuggestions.
 */
public class SummonNBTTagParser {
    /**
     * Not thrown in this class; the tests see it when UUIDMost comes without UUIDLeast.
     */
    public static final Dynamic2CommandExceptionType ERROR_EXPECTED_KEY_ALSO = new Dynamic2CommandExceptionType((key, partner) -> new TranslationTextComponent("argument.nbt.expected.key.also", key, partner));
    /**
     * The arguments are the key and the entity type id, which is empty when no summon word was
     * found.
     */
    public static final Dynamic2CommandExceptionType ERROR_UNKNOWN_KEY = new Dynamic2CommandExceptionType((key, entity) -> new TranslationTextComponent("argument.nbt.key.unknown", key, entity));
    public static final SimpleCommandExceptionType EXPECTED_BOOLEAN_VALUE = new SimpleCommandExceptionType(new TranslationTextComponent("argument.nbt.expected.boolean"));
    public static final SimpleCommandExceptionType EXPECTED_BYTE_VALUE = new SimpleCommandExceptionType(new TranslationTextComponent("argument.nbt.expected.byte"));
    public static final SimpleCommandExceptionType EXPECTED_SHORT_VALUE = new SimpleCommandExceptionType(new TranslationTextComponent("argument.nbt.expected.short"));
    public static final SimpleCommandExceptionType EXPECTED_INTEGER_VALUE = new SimpleCommandExceptionType(new TranslationTextComponent("argument.nbt.expected.integer"));
    public static final SimpleCommandExceptionType EXPECTED_LONG_VALUE = new SimpleCommandExceptionType(new TranslationTextComponent("argument.nbt.expected.long"));
    public static final SimpleCommandExceptionType EXPECTED_FLOAT_VALUE = new SimpleCommandExceptionType(new TranslationTextComponent("argument.nbt.expected.float"));
    public static final SimpleCommandExceptionType EXPECTED_DOUBLE_VALUE = new SimpleCommandExceptionType(new TranslationTextComponent("argument.nbt.expected.double"));

    /**
     * SNBT's number forms: an integer with an optional b, s or l suffix, a decimal with an
     * optional f or d suffix, in either case. A decimal without suffix is a double.
     */
    private static final Pattern BYTE_PATTERN = Pattern.compile("[-+]?(?:0|[1-9][0-9]*)b", Pattern.CASE_INSENSITIVE);
    private static final Pattern SHORT_PATTERN = Pattern.compile("[-+]?(?:0|[1-9][0-9]*)s", Pattern.CASE_INSENSITIVE);
    private static final Pattern INT_PATTERN = Pattern.compile("[-+]?(?:0|[1-9][0-9]*)");
    private static final Pattern LONG_PATTERN = Pattern.compile("[-+]?(?:0|[1-9][0-9]*)l", Pattern.CASE_INSENSITIVE);
    /**
     * Both the integer part and the dot are optional before f, so "5f", "5.f" and ".5f" are all
     * floats.
     */
    private static final Pattern FLOAT_PATTERN = Pattern.compile("[-+]?(?:[0-9]+[.]?|[0-9]*[.][0-9]+)(?:e[-+]?[0-9]+)?f", Pattern.CASE_INSENSITIVE);
    private static final Pattern DOUBLE_PATTERN = Pattern.compile("[-+]?(?:[0-9]+[.]?|[0-9]*[.][0-9]+)(?:e[-+]?[0-9]+)?d", Pattern.CASE_INSENSITIVE);
    /**
     * Needs a dot, so "3" stays an int and "1e5" falls through to a string, while "3." and "7.5"
     * are doubles.
     */
    private static final Pattern DOUBLE_PATTERN_NOSUFFIX = Pattern.compile("[-+]?(?:[0-9]+[.]|[0-9]*[.][0-9]+)(?:e[-+]?[0-9]+)?", Pattern.CASE_INSENSITIVE);
    /**
     * An empty builder built at once, giving no suggestions; parse switches to this once a key's
     * colon is read.
     */
    private static final Function<SuggestionsBuilder, CompletableFuture<Suggestions>> NO_SUGGESTIONS = SuggestionsBuilder::buildFuture;

    public final StringReader reader;
    @Nullable
    public final ISuggestionProvider provider;
    @Nullable
    public final CommandSource source;
    @Nullable
    public final ClientPlayNetHandler connection;
    /**
     * Set once in the constructor: a normalised id such as "minecraft:creeper", or an empty
     * string.
     */
    public final String entityType;
    /**
     * Where the text that the current suggestions complete begins.
     */
    public int cursorStart;
    /**
     * Whether the key being read opens with a double or a single quote; the key suggestions then
     * end in the same quote, as in Fuse": after {"Fu.
     */
    public boolean isDQuoted;
    public boolean isSQuoted;

    /**
     * Replaced, never combined: the last setSuggestions call before reading stops decides what
     * getSuggestions offers.
     */
    private Function<SuggestionsBuilder, CompletableFuture<Suggestions>> suggestions = NO_SUGGESTIONS;
    /**
     * The compound parse fills and returns; it is the same object each time and can be reached
     * through getParsingCNBT while parsing.
     */
    private final CompoundNBT parsingCNBT = new CompoundNBT();

    public SummonNBTTagParser(StringReader reader) {
        // Without a provider, both source and connection are null.
        this(reader, null);
    }

    /**
     * On the server the provider is the command source; any other provider is the client's, which
     * reaches the players through the client's connection.
     */
    public SummonNBTTagParser(StringReader reader, @Nullable ISuggestionProvider provider) {
        this.reader = reader;
        this.provider = provider;
        this.source = provider instanceof CommandSource ? (CommandSource) provider : null;
        // source and connection are never both set, because connection is looked up only when the
        // provider is not a CommandSource.
        this.connection = this.source == null && provider instanceof ClientSuggestionProvider ? Minecraft.func_71410_x().func_147114_u() : null;
        this.entityType = readEntityType(reader);
        // Until parse runs, suggestions start at the spot where the argument begins.
        this.cursorStart = reader.getCursor();
    }

    /**
     * The id of the entity named after the last "summon" word before the cursor, or "" where there
     * is none.
     */
    private static String readEntityType(StringReader reader) {
        // Example: with the cursor at '{' in "summon creeper ~ ~ ~ {", the words are summon,
        // creeper, ~, ~, ~. Scanning back finds summon at index 0 and returns "minecraft:creeper",
        // because ResourceLocation adds the default namespace.
        String[] words = reader.getString().substring(0, reader.getCursor()).trim().split("\\s+");
        // Starting at length - 2 guarantees that words[i + 1] exists; the scan runs backwards, so
        // the summon nearest the cursor wins.
        for (int i = words.length - 2; i >= 0; i--) {
            if (words[i].equals("summon") || words[i].equals("/summon")) {
                return new ResourceLocation(words[i + 1]).toString();
            }
        }
        return "";
    }

    public CompoundNBT getParsingCNBT() {
        return parsingCNBT;
    }

    public void setSuggestions(Function<SuggestionsBuilder, CompletableFuture<Suggestions>> suggestions) {
        this.suggestions = suggestions;
    }

    public CompletableFuture<Suggestions> getSuggestions(SuggestionsBuilder builder) {
        // createOffset moves the builder's start to cursorStart, so suggestions replace the
        // partial key or value typed since there; for "{Fuse:1s, F" that is the F.
        return suggestions.apply(builder.createOffset(cursorStart));
    }

    /**
     * Reads {key:value,...}, each key one that the entity type takes, then runs the checks over the
     * whole compound.
     */
    public CompoundNBT parse() throws CommandSyntaxException {
        expect('{');
        reader.skipWhitespace();
        while (true) {
            // Reset for every key, so a quote seen on an earlier key does not carry over.
            isDQuoted = reader.canRead() && reader.peek() == '"';
            isSQuoted = reader.canRead() && reader.peek() == '\'';
            // Skipping the opening quote makes suggestions complete the text inside it.
            cursorStart = reader.getCursor() + (isDQuoted || isSQuoted ? 1 : 0);
            // Installed before the '}' check and the key read, so input that ends or breaks here
            // still gets key suggestions.
            setSuggestions(builder -> {
                SummonableEntityNBTTags.suggestNBTTags(this, builder);
                return builder.buildFuture();
            });
            // Taken for an empty compound and after a trailing comma, so {} and {powered:1b,} both
            // close normally.
            if (reader.canRead() && reader.peek() == '}') {
                break;
            }
            int keyStart = reader.getCursor();
            String key = readKey();
            SummonableEntityNBTTags.INBTTagTester tester = SummonableEntityNBTTags.get(this, key);
            if (tester == null) {
                // The cursor goes back to the key's start so the error points at the key; in the
                // tests that is CREEPER.length() + 1, just after '{'.
                reader.setCursor(keyStart);
                throw ERROR_UNKNOWN_KEY.createWithContext(reader, key, entityType);
            }
            expect(':');
            reader.skipWhitespace();
            // From here the key suggestions no longer apply; a reader that wants value suggestions
            // sets its own, as readBoolean does.
            setSuggestions(NO_SUGGESTIONS);
            cursorStart = reader.getCursor();
            // The tester reads the value through this parser, and its result is stored under the
            // key exactly as typed.
            parsingCNBT.func_218657_a(key, tester.test(this));
            // A missing comma ends the loop, and expect('}') below then rejects anything else.
            if (!hasElementSeparator()) {
                break;
            }
        }
        expect('}');
        // Checks that span several keys run only after the whole compound is read, so key order
        // does not matter, for example UUIDLeast before UUIDMost.
        SummonableEntityNBTTags.testCompoundNBT(this, parsingCNBT);
        return parsingCNBT;
    }

    private String readKey() throws CommandSyntaxException {
        reader.skipWhitespace();
        // A quoted key may hold any characters; an unquoted one stops at the first character
        // brigadier does not allow unquoted, such as ':'.
        String key = reader.canRead() && StringReader.isQuotedStringStart(reader.peek()) ? reader.readQuotedString() : reader.readUnquotedString();
        // An empty key, for example at a stray ',' or ':', is an error at that spot.
        if (key.isEmpty()) {
            throw JsonToNBT.field_197658_b.createWithContext(reader);
        }
        return key;
    }

    /**
     * Any SNBT value: a compound, a list or array, a quoted string, or a token typed by type().
     */
    public INBT readValue() throws CommandSyntaxException {
        reader.skipWhitespace();
        if (!reader.canRead()) {
            throw JsonToNBT.field_197659_c.createWithContext(reader);
        }
        char next = reader.peek();
        if (next == '{') {
            return readStruct();
        }
        if (next == '[') {
            return readList();
        }
        if (StringReader.isQuotedStringStart(next)) {
            return StringNBT.func_229705_a_(reader.readQuotedString());
        }
        return type(readToken(JsonToNBT.field_197659_c));
    }

    /**
     * A nested compound, which takes any keys.
     */
    public CompoundNBT readStruct() throws CommandSyntaxException {
        expect('{');
        CompoundNBT compound = new CompoundNBT();
        reader.skipWhitespace();
        // Unlike parse, these keys are not checked against the entity type and no suggestions are
        // set.
        while (reader.canRead() && reader.peek() != '}') {
            String key = readKey();
            expect(':');
            compound.func_218657_a(key, readValue());
            if (!hasElementSeparator()) {
                break;
            }
            // A comma followed by the end of input raises the same error as an empty key.
            if (!reader.canRead()) {
                throw JsonToNBT.field_197658_b.createWithContext(reader);
            }
        }
        expect('}');
        return compound;
    }

    public INBT readList() throws CommandSyntaxException {
        return StringReaderHelper.readLimitedList(this, -1);
    }

    public StringNBT readString() throws CommandSyntaxException {
        reader.skipWhitespace();
        if (reader.canRead() && StringReader.isQuotedStringStart(reader.peek())) {
            return StringNBT.func_229705_a_(reader.readQuotedString());
        }
        // An unquoted token is kept as text without going through type(), so "123" stays a string.
        return StringNBT.func_229705_a_(readToken(JsonToNBT.field_197659_c));
    }

    /**
     * true or 1b, false or 0b, with those four as the suggestions.
     */
    public ByteNBT readBoolean() throws CommandSyntaxException {
        reader.skipWhitespace();
        // Set before reading, so the four values are offered even when the token is missing or
        // wrong.
        SuggestionUtil.suggestTrueFalse1b0b(this);
        int start = reader.getCursor();
        String s = readToken(EXPECTED_BOOLEAN_VALUE);
        if (s.equals("true") || s.equals("1b")) {
            return ByteNBT.func_229672_a_(true);
        }
        if (s.equals("false") || s.equals("0b")) {
            return ByteNBT.func_229672_a_(false);
        }
        // The cursor goes back to the token's start so the error marks the whole token, for
        // example 2b.
        reader.setCursor(start);
        throw EXPECTED_BOOLEAN_VALUE.createWithContext(reader);
    }

    public ByteNBT readByte() throws CommandSyntaxException {
        return StringReaderHelper.readLimitedByte(this, Byte.MIN_VALUE, Byte.MAX_VALUE);
    }

    public ShortNBT readShort() throws CommandSyntaxException {
        return readNumber(ShortNBT.class, EXPECTED_SHORT_VALUE);
    }

    public IntNBT readInt() throws CommandSyntaxException {
        return StringReaderHelper.readLimitedInt(this, Integer.MIN_VALUE, Integer.MAX_VALUE);
    }

    public LongNBT readLong() throws CommandSyntaxException {
        return readNumber(LongNBT.class, EXPECTED_LONG_VALUE);
    }

    public FloatNBT readFloat() throws CommandSyntaxException {
        return readNumber(FloatNBT.class, EXPECTED_FLOAT_VALUE);
    }

    public DoubleNBT readDouble() throws CommandSyntaxException {
        return readNumber(DoubleNBT.class, EXPECTED_DOUBLE_VALUE);
    }

    /**
     * An unquoted token that type() turns into exactly that tag type, by the rules of
     * StringReaderHelper.readLimitedInt.
     */
    private <T extends INBT> T readNumber(Class<T> type, SimpleCommandExceptionType error) throws CommandSyntaxException {
        reader.skipWhitespace();
        // Unlike readBoolean, this leaves the error's cursor after the token. For example, Fuse:1b
        // types as a byte, not a ShortNBT, and fails with EXPECTED_SHORT_VALUE.
        INBT inbt = type(readToken(error));
        if (!type.isInstance(inbt)) {
            throw error.createWithContext(reader);
        }
        return type.cast(inbt);
    }

    /**
     * An unquoted, non-empty token; else the error, at the token's start.
     */
    private String readToken(SimpleCommandExceptionType error) throws CommandSyntaxException {
        int start = reader.getCursor();
        // A quote start fails here instead of being read as a quoted string, so these readers take
        // only bare tokens.
        if (!reader.canRead() || StringReader.isQuotedStringStart(reader.peek())) {
            throw error.createWithContext(reader);
        }
        String s = reader.readUnquotedString();
        // readUnquotedString gives an empty string at a character it does not take, such as '}' in
        // {Fuse:}.
        if (s.isEmpty()) {
            reader.setCursor(start);
            throw error.createWithContext(reader);
        }
        return s;
    }

    /**
     * The tag that an unquoted SNBT token stands for: a number by its form and suffix, true and
     * false as bytes, anything else, a number out of its type's range among them, as a string.
     */
    public INBT type(String s) {
        try {
            // No two patterns match the same token, because they differ by suffix or by the dot,
            // so the order only sets which parse runs; "2S" is a short, "4l" a long and "6D" a
            // double.
            if (FLOAT_PATTERN.matcher(s).matches()) {
                return FloatNBT.func_229689_a_(Float.parseFloat(s.substring(0, s.length() - 1)));
            }
            if (BYTE_PATTERN.matcher(s).matches()) {
                // Example: "200b" matches, but Byte.parseByte("200") throws, so it comes back as
                // the string "200b".
                return ByteNBT.func_229671_a_(Byte.parseByte(s.substring(0, s.length() - 1)));
            }
            if (LONG_PATTERN.matcher(s).matches()) {
                return LongNBT.func_229698_a_(Long.parseLong(s.substring(0, s.length() - 1)));
            }
            if (SHORT_PATTERN.matcher(s).matches()) {
                return ShortNBT.func_229701_a_(Short.parseShort(s.substring(0, s.length() - 1)));
            }
            if (INT_PATTERN.matcher(s).matches()) {
                return IntNBT.func_229692_a_(Integer.parseInt(s));
            }
            if (DOUBLE_PATTERN.matcher(s).matches()) {
                return DoubleNBT.func_229684_a_(Double.parseDouble(s.substring(0, s.length() - 1)));
            }
            if (DOUBLE_PATTERN_NOSUFFIX.matcher(s).matches()) {
                return DoubleNBT.func_229684_a_(Double.parseDouble(s));
            }
            // The match ignores case, so TRUE and False also become bytes.
            if ("true".equalsIgnoreCase(s)) {
                return ByteNBT.func_229672_a_(true);
            }
            if ("false".equalsIgnoreCase(s)) {
                return ByteNBT.func_229672_a_(false);
            }
        } catch (NumberFormatException ignored) {
            // Out of range for its type: kept as text.
        }
        return StringNBT.func_229705_a_(s);
    }

    public void expect(char c) throws CommandSyntaxException {
        reader.skipWhitespace();
        // brigadier's expect throws at the end of input or on any other character.
        reader.expect(c);
    }

    /**
     * Takes a comma and the whitespace around it, where there is one.
     */
    public boolean hasElementSeparator() {
        reader.skipWhitespace();
        if (reader.canRead() && reader.peek() == ',') {
            reader.skip();
            reader.skipWhitespace();
            return true;
        }
        // Without a comma, only whitespace is consumed.
        return false;
    }
}
