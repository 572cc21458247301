// Stand-in for Minecraft's shulker: no behaviour of its own.
package net.minecraft.entity.monster;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.world.World;

public class ShulkerEntity extends MobEntity {
    public ShulkerEntity(EntityType<? extends ShulkerEntity> type, World world) {
        super(type, world);
    }
}
