// Stand-in for Forge's FMLCommonSetupEvent: posted on the mod bus once, before any server starts.
package net.minecraftforge.fml.event.lifecycle;

import net.minecraftforge.eventbus.api.Event;

public class FMLCommonSetupEvent extends Event {
}
