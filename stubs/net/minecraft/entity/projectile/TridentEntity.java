// Stand-in for Minecraft's trident: no behaviour of its own.
package net.minecraft.entity.projectile;

import net.minecraft.entity.EntityType;
import net.minecraft.world.World;

public class TridentEntity extends AbstractArrowEntity {
    public TridentEntity(EntityType<? extends TridentEntity> type, World world) {
        super(type, world);
    }
}
