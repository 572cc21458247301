// Stand-in for Minecraft's bat: no behaviour of its own.
package net.minecraft.entity.passive;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.world.World;

public class BatEntity extends MobEntity {
    public BatEntity(EntityType<? extends BatEntity> type, World world) {
        super(type, world);
    }
}
