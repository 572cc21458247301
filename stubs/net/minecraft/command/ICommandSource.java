// Stand-in for Minecraft's ICommandSource: whoever a command's messages go to.
package net.minecraft.command;

import net.minecraft.util.text.ITextComponent;

public interface ICommandSource {
    void func_145747_a(ITextComponent message);
}
