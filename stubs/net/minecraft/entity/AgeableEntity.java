// Stand-in for Minecraft's AgeableEntity class: no behaviour of its own.
package net.minecraft.entity;

import net.minecraft.world.World;

public abstract class AgeableEntity extends MobEntity {
    public AgeableEntity(EntityType<? extends AgeableEntity> type, World world) {
        super(type, world);
    }
}
