// Stands in for the host's Player: a named living entity with a main hand.
package net.minecraft.world.entity.player;

import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import standin.Host;

public abstract class Player extends LivingEntity {
    private final String name;
    private ItemStack mainHand = ItemStack.EMPTY;

    protected Player(Level level, String name) {
        super(EntityType.PLAYER, level);
        this.name = name;
    }

    public Component getName() { return Component.literal(name); }

    public ItemStack getMainHandItem() { return mainHand; }

    /**
     * The hand is ignored, so OFF_HAND also replaces the main-hand item, unlike the host.
     */
    public void setItemInHand(InteractionHand hand, ItemStack stack) { mainHand = stack; }

    public void displayClientMessage(Component message, boolean actionBar) {
        Host.print("[" + (actionBar ? "actionbar " : "chat ") + name + "] " + message.getString());
    }

    @Override
    public String label() { return name; }
}
