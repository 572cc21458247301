/*
 * Parses bracketed NBT lists, B/I/L typed arrays, bounded ints and bytes, player names, UUIDs and
 * JSON text strings from the Brigadier StringReader held by a SummonNBTTagParser. Errors are
 * CommandSyntaxExceptions, and most of them first move the cursor back to the start of the
 * offending element or token. The public list entry point looks ahead to choose between a generic
 * ListNBT path and a typed-array path. Both paths enforce an optional element type, an optional
 * size cap and per-index minimum/maximum bounds. The string readers share a Runnable hook that
 * runs before the text is read; on quoted input they first set parser.cursorStart. Shared state
 * lives on the passed parser, while the class itself holds only constant exception types.
 */
package com.drarorel.nbtsuggest.command.utils;

import com.google.common.collect.Lists;
import com.google.common.util.concurrent.Runnables;
import com.google.gson.JsonParseException;
import com.drarorel.nbtsuggest.command.parse.SummonNBTTagParser;
import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.exceptions.Dynamic2CommandExceptionType;
import com.mojang.brigadier.exceptions.DynamicCommandExceptionType;
import com.mojang.brigadier.exceptions.SimpleCommandExceptionType;

import java.util.List;
import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.command.arguments.EntitySelectorParser;
import net.minecraft.nbt.ByteArrayNBT;
import net.minecraft.nbt.ByteNBT;
import net.minecraft.nbt.CollectionNBT;
import net.minecraft.nbt.DoubleNBT;
import net.minecraft.nbt.FloatNBT;
import net.minecraft.nbt.INBT;
import net.minecraft.nbt.INBTType;
import net.minecraft.nbt.IntArrayNBT;
import net.minecraft.nbt.IntNBT;
import net.minecraft.nbt.JsonToNBT;
import net.minecraft.nbt.ListNBT;
import net.minecraft.nbt.LongArrayNBT;
import net.minecraft.nbt.LongNBT;
import net.minecraft.nbt.NumberNBT;
import net.minecraft.nbt.ShortNBT;
import net.minecraft.nbt.StringNBT;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.util.text.TranslationTextComponent;

/**
 * Static helpers with no instances; every method reads from and advances parser.reader, so the
 * reader must sit at or just before the value being parsed.
 */
public class StringReaderHelper {
    /**
     * Each two-argument type takes the limit first and the offending value second, building a
     * translated message; the BIG variants are for values over a maximum and the LOW variants for
     * values under a minimum.
     */
    public static final Dynamic2CommandExceptionType LIST_BIGSIZE = new Dynamic2CommandExceptionType((max, size) -> new TranslationTextComponent("argument.nbt.listsize.big", max, size));
    public static final DynamicCommandExceptionType ARRAY_EXPECTED = new DynamicCommandExceptionType(type -> new TranslationTextComponent("argument.nbt.array.expected", type));
    public static final Dynamic2CommandExceptionType INTEGER_BIG = new Dynamic2CommandExceptionType((max, value) -> new TranslationTextComponent("argument.integer.big", max, value));
    public static final Dynamic2CommandExceptionType INTEGER_LOW = new Dynamic2CommandExceptionType((min, value) -> new TranslationTextComponent("argument.integer.low", min, value));
    public static final Dynamic2CommandExceptionType BYTE_BIG = new Dynamic2CommandExceptionType((max, value) -> new TranslationTextComponent("argument.byte.big", max, value));
    public static final Dynamic2CommandExceptionType BYTE_LOW = new Dynamic2CommandExceptionType((min, value) -> new TranslationTextComponent("argument.byte.low", min, value));
    public static final Dynamic2CommandExceptionType DOUBLE_BIG = new Dynamic2CommandExceptionType((max, value) -> new TranslationTextComponent("argument.double.big", max, value));
    public static final Dynamic2CommandExceptionType DOUBLE_LOW = new Dynamic2CommandExceptionType((min, value) -> new TranslationTextComponent("argument.double.low", min, value));
    public static final Dynamic2CommandExceptionType LONG_BIG = new Dynamic2CommandExceptionType((max, value) -> new TranslationTextComponent("argument.long.big", max, value));
    public static final Dynamic2CommandExceptionType LONG_LOW = new Dynamic2CommandExceptionType((min, value) -> new TranslationTextComponent("argument.long.low", min, value));
    public static final Dynamic2CommandExceptionType FLOAT_BIG = new Dynamic2CommandExceptionType((max, value) -> new TranslationTextComponent("argument.float.big", max, value));
    public static final Dynamic2CommandExceptionType FLOAT_LOW = new Dynamic2CommandExceptionType((min, value) -> new TranslationTextComponent("argument.float.low", min, value));
    public static final Dynamic2CommandExceptionType SHORT_BIG = new Dynamic2CommandExceptionType((max, value) -> new TranslationTextComponent("argument.short.big", max, value));
    public static final Dynamic2CommandExceptionType SHORT_LOW = new Dynamic2CommandExceptionType((min, value) -> new TranslationTextComponent("argument.short.low", min, value));

