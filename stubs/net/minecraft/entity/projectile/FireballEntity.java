// Stand-in for Minecraft's fireball: no behaviour of its own.
package net.minecraft.entity.projectile;

import net.minecraft.entity.EntityType;
import net.minecraft.world.World;

public class FireballEntity extends AbstractFireballEntity {
    public FireballEntity(EntityType<? extends FireballEntity> type, World world) {
        super(type, world);
    }
}
