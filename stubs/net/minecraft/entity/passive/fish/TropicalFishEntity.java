// Stand-in for Minecraft's tropical fish: no behaviour of its own.
package net.minecraft.entity.passive.fish;

import net.minecraft.entity.EntityType;
import net.minecraft.world.World;

public class TropicalFishEntity extends AbstractFishEntity {
    public TropicalFishEntity(EntityType<? extends TropicalFishEntity> type, World world) {
        super(type, world);
    }
}
