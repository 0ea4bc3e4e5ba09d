package net.minecraft.client;

import net.minecraft.client.entity.EntityClientPlayerMP;
import net.minecraft.client.gui.GuiScreen;

// Stand-in of Minecraft 1.7.10.
public class Minecraft {

    private static final Minecraft INSTANCE = new Minecraft();

    public GuiScreen field_71462_r;
    public EntityClientPlayerMP field_71439_g;

    public static Minecraft func_71410_x() {
        return INSTANCE;
    }
}
