// Stand-in for Minecraft's painting: no behaviour of its own.
package net.minecraft.entity.item;

import net.minecraft.entity.EntityType;
import net.minecraft.world.World;

public class PaintingEntity extends HangingEntity {
    public PaintingEntity(EntityType<? extends PaintingEntity> type, World world) {
        super(type, world);
    }
}
