/*
 * Registers one creative tab, sw, which lists two blocks and two items in the order written. It
 * uses the void block as its icon and has a search bar.
 */
package net.mcreator.somethingwatches.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class SomethingWatchesModTabs {
	public static final DeferredRegister<CreativeModeTab> REGISTRY = DeferredRegister.create(Registries.CREATIVE_MODE_TAB, "something_watches");
	/**
	 * The icon supplier is stored and called later, so VOIDBLOCK is resolved after registration
	 * rather than while this class initializes.
	 */
	public static final DeferredHolder<CreativeModeTab, CreativeModeTab> SW = REGISTRY.register("sw",
			() -> CreativeModeTab.builder().title(Component.translatable("item_group.something_watches.sw")).icon(() -> new ItemStack(SomethingWatchesModBlocks.VOIDBLOCK.get())).displayItems((parameters, tabData) -> {
				// asItem returns the block's item form, or air if the block has none.
				tabData.accept(SomethingWatchesModBlocks.ERROR_CODE_666.get().asItem());
				tabData.accept(SomethingWatchesModItems.CURSED_EYE.get());
				tabData.accept(SomethingWatchesModBlocks.ERROR_CODE_666_ORIGIN.get().asItem());
				tabData.accept(SomethingWatchesModItems.BLESSED_SWORD.get());
			}).withSearchBar().build());
}
