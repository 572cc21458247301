// Stand-in for Minecraft's AbstractMinecartEntity class: no behaviour of its own.
package net.minecraft.entity.item.minecart;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.world.World;

public abstract class AbstractMinecartEntity extends Entity {
    public AbstractMinecartEntity(EntityType<? extends AbstractMinecartEntity> type, World world) {
        super(type, world);
    }
}
