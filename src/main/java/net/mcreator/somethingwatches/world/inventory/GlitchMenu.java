/*
 * Container menu with no slots, bound to the glitch menu type; the constructor ignores the
 * inventory and extra data and passes only the type and window id.
 */
package net.mcreator.somethingwatches.world.inventory;

import net.mcreator.somethingwatches.init.SomethingWatchesModMenus;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;

public class GlitchMenu extends AbstractContainerMenu {
	public GlitchMenu(int id, Inventory inv, RegistryFriendlyByteBuf extraData) {
		super(SomethingWatchesModMenus.GLITCH.get(), id);
	}
}
