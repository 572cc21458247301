// Stand-in for Minecraft's JsonToNBT: only the SNBT errors that the mod throws.
package net.minecraft.nbt;

import com.mojang.brigadier.exceptions.Dynamic2CommandExceptionType;
import com.mojang.brigadier.exceptions.SimpleCommandExceptionType;

import net.minecraft.util.text.TranslationTextComponent;

/**
 * Holds no parser; Minecraft's class also reads SNBT text into tags.
 */
public class JsonToNBT {
    public static final SimpleCommandExceptionType field_197658_b = new SimpleCommandExceptionType(new TranslationTextComponent("argument.nbt.expected.key"));
    public static final SimpleCommandExceptionType field_197659_c = new SimpleCommandExceptionType(new TranslationTextComponent("argument.nbt.expected.value"));
    public static final Dynamic2CommandExceptionType field_197660_d = new Dynamic2CommandExceptionType((type, list) -> new TranslationTextComponent("argument.nbt.list.mixed", type, list));
    public static final Dynamic2CommandExceptionType field_197661_e = new Dynamic2CommandExceptionType((type, array) -> new TranslationTextComponent("argument.nbt.array.mixed", type, array));
}
