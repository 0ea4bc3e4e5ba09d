package net.minecraft.inventory;

import net.minecraft.item.ItemStack;

// Stand-in of Minecraft 1.7.10.
public class Slot {

    private final ItemStack stack;

    public Slot(ItemStack stack) {
        this.stack = stack;
    }

    /**
     * Returns the fixed stack, not the inventory's current contents.
     */
    public ItemStack func_75211_c() {
        return stack;
    }

    public boolean func_75216_d() {
        return stack != null;
    }
}
