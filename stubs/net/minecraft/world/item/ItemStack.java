// Stands in for the host's ItemStack: an item and a count; an empty stack holds air.
package net.minecraft.world.item;

import net.minecraft.world.level.ItemLike;

public final class ItemStack {
    public static final ItemStack EMPTY = new ItemStack(Items.AIR, 0);
    private final Item item;
    private int count;

    public ItemStack(ItemLike item) { this(item, 1); }

    public ItemStack(ItemLike item, int count) {
        this.item = item.asItem();
        this.count = count;
    }

    public Item getItem() { return count <= 0 ? Items.AIR : item; }

    public int getCount() { return count; }

    public void shrink(int amount) { count -= amount; }
}
