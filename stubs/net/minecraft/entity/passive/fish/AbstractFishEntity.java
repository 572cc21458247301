// Stand-in for Minecraft's AbstractFishEntity class: no behaviour of its own.
package net.minecraft.entity.passive.fish;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.world.World;

public abstract class AbstractFishEntity extends MobEntity {
    public AbstractFishEntity(EntityType<? extends AbstractFishEntity> type, World world) {
        super(type, world);
    }
}
