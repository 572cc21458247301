package com.drarorel.nbtsuggest.command.utils;

import net.minecraft.world.World;

/**
 * The smallest world that entities can be created against, to see which class a type makes. It is
 * never ticked and holds nothing.
 */
public class FakeWorld extends World {
    private static final FakeWorld INSTANCE = new FakeWorld();

    private FakeWorld() {
    }

    public static FakeWorld getInstance() {
        return INSTANCE;
    }
}
