// Stand-in for Minecraft's panda: no behaviour of its own.
package net.minecraft.entity.passive;

import net.minecraft.entity.EntityType;
import net.minecraft.world.World;

public class PandaEntity extends AnimalEntity {
    public PandaEntity(EntityType<? extends PandaEntity> type, World world) {
        super(type, world);
    }
}
