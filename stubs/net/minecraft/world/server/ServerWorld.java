// Stand-in for Minecraft's ServerWorld: keeps the entities it is given by UUID and prints each one it adds.
package net.minecraft.world.server;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.entity.Entity;
import net.minecraft.entity.effect.LightningBoltEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.registry.Registry;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.World;

public class ServerWorld extends World {
    private final Map<UUID, Entity> entitiesByUuid = new LinkedHashMap<>();

    /**
     * Adds the entity, or refuses it with false where an entity of its UUID is already here.
     */
    public boolean func_217470_d(Entity entity) {
        if (entitiesByUuid.containsKey(entity.func_110124_au())) {
            return false;
        }
        entitiesByUuid.put(entity.func_110124_au(), entity);
        System.out.println("[world] added " + Registry.field_212629_r.func_177774_c(entity.func_200600_R()) + " " + entity.func_110124_au() + " at " + entity.func_226277_ct_() + ", " + entity.func_226278_cu_() + ", " + entity.func_226281_cx_() + " " + entity.func_189511_e(new CompoundNBT()));
        return true;
    }

    public void func_217468_a(LightningBoltEntity bolt) {
        func_217470_d(bolt);
    }

    public DifficultyInstance func_175649_E(BlockPos pos) {
        return new DifficultyInstance();
    }

    public Entity func_217461_a(UUID uuid) {
        return entitiesByUuid.get(uuid);
    }

    /**
     * Every entity here, in the order added.
     */
    public Collection<Entity> getEntities() {
        return entitiesByUuid.values();
    }
}
