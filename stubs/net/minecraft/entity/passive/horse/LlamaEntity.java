// Stand-in for Minecraft's llama: no behaviour of its own.
package net.minecraft.entity.passive.horse;

import net.minecraft.entity.EntityType;
import net.minecraft.world.World;

public class LlamaEntity extends AbstractChestedHorseEntity {
    public LlamaEntity(EntityType<? extends LlamaEntity> type, World world) {
        super(type, world);
    }
}
