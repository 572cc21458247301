// Stand-in for Minecraft's wandering trader: no behaviour of its own.
package net.minecraft.entity.merchant.villager;

import net.minecraft.entity.EntityType;
import net.minecraft.world.World;

public class WanderingTraderEntity extends AbstractVillagerEntity {
    public WanderingTraderEntity(EntityType<? extends WanderingTraderEntity> type, World world) {
        super(type, world);
    }
}
