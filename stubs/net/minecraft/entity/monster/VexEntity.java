// Stand-in for Minecraft's vex: no behaviour of its own.
package net.minecraft.entity.monster;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.world.World;

public class VexEntity extends MobEntity {
    public VexEntity(EntityType<? extends VexEntity> type, World world) {
        super(type, world);
    }
}
