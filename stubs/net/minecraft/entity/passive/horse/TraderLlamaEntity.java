// Stand-in for Minecraft's trader llama: no behaviour of its own.
package net.minecraft.entity.passive.horse;

import net.minecraft.entity.EntityType;
import net.minecraft.world.World;

public class TraderLlamaEntity extends LlamaEntity {
    public TraderLlamaEntity(EntityType<? extends TraderLlamaEntity> type, World world) {
        super(type, world);
    }
}