    /**
     * A null type accepts whatever type the first element has, and a max of zero or less disables
     * the size cap. Element j is compared with minimum[j] and maximum[j], so bound arrays must
     * cover as many elements as are read. Example: "[I;1,2]" has 'I' at offset 1 and ';' at offset
     * 2, so it takes the array path; "[1,2]" has ',' at offset 2, so it takes the list path.
     */
    public static <T extends Number> CollectionNBT<? extends INBT> readSpecifiedTypeLimitedNumberAndLimitedList(SummonNBTTagParser parser, @Nullable INBTType<?> type, int max, @Nullable T[] minimum, @Nullable T[] maximum) throws CommandSyntaxException {
        // Whitespace is skipped first so that the peek offsets in the lookahead count from the '['
        // itself.
        parser.reader.skipWhitespace();
        // "[X;" starts a typed array (B, I or L), anything else is a list
        return parser.reader.canRead(3) && !StringReader.isQuotedStringStart(parser.reader.peek(1)) && parser.reader.peek(2) == ';' ? readArrayTag(parser, type, max, minimum, maximum) : readListTag(parser, type, max, minimum, maximum);
    }

    /**
     * Reads values through parser.readValue until ']' and collects them in a ListNBT. The first
     * element fixes the element type when the caller gives none.
     */
    private static <T extends Number> CollectionNBT<INBT> readListTag(SummonNBTTagParser parser, @Nullable INBTType<?> type, int max, @Nullable T[] minimum, @Nullable T[] maximum) throws CommandSyntaxException {
        parser.expect('[');
        parser.reader.skipWhitespace();
        // A '[' with nothing after it fails here rather than reaching the peek in the loop.
        if (!parser.reader.canRead()) {
            throw JsonToNBT.field_197659_c.createWithContext(parser.reader);
        } else {
            ListNBT listnbt = new ListNBT();

            // "[]" skips the loop entirely and returns an empty list. Otherwise the loop ends
            // either at ']' or when no separator follows an element, and the expect(']') below
            // then decides whether the input is well formed.
            while(parser.reader.peek() != ']') {
                // The element's start is kept so that type, size and bound errors all point the
                // cursor at this element.
                int i = parser.reader.getCursor();
                INBT inbt = parser.readValue();
                INBTType<?> inbttype = inbt.func_225647_b_();
                // Example: "[1b,2]" takes the byte type from the first element, then the int 2
                // fails with the found and expected type names and the cursor at '2'.
                if (type == null) {
                    type = inbttype;
                } else if (inbttype != type) {
                    parser.reader.setCursor(i);
                    throw JsonToNBT.field_197660_d.createWithContext(parser.reader, inbttype.func_225650_b_(), type.func_225650_b_());
                }

                listnbt.add(inbt);

                // The cap is checked after adding, so with max 3 the fourth element throws,
                // reporting 3 and 4.
                checkBigSize(parser, i, max, listnbt.size());

                // Every element read so far is rechecked against the slot with its own index. The
                // cursor is set to the newest element's start i even when an earlier index fails.
                // Example: maximum {10f, 20f} with input [5f, 25f] fails at j = 1 with
                // FLOAT_BIG(20.0, 25.0).
                for (int j = 0; j < listnbt.size(); j++) {
                    INBT nbt = listnbt.get(j);

                    // Only float, byte, long, short, int and double elements are range-checked;
                    // strings, compounds and nested collections pass without any bound test.
                    if (nbt instanceof FloatNBT) {
                        float f = ((FloatNBT) nbt).func_150288_h();

                        if (maximum != null && f > maximum[j].floatValue()) {
                            parser.reader.setCursor(i);
                            throw FLOAT_BIG.createWithContext(parser.reader, maximum[j].floatValue(), f);
                        }

                        if (minimum != null && f < minimum[j].floatValue()) {
                            parser.reader.setCursor(i);
                            throw FLOAT_LOW.createWithContext(parser.reader, minimum[j].floatValue(), f);
                        }
                    } else if (nbt instanceof ByteNBT) {
                        byte b = ((ByteNBT) nbt).func_150290_f();

                        // Bounds are narrowed with byteValue(), so a bound given as Integer 300
                        // compares as 44.
                        if (maximum != null && b > maximum[j].byteValue()) {
                            parser.reader.setCursor(i);
                            throw BYTE_BIG.createWithContext(parser.reader, maximum[j].byteValue(), b);
                        }

                        if (minimum != null && b < minimum[j].byteValue()) {
                            parser.reader.setCursor(i);
                            throw BYTE_LOW.createWithContext(parser.reader, minimum[j].byteValue(), b);
                        }
                    } else if (nbt instanceof LongNBT) {
                        long l = ((LongNBT) nbt).func_150291_c();

                        if (maximum != null && l > maximum[j].longValue()) {
                            parser.reader.setCursor(i);
                            throw LONG_BIG.createWithContext(parser.reader, maximum[j].longValue(), l);
                        }

                        if (minimum != null && l < minimum[j].longValue()) {
                            parser.reader.setCursor(i);
                            throw LONG_LOW.createWithContext(parser.reader, minimum[j].longValue(), l);
                        }
                    } else if (nbt instanceof ShortNBT) {
                        short s = ((ShortNBT) nbt).func_150289_e();

                        if (maximum != null && s > maximum[j].shortValue()) {
                            parser.reader.setCursor(i);
                            throw SHORT_BIG.createWithContext(parser.reader, maximum[j].shortValue(), s);
                        }

                        if (minimum != null && s < minimum[j].shortValue()) {
                            parser.reader.setCursor(i);
                            throw SHORT_LOW.createWithContext(parser.reader, minimum[j].shortValue(), s);
                        }
                    } else if (nbt instanceof IntNBT) {
                        int integer = ((IntNBT) nbt).func_150287_d();

                        if (maximum != null && integer > maximum[j].intValue()) {
                            parser.reader.setCursor(i);
                            throw INTEGER_BIG.createWithContext(parser.reader, maximum[j].intValue(), integer);
                        }

                        if (minimum != null && integer < minimum[j].intValue()) {
                            parser.reader.setCursor(i);
                            throw INTEGER_LOW.createWithContext(parser.reader, minimum[j].intValue(), integer);
                        }
                    } else if (nbt instanceof DoubleNBT) {
                        double d = ((DoubleNBT) nbt).func_150286_g();

                        if (maximum != null && d > maximum[j].doubleValue()) {
                            parser.reader.setCursor(i);
                            throw DOUBLE_BIG.createWithContext(parser.reader, maximum[j].doubleValue(), d);
                        }

                        if (minimum != null && d < minimum[j].doubleValue()) {
                            parser.reader.setCursor(i);
                            throw DOUBLE_LOW.createWithContext(parser.reader, minimum[j].doubleValue(), d);
                        }
                    }
                }

                // If no separator follows, the loop stops and the closing bracket must come next.
                if (!parser.hasElementSeparator()) {
                    break;
                }

                // A separator at the very end of input, as in "[1,", fails here instead of peeking
                // past the end.
                if (!parser.reader.canRead()) {
                    throw JsonToNBT.field_197659_c.createWithContext(parser.reader);
                }
            }

            parser.expect(']');
            return listnbt;
        }
    }

