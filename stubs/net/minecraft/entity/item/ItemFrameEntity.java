// Stand-in for Minecraft's item frame: no behaviour of its own.
package net.minecraft.entity.item;

import net.minecraft.entity.EntityType;
import net.minecraft.world.World;

public class ItemFrameEntity extends HangingEntity {
    public ItemFrameEntity(EntityType<? extends ItemFrameEntity> type, World world) {
        super(type, world);
    }
}
