// Stand-in for Minecraft's PatrollerEntity class: no behaviour of its own.
package net.minecraft.entity.monster;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.world.World;

public abstract class PatrollerEntity extends MobEntity {
    public PatrollerEntity(EntityType<? extends PatrollerEntity> type, World world) {
        super(type, world);
    }
}
