/*
 * Mod entry point: the loader constructs this class with the mod's event bus, and the constructor
 * attaches each deferred register to that bus so the entries queued in those registers are created
 * when the registry events fire.
 */
package net.mcreator.somethingwatches;

import net.mcreator.somethingwatches.init.SomethingWatchesModBlocks;
import net.mcreator.somethingwatches.init.SomethingWatchesModEntities;
import net.mcreator.somethingwatches.init.SomethingWatchesModFluidTypes;
import net.mcreator.somethingwatches.init.SomethingWatchesModFluids;
import net.mcreator.somethingwatches.init.SomethingWatchesModItems;
import net.mcreator.somethingwatches.init.SomethingWatchesModMenus;
import net.mcreator.somethingwatches.init.SomethingWatchesModSounds;
import net.mcreator.somethingwatches.init.SomethingWatchesModTabs;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;

@Mod("something_watches")
public class SomethingWatchesMod {
	/**
	 * Only registers attached here are ever filled; a holder whose register is left out never gets
	 * a value, so calling get() on it fails.
	 */
	public SomethingWatchesMod(IEventBus modEventBus) {
		SomethingWatchesModSounds.REGISTRY.register(modEventBus);
		SomethingWatchesModBlocks.REGISTRY.register(modEventBus);
		SomethingWatchesModItems.REGISTRY.register(modEventBus);
		SomethingWatchesModEntities.REGISTRY.register(modEventBus);
		SomethingWatchesModTabs.REGISTRY.register(modEventBus);
		SomethingWatchesModFluids.REGISTRY.register(modEventBus);
		SomethingWatchesModFluidTypes.REGISTRY.register(modEventBus);
		SomethingWatchesModMenus.REGISTRY.register(modEventBus);
	}
}
