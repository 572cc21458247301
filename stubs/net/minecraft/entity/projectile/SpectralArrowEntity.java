// Stand-in for Minecraft's spectral arrow: no behaviour of its own.
package net.minecraft.entity.projectile;

import net.minecraft.entity.EntityType;
import net.minecraft.world.World;

public class SpectralArrowEntity extends AbstractArrowEntity {
    public SpectralArrowEntity(EntityType<? extends SpectralArrowEntity> type, World world) {
        super(type, world);
    }
}
