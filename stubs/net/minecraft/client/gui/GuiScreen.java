package net.minecraft.client.gui;

// Stand-in of Minecraft 1.7.10.
public class GuiScreen {
}
