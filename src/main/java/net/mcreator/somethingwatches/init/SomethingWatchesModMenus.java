/*
 * Registers one menu type, glitch. IMenuTypeExtension.create takes a factory that also receives
 * the extra data buffer, so the client side builds GlitchMenu from the window id, inventory and
 * whatever the server sent on opening.
 */
package net.mcreator.somethingwatches.init;

import net.mcreator.somethingwatches.world.inventory.GlitchMenu;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.inventory.MenuType;
import net.neoforged.neoforge.common.extensions.IMenuTypeExtension;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class SomethingWatchesModMenus {
	public static final DeferredRegister<MenuType<?>> REGISTRY = DeferredRegister.create(Registries.MENU, "something_watches");
	public static final DeferredHolder<MenuType<?>, MenuType<GlitchMenu>> GLITCH = REGISTRY.register("glitch", () -> IMenuTypeExtension.create(GlitchMenu::new));
}
