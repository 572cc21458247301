// Stand-in for Minecraft's spawner minecart: no behaviour of its own.
package net.minecraft.entity.item.minecart;

import net.minecraft.entity.EntityType;
import net.minecraft.world.World;

public class SpawnerMinecartEntity extends AbstractMinecartEntity {
    public SpawnerMinecartEntity(EntityType<? extends SpawnerMinecartEntity> type, World world) {
        super(type, world);
    }
}
