// Stand-in for Minecraft's pufferfish: no behaviour of its own.
package net.minecraft.entity.passive.fish;

import net.minecraft.entity.EntityType;
import net.minecraft.world.World;

public class PufferfishEntity extends AbstractFishEntity {
    public PufferfishEntity(EntityType<? extends PufferfishEntity> type, World world) {
        super(type, world);
    }
}
