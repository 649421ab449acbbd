/*
 * Sets furnace burn times for two mod items and leaves every other item's burn time unchanged.
 */
package garretix.init;

import net.minecraftforge.event.furnace.FurnaceFuelBurnTimeEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class MinecraftPlusModFuels {
	@SubscribeEvent
	public static void furnaceFuelBurnTimeEvent(FurnaceFuelBurnTimeEvent event) {
		if (event.getItemStack().m_41720_() == MinecraftPlusModItems.EXCELLIUM.get()) {
			// Burn time counts game ticks at 20 per second, so 3200 lasts 160 seconds and the coal
			// nugget's 178 lasts 8.9 seconds.
			event.setBurnTime(3200);
		} else if (event.getItemStack().m_41720_() == MinecraftPlusModItems.COAL_NUGGET.get()) {
			event.setBurnTime(178);
		}
	}
}
