// Stand-in for Minecraft's llama spit: no behaviour of its own.
package net.minecraft.entity.projectile;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.world.World;

public class LlamaSpitEntity extends Entity {
    public LlamaSpitEntity(EntityType<? extends LlamaSpitEntity> type, World world) {
        super(type, world);
    }
}
