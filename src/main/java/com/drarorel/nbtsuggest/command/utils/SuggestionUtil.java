/*
 * Supplies tab-completion for a summon NBT parser. Each public method hands parser.setSuggestions
 * a lambda that takes a Brigadier SuggestionsBuilder, keeps only candidates that start with the
 * text already typed, and returns builder.buildFuture(). Every lambda except the boolean one first
 * re-bases the builder at parser.cursorStart, so a chosen suggestion replaces only the value being
 * typed. The private overloads write into a builder passed to them, which lets the combined
 * methods merge player and targeted-entity candidates into one result.
 */
package com.drarorel.nbtsuggest.command.utils;

import com.google.common.collect.ImmutableList;
import com.drarorel.nbtsuggest.command.parse.SummonNBTTagParser;
import com.mojang.brigadier.suggestion.SuggestionsBuilder;

import java.util.List;
import java.util.Locale;
import java.util.UUID;

import net.minecraft.client.network.play.NetworkPlayerInfo;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.particles.IParticleData;
import net.minecraft.particles.ParticleType;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.Registry;
import net.minecraft.util.text.StringTextComponent;

public class SuggestionUtil {
    /**
     * The list order is the order the suggestions are added. The two byte forms are the only
     * entries that get a tooltip.
     */
    private static final List<String> BOOLBYTE_LIST = ImmutableList.of("true", "1b", "false", "0b");

    /**
     * Uses the builder exactly as the parser supplies it, with no offset, and matches
     * case-sensitively. For example, typed "" yields all four entries, "f" yields only "false",
     * and "1" yields "1b" with the tooltip "true".
     */
    public static void suggestTrueFalse1b0b(SummonNBTTagParser parser) {
        parser.setSuggestions((builder -> {
            String s = builder.getRemaining();

            for (String str : BOOLBYTE_LIST) {
                if (str.startsWith(s)) {
                    // "1b" and "0b" get a tooltip naming the boolean they stand for, so the byte
                    // form still shows its meaning in the list.
                    if (!str.equals("1b") && !str.equals("0b")) {
                        builder.suggest(str);
                    } else {
                        builder.suggest(str, new StringTextComponent(str.equals("1b") ? "true" : "false"));
                    }
                }
            }

            return builder.buildFuture();
        }));
    }

    public static void suggestParticles(SummonNBTTagParser parser) {
        parser.setSuggestions((builder -> {
            // createOffset returns a new builder, so the reassignment matters: buildFuture below
            // must be called on the offset builder. Otherwise the suggestions would replace text
            // from the original start rather than from cursorStart.
            builder = builder.createOffset(parser.cursorStart);
            String s = builder.getRemaining();

            for (ParticleType<? extends IParticleData> part : Registry.field_212632_u) {
                ResourceLocation res = Registry.field_212632_u.func_177774_c(part);
                // A registry entry matches if either func_110623_a() or the full toString() form
                // starts with the typed text, so typing works with or without the prefix. The full
                // toString() form is always what gets inserted.
                if (res.func_110623_a().startsWith(s) || res.toString().startsWith(s)) {
                    builder.suggest(res.toString());
                }
            }

            return builder.buildFuture();
        }));
    }

    public static void suggestSoundEvents(SummonNBTTagParser parser) {
        // When provider is null, setSuggestions is never called, so the parser keeps whatever
        // suggestions it already had. The same holds for the other provider-guarded methods.
        if (parser.provider != null) {
            parser.setSuggestions((builder -> {
                builder = builder.createOffset(parser.cursorStart);
                String s = builder.getRemaining();

                for (ResourceLocation sound : parser.provider.func_197010_l()) {
                    if (sound.func_110623_a().startsWith(s) || sound.toString().startsWith(s)) {
                        builder.suggest(sound.toString());
                    }
                }

                return builder.buildFuture();
            }));
        }
    }

    public static void suggestPlayerNames(SummonNBTTagParser parser) {
        if (parser.provider != null) {
            parser.setSuggestions((builder -> {
                builder = builder.createOffset(parser.cursorStart);
                // Both sides are lowercased with Locale.ROOT, so matching ignores case. The name
                // is still suggested in its original casing.
                String s = builder.getRemaining().toLowerCase(Locale.ROOT);

                for (String name : parser.provider.func_197011_j()) {
                    if (name.toLowerCase(Locale.ROOT).startsWith(s)) {
                        builder.suggest(name);
                    }
                }

                return builder.buildFuture();
            }));
        }
    }

