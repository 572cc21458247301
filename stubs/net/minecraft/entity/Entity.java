// Stand-in for Minecraft's Entity: a type, a position, a UUID and the NBT it was loaded from.
package net.minecraft.entity;

import java.util.UUID;

import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;

public abstract class Entity {
    public float field_70177_z;
    public float field_70125_A;

    private final EntityType<?> type;
    private double posX;
    private double posY;
    private double posZ;
    private UUID uniqueID = UUID.randomUUID();
    private CompoundNBT data = new CompoundNBT();

    public Entity(EntityType<?> type, World world) {
        this.type = type;
    }

    public EntityType<?> func_200600_R() {
        return type;
    }

    public void func_70012_b(double x, double y, double z, float yaw, float pitch) {
        this.posX = x;
        this.posY = y;
        this.posZ = z;
        this.field_70177_z = yaw;
        this.field_70125_A = pitch;
    }

    public double func_226277_ct_() {
        return posX;
    }

    public double func_226278_cu_() {
        return posY;
    }

    public double func_226281_cx_() {
        return posZ;
    }

    public UUID func_110124_au() {
        return uniqueID;
    }

    public void func_184221_a(UUID uniqueID) {
        this.uniqueID = uniqueID;
    }

    public ITextComponent func_145748_c_() {
        return type.func_212546_e();
    }

    /**
     * Keeps the NBT, and takes the UUID from UUIDMost and UUIDLeast where both are longs.
     */
    public void func_70020_e(CompoundNBT compound) {
        this.data = compound.func_74737_b();
        if (compound.func_150297_b("UUIDMost", 4) && compound.func_150297_b("UUIDLeast", 4)) {
            this.uniqueID = new UUID(compound.func_74763_f("UUIDMost"), compound.func_74763_f("UUIDLeast"));
        }
    }

    /**
     * The NBT the entity was loaded from.
     */
    public CompoundNBT func_189511_e(CompoundNBT compound) {
        return compound.func_197643_a(data);
    }
}
