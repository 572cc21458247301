/*
 * Runs the summon command as a level-2 source placed at 5, 70, -3 in the test world. The tests
 * check where entities land, what NBT they carry, the lightning branch, the permission check and
 * the failure message. Each test instance collects the source's feedback in its own list.
 */
package com.drarorel.nbtsuggest.command;

import static com.drarorel.nbtsuggest.TestServer.fails;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.drarorel.nbtsuggest.TestServer;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.junit.jupiter.api.Test;

import net.minecraft.command.CommandSource;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.nbt.ByteNBT;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.ShortNBT;
import net.minecraft.util.math.Vec3d;
import net.minecraft.util.text.ITextComponent;

class SummonCommandTest {
    private final List<String> feedback = new ArrayList<>();

    private CommandSource source(int permissionLevel) {
        // Messages sent to this source end up in feedback as plain strings.
        return new CommandSource(message -> feedback.add(message.getString()), new Vec3d(5.0D, 70.0D, -3.0D), TestServer.world(), permissionLevel, TestServer.SERVER);
    }

    private Entity lastSummoned(String command) throws CommandSyntaxException {
        TestServer.dispatcher().execute(command, source(2));
        // Reads back whichever entity the world took last, so it suits commands that add exactly
        // one entity.
        return TestServer.lastEntity();
    }

    private static void assertAt(Entity entity, double x, double y, double z) {
        assertEquals(x, entity.func_226277_ct_());
        assertEquals(y, entity.func_226278_cu_());
        assertEquals(z, entity.func_226281_cx_());
    }

    @Test
    void summonsWithTypedNbtAtThePosition() throws CommandSyntaxException {
        // The UUID halves fix the creeper's UUID, so it can be found as new UUID(1, 2) instead of
        // by position.
        TestServer.dispatcher().execute("summon minecraft:creeper 1 64 2 {powered:1b,Fuse:30s,UUIDMost:1L,UUIDLeast:2L}", source(2));
        Entity creeper = TestServer.world().func_217461_a(new UUID(1L, 2L));
        assertAt(creeper, 1.0D, 64.0D, 2.0D);
        CompoundNBT nbt = creeper.func_189511_e(new CompoundNBT());
        assertEquals(ByteNBT.func_229671_a_((byte) 1), nbt.func_74781_a("powered"));
        assertEquals(ShortNBT.func_229701_a_((short) 30), nbt.func_74781_a("Fuse"));
        assertEquals("commands.summon.success [entity.minecraft.creeper]", feedback.get(0));
    }

    @Test
    void summonsAtTheSourcesPositionWithoutOne() throws CommandSyntaxException {
        Entity pig = lastSummoned("summon minecraft:pig");
        assertEquals(EntityType.class, pig.func_200600_R().getClass());
        assertAt(pig, 5.0D, 70.0D, -3.0D);
        // Relative coordinates resolve against the source: 5 + 1, 70 + 0 and -3 - 1 give 6, 70,
        // -4.
        assertAt(lastSummoned("summon minecraft:pig ~1 ~ ~-1"), 6.0D, 70.0D, -4.0D);
    }

    @Test
    void strikesLightning() throws CommandSyntaxException {
        // The bolt comes from the lightning branch, not from NBT loading, yet it still shows up as
        // the last entity.
        Entity bolt = lastSummoned("summon minecraft:lightning_bolt ~ ~ ~");
        assertEquals(EntityType.field_200728_aG, bolt.func_200600_R());
        assertAt(bolt, 5.0D, 70.0D, -3.0D);
    }

    @Test
    void refusesSourcesBelowLevelTwo() {
        assertThrows(CommandSyntaxException.class, () -> TestServer.dispatcher().execute("summon minecraft:pig", source(1)));
        // The requirement stops the command before summonEntity, so nothing is reported.
        assertEquals(0, feedback.size());
    }

    @Test
    void failsWhereTheWorldRefusesTheEntity() throws CommandSyntaxException {
        String command = "summon minecraft:pig ~ ~ ~ {UUIDMost:3L,UUIDLeast:4L}";
        // The first run adds the pig with UUID 3, 4; the second asks for the same UUID, is refused
        // by the world, and fails with commands.summon.failed.
        TestServer.dispatcher().execute(command, source(2));
        CommandSyntaxException e = assertThrows(CommandSyntaxException.class, () -> TestServer.dispatcher().execute(command, source(2)));
        assertEquals("commands.summon.failed", e.getRawMessage().getString());
    }
}
