// Stand-in for Minecraft's BlockPos: the block a position lies in; the stand-in's world asks nothing of it.
package net.minecraft.util.math;

public class BlockPos {
    public BlockPos(double x, double y, double z) {
    }
}
