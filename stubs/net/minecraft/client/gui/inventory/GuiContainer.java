package net.minecraft.client.gui.inventory;

import net.minecraft.client.gui.GuiScreen;
import net.minecraft.inventory.Slot;

// Stand-in of Minecraft 1.7.10.
public class GuiContainer extends GuiScreen {

    private Slot field_147006_u;

    // Draws with the cursor over the slot.
    public void drawOver(Slot slot) {
        field_147006_u = slot;
    }
}
