// Stand-in for Minecraft's ILocationArgument: a position, absolute or relative to the source.
package net.minecraft.command.arguments;

import net.minecraft.command.CommandSource;
import net.minecraft.util.math.Vec3d;

public interface ILocationArgument {
    Vec3d func_197281_a(CommandSource source);
}
