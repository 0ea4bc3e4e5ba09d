package net.minecraft.client.gui;

// Stand-in of Minecraft 1.7.10.
public class GuiTextField {

    private boolean field_146213_o;

    public boolean func_146206_l() {
        return field_146213_o;
    }

    public void func_146195_b(boolean focused) {
        field_146213_o = focused;
    }
}
