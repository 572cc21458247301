// Stand-in for Minecraft's snow golem: no behaviour of its own.
package net.minecraft.entity.passive;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.world.World;

public class SnowGolemEntity extends MobEntity {
    public SnowGolemEntity(EntityType<? extends SnowGolemEntity> type, World world) {
        super(type, world);
    }
}
