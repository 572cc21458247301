// Stand-in for Minecraft's ContainerMinecartEntity class: no behaviour of its own.
package net.minecraft.entity.item.minecart;

import net.minecraft.entity.EntityType;
import net.minecraft.world.World;

public abstract class ContainerMinecartEntity extends AbstractMinecartEntity {
    public ContainerMinecartEntity(EntityType<? extends ContainerMinecartEntity> type, World world) {
        super(type, world);
    }
}
