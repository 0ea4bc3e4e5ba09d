/*
 * Starts the mod once through the host, with standard output sent into CHAT, where server chat
 * broadcasts print; CHAT is emptied before each test. Tests draw a screen with a tooltip or a
 * hovered slot, press H and compare the printed lines.
 */
package dev.selvezo.showeverything;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import cpw.mods.fml.client.registry.ClientRegistry;

import dev.selvezo.showeverything.network.ShowHoveredItemMessage;

import host.Example;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.GuiTextField;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.inventory.Slot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.lwjgl.input.Keyboard;

// The mod started as the host starts it; each test reads the server's chat lines.
public class ShowEverythingTest {

    private static final Item SWORD = new Item("diamond_sword");
    /**
     * Both sword tests expect this same line, since the stack size, 3 or 1, never appears in it.
     */
    private static final String LINE = "[CHAT] Player shows [diamond_sword]\n";

    private static final ByteArrayOutputStream CHAT = new ByteArrayOutputStream();

    @BeforeClass
    public static void startMod() throws Exception {
        System.setOut(new PrintStream(CHAT, true));
        Example.start();
    }

    @Before
    public void clearChat() {
        CHAT.reset();
    }

    @Test
    public void keyBindingIsRegisteredOnH() {
        assertEquals(Keyboard.KEY_H, ClientRegistry.KEY_BINDINGS.get(0).func_151463_i());
    }

    @Test
    public void hoveredSlotIsAnnouncedOncePerPress() {
        GuiContainer gui = new GuiContainer();
        Example.draw(gui, null);
        gui.drawOver(new Slot(new ItemStack(SWORD, 3)));
        // One press spans two ticks with H down but must announce only once; a second press
        // announces again.
        Example.pressH();
        assertEquals(LINE, CHAT.toString());
        Example.pressH();
        assertEquals(LINE + LINE, CHAT.toString());
    }

    @Test
    public void onlyThisFramesTooltipIsAnnounced() {
        GuiScreen gui = new GuiScreen();
        Example.draw(gui, new ItemStack(SWORD, 1));
        Example.pressH();
        // The next frame draws no tooltip, so the second press must find nothing to show.
        Example.draw(gui, null);
        Example.pressH();
        assertEquals(LINE, CHAT.toString());
    }

    @Test
    public void focusedTextFieldAndOversizedItemSendNothing() {
        final GuiTextField search = new GuiTextField();
        // The focused field is held by an anonymous screen; while it is focused, the press must
        // send nothing.
        search.func_146195_b(true);
        Example.draw(new GuiScreen() {
            private final GuiTextField field = search;
        }, new ItemStack(SWORD, 1));
        Example.pressH();

        // Each of the 40000 chars takes at least one UTF-8 byte, which is over the 32767 limit, so
        // this press sends nothing too.
        ItemStack huge = new ItemStack(SWORD, 1).func_151001_c(new String(new char[40000]));
        Example.draw(new GuiScreen(), huge);
        Example.pressH();
        assertEquals("", CHAT.toString());
        assertFalse(new ShowHoveredItemMessage(huge).fitsCustomPayload());
        assertTrue(new ShowHoveredItemMessage(new ItemStack(SWORD, 64)).fitsCustomPayload());
    }
}
