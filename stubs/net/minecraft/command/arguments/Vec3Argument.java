// Stand-in for Minecraft's Vec3Argument: three coordinates, each a number or ~ with an optional offset from the source's.
package net.minecraft.command.arguments;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.exceptions.SimpleCommandExceptionType;

import net.minecraft.command.CommandSource;
import net.minecraft.util.math.Vec3d;
import net.minecraft.util.text.TranslationTextComponent;

public class Vec3Argument implements ArgumentType<ILocationArgument> {
    public static final SimpleCommandExceptionType field_197305_a = new SimpleCommandExceptionType(new TranslationTextComponent("argument.pos3d.incomplete"));

    public static Vec3Argument func_197301_a() {
        return new Vec3Argument();
    }

    public static Vec3d func_197300_a(CommandContext<CommandSource> context, String name) {
        return context.getArgument(name, ILocationArgument.class).func_197281_a(context.getSource());
    }

    /**
     * No ^ local coordinates, and whole numbers stay as they are: for "1 64 2" the game's default
     * gives 1.5, 64, 2.5, centring x and z, while this stub gives 1, 64, 2.
     */
    @Override
    public ILocationArgument parse(StringReader reader) throws CommandSyntaxException {
        double[] values = new double[3];
        boolean[] relative = new boolean[3];
        for (int i = 0; i < 3; i++) {
            if (i > 0) {
                if (!reader.canRead() || reader.peek() != ' ') {
                    throw field_197305_a.createWithContext(reader);
                }
                reader.skip();
            }
            relative[i] = reader.canRead() && reader.peek() == '~';
            if (relative[i]) {
                reader.skip();
            }
            if (!relative[i] || reader.canRead() && reader.peek() != ' ') {
                values[i] = reader.readDouble();
            }
        }
        return source -> {
            Vec3d base = source.func_197036_d();
            return new Vec3d(values[0] + (relative[0] ? base.field_72450_a : 0.0D), values[1] + (relative[1] ? base.field_72448_b : 0.0D), values[2] + (relative[2] ? base.field_72449_c : 0.0D));
        };
    }
}
