// Stand-in for Minecraft's Registry: the game's entity types, particles and sounds by id (a few of each).
package net.minecraft.util.registry;

import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;
import java.util.Set;

import net.minecraft.entity.EntityType;
import net.minecraft.particles.IParticleData;
import net.minecraft.particles.ParticleType;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;

public class Registry<T> implements Iterable<T> {
    public static final Registry<EntityType<?>> field_212629_r = new Registry<>();
    public static final Registry<ParticleType<? extends IParticleData>> field_212632_u = new Registry<>();
    public static final Registry<SoundEvent> field_212633_v = new Registry<>();

    static {
        // The entity types register themselves as their class loads.
        Object bootstrap = EntityType.field_200728_aG;
        for (String id : new String[] {"angry_villager", "cloud", "dust", "effect", "entity_effect", "flame", "heart", "smoke", "witch"}) {
            func_218322_a(field_212632_u, id, new ParticleType<>());
        }
        for (String id : new String[] {"entity.arrow.hit", "entity.arrow.shoot", "entity.creeper.primed", "entity.generic.explode", "item.crossbow.hit", "item.trident.hit"}) {
            func_218322_a(field_212633_v, id, new SoundEvent());
        }
    }

    private final Map<ResourceLocation, T> byKey = new LinkedHashMap<>();
    private final Map<T, ResourceLocation> keys = new IdentityHashMap<>();

    public static <T> T func_218322_a(Registry<? super T> registry, String id, T value) {
        ResourceLocation key = new ResourceLocation(id);
        registry.byKey.put(key, value);
        registry.keys.put(value, key);
        return value;
    }

    public ResourceLocation func_177774_c(T value) {
        // Null for an unregistered value; Minecraft's entity type registry gives minecraft:pig
        // instead.
        return keys.get(value);
    }

    public Optional<T> func_218349_b(ResourceLocation key) {
        return Optional.ofNullable(byKey.get(key));
    }

    public Set<ResourceLocation> func_148742_b() {
        return byKey.keySet();
    }

    @Override
    public Iterator<T> iterator() {
        return byKey.values().iterator();
    }
}
