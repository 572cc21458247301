// Stand-in for Minecraft's LivingEntity class: no behaviour of its own.
package net.minecraft.entity;

import net.minecraft.world.World;

public abstract class LivingEntity extends Entity {
    public LivingEntity(EntityType<? extends LivingEntity> type, World world) {
        super(type, world);
    }
}
