package net.minecraftforge.event.entity.player;

import net.minecraft.item.ItemStack;

// Stand-in of Forge 1.7.10.
public class ItemTooltipEvent {

    /**
     * Forge's event also carries the tooltip list and player.
     */
    public final ItemStack itemStack;

    public ItemTooltipEvent(ItemStack itemStack) {
        this.itemStack = itemStack;
    }
}
