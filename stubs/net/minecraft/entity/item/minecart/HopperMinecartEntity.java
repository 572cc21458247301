// Stand-in for Minecraft's hopper minecart: no behaviour of its own.
package net.minecraft.entity.item.minecart;

import net.minecraft.entity.EntityType;
import net.minecraft.world.World;

public class HopperMinecartEntity extends ContainerMinecartEntity {
    public HopperMinecartEntity(EntityType<? extends HopperMinecartEntity> type, World world) {
        super(type, world);
    }
}
