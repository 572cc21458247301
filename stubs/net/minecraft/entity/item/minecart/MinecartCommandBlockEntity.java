// Stand-in for Minecraft's minecart command block: no behaviour of its own.
package net.minecraft.entity.item.minecart;

import net.minecraft.entity.EntityType;
import net.minecraft.world.World;

public class MinecartCommandBlockEntity extends AbstractMinecartEntity {
    public MinecartCommandBlockEntity(EntityType<? extends MinecartCommandBlockEntity> type, World world) {
        super(type, world);
    }
}
