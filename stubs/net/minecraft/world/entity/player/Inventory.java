// Stands in for the host's Inventory: handed to menus and screens, holds nothing here.
package net.minecraft.world.entity.player;

public class Inventory {
}
