/*
 * Drives the parser through the server's dispatcher, and in one test through a client-side
 * dispatcher. The tests check key and value suggestions, value typing, range and type errors, and
 * the checks that span several keys. Suggestions come from partial commands that end right after
 * '{', a colon or a prefix. Errors come from fails and are compared by exception type, and
 * sometimes by cursor. Successful summons are checked against the NBT text of the entity the world
 * took last.
 */
package com.drarorel.nbtsuggest.command.parse;

import static com.drarorel.nbtsuggest.TestServer.fails;
import static com.drarorel.nbtsuggest.TestServer.suggest;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.drarorel.nbtsuggest.TestServer;
import com.drarorel.nbtsuggest.command.utils.FakeWorld;
import com.drarorel.nbtsuggest.command.utils.StringReaderHelper;
import com.mojang.authlib.GameProfile;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.builder.RequiredArgumentBuilder;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.suggestion.Suggestion;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.UUID;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientSuggestionProvider;
import net.minecraft.client.network.play.ClientPlayNetHandler;
import net.minecraft.client.network.play.NetworkPlayerInfo;
import net.minecraft.command.ISuggestionProvider;
import net.minecraft.command.arguments.ArgumentTypes;
import net.minecraft.command.arguments.EntitySelectorParser;
import net.minecraft.command.arguments.EntitySummonArgument;
import net.minecraft.command.arguments.ILocationArgument;
import net.minecraft.command.arguments.Vec3Argument;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.Registry;

class SummonNBTTagParserTest {
    /**
     * Ends in a space so a compound can be appended directly.
     */
    private static final String CREEPER = "summon minecraft:creeper ~ ~ ~ ";
    private static final String ARROW = "summon minecraft:arrow ~ ~ ~ ";

    private static String summoned(String command) throws CommandSyntaxException {
        TestServer.dispatcher().execute(command, TestServer.console());
        // The entity is written back to NBT and compared as text.
        return TestServer.lastEntity().func_189511_e(new net.minecraft.nbt.CompoundNBT()).toString();
    }

    @Test
    void suggestsTheKeysOfTheEntityType() {
        List<String> keys = suggest(CREEPER + "{");
        // Creeper-specific keys sit beside general ones such as NoAI, Health and Pos, while the
        // arrow key pickup is absent.
        assertTrue(keys.containsAll(Arrays.asList("powered:", "Fuse:", "ExplosionRadius:", "ignited:", "NoAI:", "Health:", "Pos:")));
        assertFalse(keys.contains("pickup:"));
    }

    @Test
    void suggestsBooleanValues() {
        List<Suggestion> values = TestServer.suggestions(TestServer.dispatcher(), CREEPER + "{powered:", TestServer.console());
        // Suggestions come back sorted, and each carries a tooltip; for 1b the tooltip reads true.
        assertEquals(Arrays.asList("0b", "1b", "false", "true"), values.stream().map(Suggestion::getText).collect(Collectors.toList()));
        assertEquals("true", values.get(1).getTooltip().getString());
    }

    @Test
    void keySuggestionsFollowTheTypeTheTypedPrefixAndTheKeysGiven() {
        assertFalse(suggest("summon minecraft:pig ~ ~ ~ {").contains("Fuse:"));
        // Fuse starts with F but is not offered again once given, which leaves the three other F
        // keys.
        assertEquals(Arrays.asList("FallDistance:", "FallFlying:", "Fire:"), suggest(CREEPER + "{Fuse:1s, F"));
        // After an opening quote, the suggestion starts inside it and closes with the same quote
        // before the colon.
        assertEquals(Collections.singletonList("Fuse\":"), suggest(CREEPER + "{\"Fu"));
        assertEquals(Collections.singletonList("Fuse':"), suggest(CREEPER + "{'Fu"));
    }

    @Test
    void pickupAndPlayerExcludeEachOther() {
        // Once player is given, pickup is neither suggested nor accepted.
        assertFalse(suggest(ARROW + "{player:1b,").contains("pickup:"));
        assertSame(SummonNBTTagParser.ERROR_UNKNOWN_KEY, fails(ARROW + "{player:1b,pickup:1b}").getType());
    }

    @Test
    void suggestsServerPlayersUuidHalves() {
        UUID alex = TestServer.SERVER.func_184103_al().func_181057_v().get(0).func_110124_au();
        List<Suggestion> most = TestServer.suggestions(TestServer.dispatcher(), ARROW + "{OwnerUUIDMost:", TestServer.console());
        // The value is the half written as a long with an L suffix, and the player's name is the
        // tooltip.
        assertEquals(alex.getMostSignificantBits() + "L", most.get(0).getText());
        assertEquals("Alex", most.get(0).getTooltip().getString());
    }

    @Test
    void suggestsClientPlayersAndPointedEntityUuidHalves() {
        UUID bob = new UUID(5L, -6L);
        // A client with one listed player, whose UUID halves are 5 and -6.
        Minecraft mc = new Minecraft(new ClientPlayNetHandler(Collections.singletonList(new NetworkPlayerInfo(new GameProfile(bob, "Bob")))));
        // A pig built in FakeWorld is set on the client, which gives a second UUID to suggest.
        mc.field_147125_j = Registry.field_212629_r.func_218349_b(new ResourceLocation("pig")).get().func_200721_a(FakeWorld.getInstance());
        CommandDispatcher<ISuggestionProvider> client = new CommandDispatcher<>();
        // A client-side tree of the same shape, with the nbt type rebuilt from its registered id.
        client.register(LiteralArgumentBuilder.<ISuggestionProvider>literal("summon").then(RequiredArgumentBuilder.<ISuggestionProvider, ResourceLocation>argument("entity", EntitySummonArgument.func_211366_a())
            .then(RequiredArgumentBuilder.<ISuggestionProvider, ILocationArgument>argument("pos", Vec3Argument.func_197301_a())
                .then(RequiredArgumentBuilder.argument("nbt", ArgumentTypes.rebuild(new ResourceLocation("summon_nbt_compound_tag"), new PacketBuffer()))))));

        // A ClientSuggestionProvider is not a CommandSource, so the parser takes the
        // client-connection path.
        List<String> least = TestServer.suggestions(client, ARROW + "{OwnerUUIDLeast:", new ClientSuggestionProvider(mc.func_147114_u(), mc)).stream().map(Suggestion::getText).collect(Collectors.toList());
        // Expected: the listed player's least half, -6L, and the pig's, sorted, because
        // suggestions come back sorted.
        assertEquals(Arrays.asList("-6L", mc.field_147125_j.func_110124_au().getLeastSignificantBits() + "L").stream().sorted().collect(Collectors.toList()), least);
    }

