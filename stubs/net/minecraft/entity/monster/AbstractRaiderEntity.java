// Stand-in for Minecraft's AbstractRaiderEntity class: no behaviour of its own.
package net.minecraft.entity.monster;

import net.minecraft.entity.EntityType;
import net.minecraft.world.World;

public abstract class AbstractRaiderEntity extends PatrollerEntity {
    public AbstractRaiderEntity(EntityType<? extends AbstractRaiderEntity> type, World world) {
        super(type, world);
    }
}
