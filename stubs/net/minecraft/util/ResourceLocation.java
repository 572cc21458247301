// Stand-in for Minecraft's ResourceLocation: a namespaced id such as minecraft:creeper.
package net.minecraft.util;

import com.mojang.brigadier.StringReader;

public class ResourceLocation {
    private final String namespace;
    private final String path;

    /**
     * "creeper" and ":creeper" both stand for minecraft:creeper.
     */
    public ResourceLocation(String id) {
        // No character check here; Minecraft throws on an invalid id.
        int colon = id.indexOf(':');
        this.namespace = colon > 0 ? id.substring(0, colon) : "minecraft";
        this.path = id.substring(colon + 1);
    }

    /**
     * Reads an id at the reader's cursor: lowercase letters, digits and _ - . / :
     */
    public static ResourceLocation func_195826_a(StringReader reader) {
        // Never throws here; Minecraft rejects a malformed id and resets the cursor.
        int start = reader.getCursor();
        while (reader.canRead() && isIdCharacter(reader.peek())) {
            reader.skip();
        }
        return new ResourceLocation(reader.getString().substring(start, reader.getCursor()));
    }

    private static boolean isIdCharacter(char c) {
        return c >= '0' && c <= '9' || c >= 'a' && c <= 'z' || c == '_' || c == '-' || c == '.' || c == '/' || c == ':';
    }

    public String func_110623_a() {
        return path;
    }

    public String func_110624_b() {
        return namespace;
    }

    @Override
    public String toString() {
        return namespace + ":" + path;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ResourceLocation && toString().equals(o.toString());
    }

    @Override
    public int hashCode() {
        return toString().hashCode();
    }
}
