// Stand-in for Minecraft's vindicator: no behaviour of its own.
package net.minecraft.entity.monster;

import net.minecraft.entity.EntityType;
import net.minecraft.world.World;

public class VindicatorEntity extends AbstractRaiderEntity {
    public VindicatorEntity(EntityType<? extends VindicatorEntity> type, World world) {
        super(type, world);
    }
}