    /**
     * The cursor i sits just after '[' at the prefix letter. When the caller fixes a type, the
     * prefix must match it: with type IntNBT, input "[B;1b]" resets to 'B' and throws
     * ARRAY_EXPECTED naming the int type. The bound arrays are cast to the wrapper array matching
     * the prefix, so they must really be Byte[], Long[] or Integer[], or a ClassCastException
     * follows.
     */
    private static <T extends Number> CollectionNBT<? extends INBT> readArrayTag(SummonNBTTagParser parser, @Nullable INBTType<?> type, int max, @Nullable T[] minimum, @Nullable T[] maximum) throws CommandSyntaxException {
        parser.expect('[');
        int i = parser.reader.getCursor();
        char prefix = parser.reader.read();
        // This read consumes the ';' that the lookahead in the entry method already confirmed.
        parser.reader.read();
        parser.reader.skipWhitespace();
        if (!parser.reader.canRead()) {
            throw JsonToNBT.field_197659_c.createWithContext(parser.reader);
        } else if (prefix == 'B' && (type == null || type == ByteNBT.field_229668_a_)) {
            return new ByteArrayNBT(getTaggedList(parser, ByteArrayNBT.field_229667_a_, ByteNBT.field_229668_a_, max, (Byte[]) minimum, (Byte[]) maximum));
        } else if (prefix == 'L' && (type == null || type == LongNBT.field_229697_a_)) {
            return new LongArrayNBT(getTaggedList(parser, LongArrayNBT.field_229696_a_, LongNBT.field_229697_a_, max, (Long[]) minimum, (Long[]) maximum));
        } else if (prefix == 'I' && (type == null || type == IntNBT.field_229691_a_)) {
            return new IntArrayNBT(getTaggedList(parser, IntArrayNBT.field_229690_a_, IntNBT.field_229691_a_, max, (Integer[]) minimum, (Integer[]) maximum));
        } else {
            parser.reader.setCursor(i);
            throw ARRAY_EXPECTED.createWithContext(parser.reader, type == null ? "B, I or L" : type.func_225650_b_());
        }
    }

