package net.minecraft.item;

import net.minecraft.util.ChatComponentText;
import net.minecraft.util.IChatComponent;

// Stand-in of Minecraft 1.7.10.
public class ItemStack {

    private final Item item;
    public int field_77994_a;
    private String customName;

    public ItemStack(Item item, int size) {
        this.item = item;
        field_77994_a = size;
    }

    public Item func_77973_b() {
        return item;
    }

    public ItemStack func_151001_c(String name) {
        customName = name;
        return this;
    }

    public boolean func_82837_s() {
        return customName != null;
    }

    public String func_82833_r() {
        return customName != null ? customName : item.name;
    }

    /**
     * Plain text here; the game's version adds rarity color and an item hover.
     */
    public IChatComponent func_151000_E() {
        return new ChatComponentText("[" + func_82833_r() + "]");
    }
}
