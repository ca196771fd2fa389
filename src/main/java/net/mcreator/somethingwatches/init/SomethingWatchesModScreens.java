/*
 * Attaches GlitchScreen as the client screen for the GLITCH menu type. It also declares a callback
 * interface for pushing named element state into a screen.
 */
package net.mcreator.somethingwatches.init;

import net.mcreator.somethingwatches.client.gui.GlitchScreen;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.RegisterMenuScreensEvent;

@EventBusSubscriber(value = Dist.CLIENT)
public class SomethingWatchesModScreens {
	@SubscribeEvent
	public static void clientLoad(RegisterMenuScreensEvent event) {
		event.register(SomethingWatchesModMenus.GLITCH.get(), GlitchScreen::new);
	}

	public interface ScreenAccessor {
		/**
		 * elementType and name identify which element changes, and elementState is its new value,
		 * typed loosely as Object.
		 */
		void updateMenuState(int elementType, String name, Object elementState);
	}
}