    /**
     * Collects boxed numbers for a typed array, and each element must be exactly the element type.
     * Example: "[I;1b]" fails with the byte type name and the int-array name, and the cursor goes
     * back to "1b". Values are cast unchecked to T, so T has to match the element type chosen by
     * readArrayTag.
     */
    private static <T extends Number> List<T> getTaggedList(SummonNBTTagParser parser, INBTType<?> arrayType, INBTType<?> type, int maxListSize, @Nullable T[] minimum, @Nullable T[] maximum) throws CommandSyntaxException {
        List<T> list = Lists.newArrayList();

        // readArrayTag has already checked that input remains, so this first peek is in range.
        while(parser.reader.peek() != ']') {
            int i = parser.reader.getCursor();
            INBT inbt = parser.readValue();
            INBTType<?> inbttype = inbt.func_225647_b_();
            if (inbttype != type) {
                parser.reader.setCursor(i);
                throw JsonToNBT.field_197661_e.createWithContext(parser.reader, inbttype.func_225650_b_(), arrayType.func_225650_b_());
            }

            // The branch picks the extractor for the element type, so a stored Byte, Long or
            // Integer always matches the bound wrapper type.
            if (type == ByteNBT.field_229668_a_) {
                list.add((T)Byte.valueOf(((NumberNBT) inbt).func_150290_f()));

                checkBigSize(parser, i, maxListSize, list.size());

                for (int j = 0; j < list.size(); j++) {
                    if (maximum != null && list.get(j).byteValue() > maximum[j].byteValue()) {
                        parser.reader.setCursor(i);
                        // Bounds and values are passed boxed, and the exception formats them in
                        // the message.
                        throw BYTE_BIG.createWithContext(parser.reader, maximum[j], list.get(j));
                    }

                    if (minimum != null && list.get(j).byteValue() < minimum[j].byteValue()) {
                        parser.reader.setCursor(i);
                        throw BYTE_LOW.createWithContext(parser.reader, minimum[j], list.get(j));
                    }
                }
            } else if (type == LongNBT.field_229697_a_) {
                list.add((T)Long.valueOf(((NumberNBT) inbt).func_150291_c()));

                checkBigSize(parser, i, maxListSize, list.size());

                for (int j = 0; j < list.size(); j++) {
                    if (maximum != null && list.get(j).longValue() > maximum[j].longValue()) {
                        parser.reader.setCursor(i);
                        throw LONG_BIG.createWithContext(parser.reader, maximum[j], list.get(j));
                    }

                    if (minimum != null && list.get(j).longValue() < minimum[j].longValue()) {
                        parser.reader.setCursor(i);
                        throw LONG_LOW.createWithContext(parser.reader, minimum[j], list.get(j));
                    }
                }
            } else {
                // Only the int array reaches this branch, because readArrayTag calls with just the
                // byte, long and int element types.
                list.add((T)Integer.valueOf(((NumberNBT) inbt).func_150287_d()));
                checkBigSize(parser, i, maxListSize, list.size());

                for (int j = 0; j < list.size(); j++) {
                    if (maximum != null && list.get(j).intValue() > maximum[j].intValue()) {
                        parser.reader.setCursor(i);
                        throw INTEGER_BIG.createWithContext(parser.reader, maximum[j], list.get(j));
                    }

                    if (minimum != null && list.get(j).intValue() < minimum[j].intValue()) {
                        parser.reader.setCursor(i);
                        throw INTEGER_LOW.createWithContext(parser.reader, minimum[j], list.get(j));
                    }
                }
            }

            // As in readListTag, a missing separator ends the loop and ']' is then required.
            if (!parser.hasElementSeparator()) {
                break;
            }

            if (!parser.reader.canRead()) {
                throw JsonToNBT.field_197659_c.createWithContext(parser.reader);
            }
        }

        parser.expect(']');
        return list;
    }

