// Stands in for the host's AbstractContainerMenu: a menu of a type with a window id.
package net.minecraft.world.inventory;

public abstract class AbstractContainerMenu {
    protected AbstractContainerMenu(MenuType<?> type, int containerId) {
    }
}
