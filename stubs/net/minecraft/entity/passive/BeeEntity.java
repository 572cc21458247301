// Stand-in for Minecraft's bee: no behaviour of its own.
package net.minecraft.entity.passive;

import net.minecraft.entity.EntityType;
import net.minecraft.world.World;

public class BeeEntity extends AnimalEntity {
    public BeeEntity(EntityType<? extends BeeEntity> type, World world) {
        super(type, world);
    }
}