    /**
     * Appends UUID strings of online players to the given builder without building it; the caller
     * owns the builder and calls buildFuture. The source branch takes priority, and connection is
     * consulted only when source is null. If both are null, nothing is added.
     */
    private static void suggestPlayersUUID(SummonNBTTagParser parser, SuggestionsBuilder builder) {
        if (parser.source != null) {
            String s = builder.getRemaining();

            for (ServerPlayerEntity player : parser.source.func_197028_i().func_184103_al().func_181057_v()) {
                // Only the typed text is lowercased. Java's UUID.toString() yields lowercase hex,
                // so typing a UUID in upper case still matches. The tooltip shows the player's
                // display name.
                if (player.func_110124_au().toString().startsWith(s.toLowerCase(Locale.ROOT))) {
                    builder.suggest(player.func_110124_au().toString(), new StringTextComponent(player.func_145748_c_().getString()));
                }
            }
        } else if (parser.connection != null) {
            String s = builder.getRemaining();

            for (NetworkPlayerInfo player : parser.connection.func_175106_d()) {
                if (player.func_178845_a().getId().toString().startsWith(s.toLowerCase(Locale.ROOT))) {
                    builder.suggest(player.func_178845_a().getId().toString(), new StringTextComponent(player.func_178845_a().getName()));
                }
            }
        }
    }

    public static void suggestPlayersUUID(SummonNBTTagParser parser) {
        parser.setSuggestions((builder -> {
            builder = builder.createOffset(parser.cursorStart);
            suggestPlayersUUID(parser, builder);
            return builder.buildFuture();
        }));
    }

    /**
     * Offers each player's most significant 64 UUID bits as a signed decimal long literal. The
     * comparison form ends in lowercase "l" because the typed text is lowercased, while the
     * inserted form ends in "L". For example, bits -5 compare as "-5l" and insert as "-5L", so
     * typing "-5L" lowercases to "-5l" and still matches.
     */
    private static void suggestPlayersUUIDMost(SummonNBTTagParser parser, SuggestionsBuilder builder) {
        if (parser.source != null) {
            String s = builder.getRemaining();

            for (ServerPlayerEntity player : parser.source.func_197028_i().func_184103_al().func_181057_v()) {
                if (("" + player.func_110124_au().getMostSignificantBits() + "l").startsWith(s.toLowerCase(Locale.ROOT))) {
                    builder.suggest("" + player.func_110124_au().getMostSignificantBits() + "L", new StringTextComponent(player.func_145748_c_().getString()));
                }
            }
        } else if (parser.connection != null) {
            String s = builder.getRemaining();

            for (NetworkPlayerInfo player : parser.connection.func_175106_d()) {
                if (("" + player.func_178845_a().getId().getMostSignificantBits() + "l").startsWith(s.toLowerCase(Locale.ROOT))) {
                    builder.suggest("" + player.func_178845_a().getId().getMostSignificantBits() + "L", new StringTextComponent(player.func_178845_a().getName()));
                }
            }
        }
    }

    /**
     * Same as the most-significant variant, but uses the low 64 UUID bits.
     */
    private static void suggestPlayersUUIDLeast(SummonNBTTagParser parser, SuggestionsBuilder builder) {
        if (parser.source != null) {
            String s = builder.getRemaining();

            for (ServerPlayerEntity player : parser.source.func_197028_i().func_184103_al().func_181057_v()) {
                if (("" + player.func_110124_au().getLeastSignificantBits() + "l").startsWith(s.toLowerCase(Locale.ROOT))) {
                    builder.suggest("" + player.func_110124_au().getLeastSignificantBits() + "L", new StringTextComponent(player.func_145748_c_().getString()));
                }
            }
        } else if (parser.connection != null) {
            String s = builder.getRemaining();

            for (NetworkPlayerInfo player : parser.connection.func_175106_d()) {
                if (("" + player.func_178845_a().getId().getLeastSignificantBits() + "l").startsWith(s.toLowerCase(Locale.ROOT))) {
                    builder.suggest("" + player.func_178845_a().getId().getLeastSignificantBits() + "L", new StringTextComponent(player.func_178845_a().getName()));
                }
            }
        }
    }

    public static void suggestPlayersUUIDMost(SummonNBTTagParser parser) {
        parser.setSuggestions((builder -> {
            builder = builder.createOffset(parser.cursorStart);
            suggestPlayersUUIDMost(parser, builder);
            return builder.buildFuture();
        }));
    }

    public static void suggestPlayersUUIDLeast(SummonNBTTagParser parser) {
        parser.setSuggestions((builder -> {
            builder = builder.createOffset(parser.cursorStart);
            suggestPlayersUUIDLeast(parser, builder);
            return builder.buildFuture();
        }));
    }

