// Stand-in for Minecraft's ender crystal: no behaviour of its own.
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.world.World;

public class EnderCrystalEntity extends Entity {
    public EnderCrystalEntity(EntityType<? extends EnderCrystalEntity> type, World world) {
        super(type, world);
    }
}