    /**
     * With max 2 and size 3, the cursor moves to the element that overflowed and LIST_BIGSIZE
     * reports 2 and 3; any max of zero or less never throws.
     */
    private static void checkBigSize(SummonNBTTagParser parser, int cursor, int max, int size) throws CommandSyntaxException {
        if (max > 0 && size > max) {
            parser.reader.setCursor(cursor);
            throw LIST_BIGSIZE.createWithContext(parser.reader, max, size);
        }
    }

    /**
     * Enforces the type and the size cap but no numeric bounds.
     */
    public static INBT readSpecifiedTypeAndLimitedList(SummonNBTTagParser parser, INBTType<?> type, int max) throws CommandSyntaxException {
        return readSpecifiedTypeLimitedNumberAndLimitedList(parser, type, max, null, null);
    }

    /**
     * Accepts any element type, and the first element decides it.
     */
    public static INBT readLimitedList(SummonNBTTagParser parser, int max) throws CommandSyntaxException {
        return readSpecifiedTypeLimitedNumberAndLimitedList(parser, null, max, null, null);
    }

    /**
     * Passing -1 turns off the size cap inside checkBigSize.
     */
    public static INBT readSpecifiedTypeList(SummonNBTTagParser parser, INBTType<?> type) throws CommandSyntaxException {
        return readSpecifiedTypeLimitedNumberAndLimitedList(parser, type, -1, null, null);
    }

