// Stand-in for Minecraft's endermite: no behaviour of its own.
package net.minecraft.entity.monster;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.world.World;

public class EndermiteEntity extends MobEntity {
    public EndermiteEntity(EntityType<? extends EndermiteEntity> type, World world) {
        super(type, world);
    }
}
