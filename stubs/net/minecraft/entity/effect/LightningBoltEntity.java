// Stand-in for Minecraft's LightningBoltEntity: a bolt struck at a position.
package net.minecraft.entity.effect;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.world.World;

public class LightningBoltEntity extends Entity {
    public LightningBoltEntity(World world, double x, double y, double z, boolean effectOnly) {
        super(EntityType.field_200728_aG, world);
        func_70012_b(x, y, z, 0.0F, 0.0F);
    }
}
