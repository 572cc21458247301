// Stand-in for Minecraft's furnace minecart: no behaviour of its own.
package net.minecraft.entity.item.minecart;

import net.minecraft.entity.EntityType;
import net.minecraft.world.World;

public class FurnaceMinecartEntity extends AbstractMinecartEntity {
    public FurnaceMinecartEntity(EntityType<? extends FurnaceMinecartEntity> type, World world) {
        super(type, world);
    }
}
