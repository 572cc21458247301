// Stand-in for Minecraft's ITextComponent: text shown to a player.
package net.minecraft.util.text;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;

import com.mojang.brigadier.Message;

public interface ITextComponent extends Message {
    class Serializer {
        /**
         * Reads a text component from JSON: a string, or an object with "text" or "translate".
         * Throws JsonParseException where the JSON is malformed or is no component.
         */
        public static ITextComponent func_150699_a(String json) {
            JsonElement element = JsonParser.parseString(json);
            if (element.isJsonPrimitive()) {
                return new StringTextComponent(element.getAsString());
            }
            if (element.isJsonObject()) {
                JsonObject object = element.getAsJsonObject();
                if (object.has("text")) {
                    return new StringTextComponent(object.get("text").getAsString());
                }
                if (object.has("translate")) {
                    return new TranslationTextComponent(object.get("translate").getAsString());
                }
            }
            throw new JsonParseException("Don't know how to turn " + json + " into a Component");
        }
    }
}
