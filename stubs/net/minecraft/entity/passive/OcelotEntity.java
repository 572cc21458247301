// Stand-in for Minecraft's ocelot: no behaviour of its own.
package net.minecraft.entity.passive;

import net.minecraft.entity.EntityType;
import net.minecraft.world.World;

public class OcelotEntity extends AnimalEntity {
    public OcelotEntity(EntityType<? extends OcelotEntity> type, World world) {
        super(type, world);
    }
}
