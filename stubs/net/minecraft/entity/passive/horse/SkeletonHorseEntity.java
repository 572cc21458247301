// Stand-in for Minecraft's skeleton horse: no behaviour of its own.
package net.minecraft.entity.passive.horse;

import net.minecraft.entity.EntityType;
import net.minecraft.world.World;

public class SkeletonHorseEntity extends AbstractHorseEntity {
    public SkeletonHorseEntity(EntityType<? extends SkeletonHorseEntity> type, World world) {
        super(type, world);
    }
}
