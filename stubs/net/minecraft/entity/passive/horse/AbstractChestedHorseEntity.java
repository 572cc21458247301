// Stand-in for Minecraft's AbstractChestedHorseEntity class: no behaviour of its own.
package net.minecraft.entity.passive.horse;

import net.minecraft.entity.EntityType;
import net.minecraft.world.World;

public abstract class AbstractChestedHorseEntity extends AbstractHorseEntity {
    public AbstractChestedHorseEntity(EntityType<? extends AbstractChestedHorseEntity> type, World world) {
        super(type, world);
    }
}