    /**
     * Suggests the strings from provider.func_211270_p() as they are. Only the typed text is
     * lowercased, so a candidate containing upper case letters can never match.
     */
    private static void suggestTargetedEntityUUID(SummonNBTTagParser parser, SuggestionsBuilder builder) {
        if (parser.provider != null) {
            String s = builder.getRemaining().toLowerCase(Locale.ROOT);

            for (String uuid : parser.provider.func_211270_p()) {
                if (uuid.startsWith(s)) {
                    builder.suggest(uuid);
                }
            }
        }
    }

    /**
     * Turns each string from func_211270_p() into its high 64 bits with an "L" suffix. Each string
     * must be in UUID form, because UUID.fromString throws IllegalArgumentException on anything
     * else, and that exception escapes the suggestion lambda.
     */
    private static void suggestTargetedEntityUUIDMost(SummonNBTTagParser parser, SuggestionsBuilder builder) {
        if (parser.provider != null) {
            String s = builder.getRemaining().toLowerCase(Locale.ROOT);

            for (String uuid : parser.provider.func_211270_p()) {
                // A negative value keeps its minus sign, for example "-123L". Lowercasing it
                // before comparison makes the suffix match a typed "l" or "L".
                String most = UUID.fromString(uuid).getMostSignificantBits() + "L";

                if (most.toLowerCase(Locale.ROOT).startsWith(s)) {
                    builder.suggest(most);
                }
            }
        }
    }

    /**
     * Same as the most-significant variant, but uses the low 64 bits.
     */
    private static void suggestTargetedEntityUUIDLeast(SummonNBTTagParser parser, SuggestionsBuilder builder) {
        if (parser.provider != null) {
            String s = builder.getRemaining().toLowerCase(Locale.ROOT);

            for (String uuid : parser.provider.func_211270_p()) {
                String least = UUID.fromString(uuid).getLeastSignificantBits() + "L";

                if (least.toLowerCase(Locale.ROOT).startsWith(s)) {
                    builder.suggest(least);
                }
            }
        }
    }

    public static void suggestTargetedEntityUUID(SummonNBTTagParser parser) {
        parser.setSuggestions((builder -> {
            builder = builder.createOffset(parser.cursorStart);
            suggestTargetedEntityUUID(parser, builder);
            return builder.buildFuture();
        }));
    }

    public static void suggestTargetedEntityUUIDMost(SummonNBTTagParser parser) {
        parser.setSuggestions((builder -> {
            builder = builder.createOffset(parser.cursorStart);
            suggestTargetedEntityUUIDMost(parser, builder);
            return builder.buildFuture();
        }));
    }

    public static void suggestTargetedEntityUUIDLeast(SummonNBTTagParser parser) {
        parser.setSuggestions((builder -> {
            builder = builder.createOffset(parser.cursorStart);
            suggestTargetedEntityUUIDLeast(parser, builder);
            return builder.buildFuture();
        }));
    }

    /**
     * Both helpers write into the same offset builder, so online players come first, followed by
     * the targeted-entity candidates, all in one result. Neither helper removes entries the other
     * has added.
     */
    public static void suggestPlayersAndTargetedEntityUUID(SummonNBTTagParser parser) {
        parser.setSuggestions((builder -> {
            builder = builder.createOffset(parser.cursorStart);
            suggestPlayersUUID(parser, builder);
            suggestTargetedEntityUUID(parser, builder);
            return builder.buildFuture();
        }));
    }

    /**
     * Combines the two most-significant-bits helpers on one builder. A long literal can therefore
     * be offered for online players and for the targeted entity in a single completion list.
     */
    public static void suggestPlayersAndTargetedEntityUUIDMost(SummonNBTTagParser parser) {
        parser.setSuggestions((builder -> {
            builder = builder.createOffset(parser.cursorStart);
            suggestPlayersUUIDMost(parser, builder);
            suggestTargetedEntityUUIDMost(parser, builder);
            return builder.buildFuture();
        }));
    }

    /**
     * Same combination as the method above, for the low 64 bits.
     */
    public static void suggestPlayersAndTargetedEntityUUIDLeast(SummonNBTTagParser parser) {
        parser.setSuggestions((builder -> {
            builder = builder.createOffset(parser.cursorStart);
            suggestPlayersUUIDLeast(parser, builder);
            suggestTargetedEntityUUIDLeast(parser, builder);
            return builder.buildFuture();
        }));
    }
}
