// Stand-in for Minecraft's EntitySelectorParser: only the invalid name-or-UUID error.
package net.minecraft.command.arguments;

import com.mojang.brigadier.exceptions.SimpleCommandExceptionType;

import net.minecraft.util.text.TranslationTextComponent;

public class EntitySelectorParser {
    public static final SimpleCommandExceptionType field_197408_a = new SimpleCommandExceptionType(new TranslationTextComponent("argument.entity.invalid"));
}
