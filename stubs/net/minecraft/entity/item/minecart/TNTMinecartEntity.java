// Stand-in for Minecraft's TNT minecart: no behaviour of its own.
package net.minecraft.entity.item.minecart;

import net.minecraft.entity.EntityType;
import net.minecraft.world.World;

public class TNTMinecartEntity extends AbstractMinecartEntity {
    public TNTMinecartEntity(EntityType<? extends TNTMinecartEntity> type, World world) {
        super(type, world);
    }
}
