// Stand-in for Minecraft's eye of ender: no behaviour of its own.
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.world.World;

public class EyeOfEnderEntity extends Entity {
    public EyeOfEnderEntity(EntityType<? extends EyeOfEnderEntity> type, World world) {
        super(type, world);
    }
}
