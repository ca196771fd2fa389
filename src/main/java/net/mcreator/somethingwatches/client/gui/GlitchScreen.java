/*
 * Client screen for GlitchMenu that adds nothing to the base container screen; it passes the menu,
 * player inventory and title straight through.
 */
package net.mcreator.somethingwatches.client.gui;

import net.mcreator.somethingwatches.world.inventory.GlitchMenu;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;

public class GlitchScreen extends AbstractContainerScreen<GlitchMenu> {
	public GlitchScreen(GlitchMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
	}
}
