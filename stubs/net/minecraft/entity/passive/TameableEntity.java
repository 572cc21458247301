// Stand-in for Minecraft's TameableEntity class: no behaviour of its own.
package net.minecraft.entity.passive;

import net.minecraft.entity.EntityType;
import net.minecraft.world.World;

public abstract class TameableEntity extends AnimalEntity {
    public TameableEntity(EntityType<? extends TameableEntity> type, World world) {
        super(type, world);
    }
}
