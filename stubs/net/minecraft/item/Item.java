package net.minecraft.item;

// Stand-in of Minecraft 1.7.10.
public class Item {

    public final String name;

    public Item(String name) {
        this.name = name;
    }
}
