// Stand-in for Minecraft's dolphin: no behaviour of its own.
package net.minecraft.entity.passive;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.world.World;

public class DolphinEntity extends MobEntity {
    public DolphinEntity(EntityType<? extends DolphinEntity> type, World world) {
        super(type, world);
    }
}
