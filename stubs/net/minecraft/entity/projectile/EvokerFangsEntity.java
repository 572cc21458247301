// Stand-in for Minecraft's evoker fangs: no behaviour of its own.
package net.minecraft.entity.projectile;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.world.World;

public class EvokerFangsEntity extends Entity {
    public EvokerFangsEntity(EntityType<? extends EvokerFangsEntity> type, World world) {
        super(type, world);
    }
}
