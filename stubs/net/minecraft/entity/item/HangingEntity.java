// Stand-in for Minecraft's HangingEntity class: no behaviour of its own.
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.world.World;

public abstract class HangingEntity extends Entity {
    public HangingEntity(EntityType<? extends HangingEntity> type, World world) {
        super(type, world);
    }
}
