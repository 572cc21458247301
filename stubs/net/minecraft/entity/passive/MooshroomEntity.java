// Stand-in for Minecraft's mooshroom: no behaviour of its own.
package net.minecraft.entity.passive;

import net.minecraft.entity.EntityType;
import net.minecraft.world.World;

public class MooshroomEntity extends AnimalEntity {
    public MooshroomEntity(EntityType<? extends MooshroomEntity> type, World world) {
        super(type, world);
    }
}