    /**
     * Reads one unquoted token, converts it with parser.type, and accepts it only as an IntNBT
     * within the inclusive range [minimum, max]. Example: with 0 and 10, "12" throws
     * INTEGER_BIG(10, 12), and "5" returns the tag. Range errors leave the cursor just after the
     * token.
     */
    public static IntNBT readLimitedInt(SummonNBTTagParser parser, int minimum, int max) throws CommandSyntaxException {
        parser.reader.skipWhitespace();
        if (!parser.reader.canRead()) {
            throw SummonNBTTagParser.EXPECTED_INTEGER_VALUE.createWithContext(parser.reader);
        } else {
            int i = parser.reader.getCursor();
            // A quote is rejected before anything is consumed, so the cursor stays on the quote
            // character.
            if (StringReader.isQuotedStringStart(parser.reader.peek())) {
                throw SummonNBTTagParser.EXPECTED_INTEGER_VALUE.createWithContext(parser.reader);
            } else {
                String s = parser.reader.readUnquotedString();
                // An empty token, for example when the next character is ',', resets to the start
                // and fails.
                if (s.isEmpty()) {
                    parser.reader.setCursor(i);
                    throw SummonNBTTagParser.EXPECTED_INTEGER_VALUE.createWithContext(parser.reader);
                } else {
                    INBT inbt = parser.type(s);
                    // Any token that parser.type turns into something other than an IntNBT is
                    // reported as a missing integer.
                    if (inbt instanceof IntNBT) {
                        IntNBT intnbt = (IntNBT)inbt;
                        int j = intnbt.func_150287_d();

                        if(j < minimum) {
                            throw INTEGER_LOW.createWithContext(parser.reader, minimum, j);
                        }

                        if(j > max) {
                            throw INTEGER_BIG.createWithContext(parser.reader, max, j);
                        }

                        return intnbt;
                    } else {
                        throw SummonNBTTagParser.EXPECTED_INTEGER_VALUE.createWithContext(parser.reader);
                    }
                }
            }
        }
    }

    /**
     * Same steps as readLimitedInt, but it requires a ByteNBT and uses inclusive byte bounds.
     */
    public static ByteNBT readLimitedByte(SummonNBTTagParser parser, byte minimum, byte max) throws CommandSyntaxException {
        parser.reader.skipWhitespace();
        if (!parser.reader.canRead()) {
            throw SummonNBTTagParser.EXPECTED_BYTE_VALUE.createWithContext(parser.reader);
        } else {
            int i = parser.reader.getCursor();
            if (StringReader.isQuotedStringStart(parser.reader.peek())) {
                throw SummonNBTTagParser.EXPECTED_BYTE_VALUE.createWithContext(parser.reader);
            } else {
                String s = parser.reader.readUnquotedString();
                if (s.isEmpty()) {
                    parser.reader.setCursor(i);
                    throw SummonNBTTagParser.EXPECTED_BYTE_VALUE.createWithContext(parser.reader);
                } else {
                    INBT inbt = parser.type(s);
                    if (inbt instanceof ByteNBT) {
                        ByteNBT bnbt = (ByteNBT)inbt;
                        byte b = bnbt.func_150290_f();

                        if(b < minimum) {
                            throw BYTE_LOW.createWithContext(parser.reader, minimum, b);
                        }

                        if(b > max) {
                            throw BYTE_BIG.createWithContext(parser.reader, max, b);
                        }

                        return bnbt;
                    } else {
                        throw SummonNBTTagParser.EXPECTED_BYTE_VALUE.createWithContext(parser.reader);
                    }
                }
            }
        }
    }

    /**
     * The player-name suggestions are registered before the name is read, so they are offered even
     * when reading fails. Accepted names have 1 to 16 characters, so a 17-character name resets to
     * the start and throws.
     */
    public static StringNBT readPlayerName(SummonNBTTagParser parser) throws CommandSyntaxException {
        parser.reader.skipWhitespace();
        int i = parser.reader.getCursor();
        String s = readStringAndSuggest(parser, () -> SuggestionUtil.suggestPlayerNames(parser));
        if (!s.isEmpty() && s.length() <= 16) {
            return StringNBT.func_229705_a_(s);
        } else {
            parser.reader.setCursor(i);
            throw EntitySelectorParser.field_197408_a.createWithContext(parser.reader);
        }
    }

