// Stand-in for Minecraft's ServerPlayerEntity: an online player, with the UUID and name of its profile.
package net.minecraft.entity.player;

import com.mojang.authlib.GameProfile;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;

public class ServerPlayerEntity extends LivingEntity {
    private final GameProfile profile;

    public ServerPlayerEntity(World world, GameProfile profile) {
        super(EntityType.field_200729_aH, world);
        this.profile = profile;
        func_184221_a(profile.getId());
    }

    public GameProfile func_146103_bH() {
        return profile;
    }

    @Override
    public ITextComponent func_145748_c_() {
        // The display name here is only the plain profile name; Minecraft's also carries team
        // styling and hover events.
        return new StringTextComponent(profile.getName());
    }
}
