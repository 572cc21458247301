// Stand-in for Minecraft's pillager: no behaviour of its own.
package net.minecraft.entity.monster;

import net.minecraft.entity.EntityType;
import net.minecraft.world.World;

public class PillagerEntity extends AbstractRaiderEntity {
    public PillagerEntity(EntityType<? extends PillagerEntity> type, World world) {
        super(type, world);
    }
}