    /**
     * UUID.fromString parses the text and toString writes it back in canonical lowercase form. For
     * example, "1-2-3-4-5" is stored as "00000001-0002-0003-0004-000000000005".
     */
    public static StringNBT readUUID(SummonNBTTagParser parser) throws CommandSyntaxException {
        parser.reader.skipWhitespace();
        int i = parser.reader.getCursor();
        String s = readStringAndSuggest(parser, () -> SuggestionUtil.suggestPlayersUUID(parser));
        if (s.isEmpty()) {
            parser.reader.setCursor(i);
            throw EntitySelectorParser.field_197408_a.createWithContext(parser.reader);
        } else {
            try {
                return StringNBT.func_229705_a_(UUID.fromString(s).toString());
            } catch (IllegalArgumentException e) {
                parser.reader.setCursor(i);
                throw EntitySelectorParser.field_197408_a.createWithContext(parser.reader);
            }
        }
    }

    /**
     * Same as the suggesting variant, but the hook does nothing.
     */
    public static StringNBT readQuotedString(SummonNBTTagParser parser) throws CommandSyntaxException {
        return readQuotedStringWithSuggest(parser, Runnables.doNothing());
    }

    /**
     * Unlike readStringAndSuggest, there is no unquoted fallback, and leading whitespace is not
     * skipped before the quote check. Whitespace right after the opening quote is skipped, so it
     * never becomes part of the value. Reading stops at the next quote of the same kind that
     * opened the string.
     */
    public static StringNBT readQuotedStringWithSuggest(SummonNBTTagParser parser, Runnable suggesting) throws CommandSyntaxException {
        if (!parser.reader.canRead()) {
            throw CommandSyntaxException.BUILT_IN_EXCEPTIONS.readerExpectedStartOfQuote().createWithContext(parser.reader);
        } else {
            char next = parser.reader.peek();
            if (!StringReader.isQuotedStringStart(next)) {
                throw CommandSyntaxException.BUILT_IN_EXCEPTIONS.readerExpectedStartOfQuote().createWithContext(parser.reader);
            } else {
                parser.reader.skip();
                parser.reader.skipWhitespace();
                // cursorStart marks the first content character so the hook can anchor suggestions
                // there. The hook runs before the text is consumed, so its suggestions stand even
                // if the string is unterminated.
                parser.cursorStart = parser.reader.getCursor();
                suggesting.run();
                return StringNBT.func_229705_a_(parser.reader.readStringUntil(next));
            }
        }
    }

    public static String readString(SummonNBTTagParser parser) throws CommandSyntaxException {
        return readStringAndSuggest(parser, Runnables.doNothing());
    }

    /**
     * Returns "" at end of input after running the hook, so suggestions are still offered there.
     * Callers such as readPlayerName treat an empty result as an error.
     */
    public static String readStringAndSuggest(SummonNBTTagParser parser, Runnable suggesting) throws CommandSyntaxException {
        if (!parser.reader.canRead()) {
            suggesting.run();
            return "";
        } else {
            char next = parser.reader.peek();
            if (StringReader.isQuotedStringStart(next)) {
                parser.reader.skip();
                parser.reader.skipWhitespace();
                parser.cursorStart = parser.reader.getCursor();
                suggesting.run();
                return parser.reader.readStringUntil(next);
            } else {
                // In the unquoted case, cursorStart is not updated, so the hook sees whatever
                // value it already held.
                suggesting.run();
                return parser.reader.readUnquotedString();
            }
        }
    }

    /**
     * Requires a quoted string and parses it with ITextComponent.Serializer only to validate it.
     * The returned tag holds the text exactly as read. A JSON parse failure becomes a command
     * error at the start of the string, carrying the parser's message.
     */
    public static StringNBT readITextComponentJson(SummonNBTTagParser parser) throws CommandSyntaxException {
        parser.reader.skipWhitespace();
        int i = parser.reader.getCursor();
        String s = parser.reader.readQuotedString();

        try {
            ITextComponent.Serializer.func_150699_a(s);
            return StringNBT.func_229705_a_(s);
        } catch (JsonParseException e) {
            parser.reader.setCursor(i);
            throw new SimpleCommandExceptionType(new StringTextComponent(e.getLocalizedMessage())).createWithContext(parser.reader);
        }
    }
}
