// Stand-in for Minecraft's shulker bullet: no behaviour of its own.
package net.minecraft.entity.projectile;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.world.World;

public class ShulkerBulletEntity extends Entity {
    public ShulkerBulletEntity(EntityType<? extends ShulkerBulletEntity> type, World world) {
        super(type, world);
    }
}
