// Stand-in for Minecraft's ThrowableEntity class: no behaviour of its own.
package net.minecraft.entity.projectile;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.world.World;

public abstract class ThrowableEntity extends Entity {
    public ThrowableEntity(EntityType<? extends ThrowableEntity> type, World world) {
        super(type, world);
    }
}
