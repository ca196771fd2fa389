/*
 * Registers the mod's items: a block item for each of three blocks, each taking its id from the
 * block holder, plus two plain items with default properties.
 */
package net.mcreator.somethingwatches.init;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

public class SomethingWatchesModItems {
	public static final DeferredRegister.Items REGISTRY = DeferredRegister.createItems("something_watches");
	public static final DeferredItem<BlockItem> VOIDBLOCK = REGISTRY.registerSimpleBlockItem(SomethingWatchesModBlocks.VOIDBLOCK);
	public static final DeferredItem<BlockItem> ERROR_CODE_666 = REGISTRY.registerSimpleBlockItem(SomethingWatchesModBlocks.ERROR_CODE_666);
	public static final DeferredItem<BlockItem> ERROR_CODE_666_ORIGIN = REGISTRY.registerSimpleBlockItem(SomethingWatchesModBlocks.ERROR_CODE_666_ORIGIN);
	public static final DeferredItem<Item> CURSED_EYE = REGISTRY.registerSimpleItem("cursed_eye");
	public static final DeferredItem<Item> BLESSED_SWORD = REGISTRY.registerSimpleItem("blessed_sword");
}
