// Stand-in for Minecraft's potion: no behaviour of its own.
package net.minecraft.entity.projectile;

import net.minecraft.entity.EntityType;
import net.minecraft.world.World;

public class PotionEntity extends ProjectileItemEntity {
    public PotionEntity(EntityType<? extends PotionEntity> type, World world) {
        super(type, world);
    }
}