    @Test
    void limitsListSizesAndNumbers() {
        // Each line names the error the helper raises: four Pos entries, a Motion part of 10.5,
        // CatType 11 and sheep Color 16b are over their limits, while 1b for CatType is the wrong
        // type.
        assertSame(StringReaderHelper.LIST_BIGSIZE, fails(CREEPER + "{Pos:[1.0,2.0,3.0,4.0]}").getType());
        assertSame(StringReaderHelper.DOUBLE_BIG, fails(CREEPER + "{Motion:[0.0,10.5,0.0]}").getType());
        assertSame(StringReaderHelper.INTEGER_BIG, fails("summon minecraft:cat ~ ~ ~ {CatType:11}").getType());
        assertSame(SummonNBTTagParser.EXPECTED_INTEGER_VALUE, fails("summon minecraft:cat ~ ~ ~ {CatType:1b}").getType());
        assertSame(StringReaderHelper.BYTE_BIG, fails("summon minecraft:sheep ~ ~ ~ {Color:16b}").getType());
    }

    @Test
    void checksUuidsAndPlayerNames() throws CommandSyntaxException {
        // A short UUID text is stored in its full, zero-padded form.
        assertTrue(summoned("summon minecraft:horse ~ ~ ~ {OwnerUUID:\"1-2-3-4-5\"}").contains("OwnerUUID:\"00000001-0002-0003-0004-000000000005\""));
        assertSame(EntitySelectorParser.field_197408_a, fails("summon minecraft:horse ~ ~ ~ {OwnerUUID:\"not-a-uuid\"}").getType());
        // An Owner name of seventeen characters is refused with the same error as a bad UUID.
        assertSame(EntitySelectorParser.field_197408_a, fails("summon minecraft:wolf ~ ~ ~ {Owner:SeventeenLetters0}").getType());
    }

    @Test
    void takesQuotedOnlyStringsOnlyQuoted() throws CommandSyntaxException {
        // Command is only taken quoted: a bare say fails where a quote should start.
        assertSame(CommandSyntaxException.BUILT_IN_EXCEPTIONS.readerExpectedStartOfQuote(), fails("summon minecraft:command_block_minecart ~ ~ ~ {Command:say}").getType());
        assertTrue(summoned("summon minecraft:command_block_minecart ~ ~ ~ {Command:\"say hi\"}").contains("Command:\"say hi\""));
    }

    @Test
    void needsBothUuidHalves() throws CommandSyntaxException {
        assertSame(SummonNBTTagParser.ERROR_EXPECTED_KEY_ALSO, fails(CREEPER + "{UUIDMost:1L}").getType());
        // The halves may come in either order, because the check runs after the whole compound is
        // read.
        assertTrue(summoned(CREEPER + "{UUIDLeast:7L,UUIDMost:8L}").contains("UUIDLeast:7L,UUIDMost:8L"));
    }

    @Test
    void rejectsUnknownKeysAndValuesOfTheWrongType() {
        CommandSyntaxException unknown = fails(CREEPER + "{Foo:1}");
        assertSame(SummonNBTTagParser.ERROR_UNKNOWN_KEY, unknown.getType());
        // The cursor is at the key's first character, one past the '{'.
        assertEquals(CREEPER.length() + 1, unknown.getCursor());
        assertSame(SummonNBTTagParser.EXPECTED_SHORT_VALUE, fails(CREEPER + "{Fuse:1b}").getType());
        assertSame(SummonNBTTagParser.EXPECTED_BOOLEAN_VALUE, fails(CREEPER + "{powered:2b}").getType());
    }

    @Test
    void typesValuesAsSnbtDoes() throws CommandSyntaxException {
        // Inside Brain any key is taken. Suffixes in any case become the canonical ones, 7.5
        // becomes a double, true becomes 1b, and both abc and a single-quoted list item become
        // plain strings.
        assertEquals("{Brain:{a:1b,b:2s,c:3,d:4L,e:5.0f,f:6.0d,g:7.5d,h:1b,i:\"abc\",j:[\"x\",\"y\"]},id:\"minecraft:creeper\"}",
            summoned(CREEPER + "{Brain:{a:1b,b:2S,c:3,d:4l,e:5f,f:6D,g:7.5,h:true,i:abc,j:[x,'y']}}"));
    }

    @Test
    void readsAnyArrayWhereAnyListIsTaken() throws CommandSyntaxException {
        assertTrue(summoned(CREEPER + "{ArmorItems:[B;1b],HandItems:[I;2],ArmorDropChances:[L;3L]}").contains("ArmorItems:[B;1b],HandItems:[I;2],ArmorDropChances:[L;3L]"));
        // An unknown array letter fails with ARRAY_EXPECTED.
        assertSame(StringReaderHelper.ARRAY_EXPECTED, fails(CREEPER + "{ArmorItems:[X;1]}").getType());
    }
}
