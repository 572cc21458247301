// Stand-in for Minecraft's spellcasting illager: no behaviour of its own.
package net.minecraft.entity.monster;

import net.minecraft.entity.EntityType;
import net.minecraft.world.World;

public class SpellcastingIllagerEntity extends AbstractRaiderEntity {
    public SpellcastingIllagerEntity(EntityType<? extends SpellcastingIllagerEntity> type, World world) {
        super(type, world);
    }
}
