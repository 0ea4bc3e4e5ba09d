/*
 * Watches a configurable key on each client tick and, on the tick the key goes down while a screen
 * is open and no text field has focus, sends the hovered item stack to the server. The hovered
 * stack comes from the container's hovered slot, which is read by reflection. If there is no such
 * slot, it falls back to the last stack that raised a tooltip during the current frame. register
 * must run before ticks do anything, since the tick handler returns while the key binding is null.
 */
package dev.selvezo.showeverything.network.client;

import cpw.mods.fml.client.registry.ClientRegistry;
import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.gameevent.TickEvent;
import cpw.mods.fml.relauncher.ReflectionHelper;

import dev.selvezo.showeverything.network.NetworkHandler;
import dev.selvezo.showeverything.network.ShowHoveredItemMessage;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.GuiTextField;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;
import net.minecraftforge.client.event.GuiScreenEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;

import org.lwjgl.input.Keyboard;

// Client-side keybind and GUI hover tracking for sending the hovered item.
public final class ClientKeyHandler {

    private static KeyBinding showHoveredKey;
    private static Field theSlotField;
    /**
     * Set after the slot field lookup fails, so later calls return null instead of retrying.
     */
    private static boolean theSlotLookupFailed;
    /**
     * Holds per GUI class the text fields found, including empty lists, so each class is scanned
     * only once.
     */
    private static final Map<Class<?>, List<Field>> TEXT_FIELD_CACHE = new HashMap<>();

    private ItemStack tooltipStack;

    /**
     * Key state from the previous tick; holding the key down sends one message, not one per tick.
     */
    private boolean keyWasDown;

    private ClientKeyHandler() {
    }

    public static void register() {
        showHoveredKey = new KeyBinding("key.showeverything.show_hovered",
                Keyboard.KEY_H, "key.categories.showeverything");
        ClientRegistry.registerKeyBinding(showHoveredKey);

        ClientKeyHandler handler = new ClientKeyHandler();
        MinecraftForge.EVENT_BUS.register(handler);          // item tooltip tracking
        FMLCommonHandler.instance().bus().register(handler); // client tick for keybind handling
    }

    @SubscribeEvent
    @SuppressWarnings("unused")
    public void onDrawScreenPre(GuiScreenEvent.DrawScreenEvent.Pre event) {
        // Cleared before each frame draws, so a tooltip stack from an earlier frame is not reused
        // after the mouse moves away.
        tooltipStack = null;
    }

    @SubscribeEvent
    @SuppressWarnings("unused")
    public void onItemTooltip(ItemTooltipEvent event) {
        if (event.itemStack != null) {
            tooltipStack = event.itemStack;
        }
    }

    @SubscribeEvent
    @SuppressWarnings("unused")
    public void onClientTick(TickEvent.ClientTickEvent event) {
        if (event.phase != TickEvent.Phase.END || showHoveredKey == null) {
            return;
        }
        Minecraft mc = Minecraft.func_71410_x();

        // With no screen open nothing can be hovered, so the stale stack is dropped.
        if (mc.field_71462_r == null) {
            tooltipStack = null;
        }

        int code = showHoveredKey.func_151463_i();
        // Codes at or below zero, or past the keyboard table, cannot be polled with
        // Keyboard.isKeyDown, so edge tracking is reset.
        if (code <= 0 || code >= Keyboard.KEYBOARD_SIZE) {
            keyWasDown = false;
            return;
        }

        boolean down = Keyboard.isKeyDown(code);
        // Holding the key for three ticks gives pressed true, then false, then false.
        boolean pressed = down && !keyWasDown;
        keyWasDown = down;
        // keyWasDown is already updated here, so edge detection stays correct even on ticks that
        // send nothing.
        if (!pressed || mc.field_71439_g == null || mc.field_71462_r == null) {
            return;
        }

        if (hasFocusedTextField(mc.field_71462_r)) {
            return;
        }

        ItemStack stack = resolveHoveredStack(mc);
        if (stack == null || stack.func_77973_b() == null) {
            return;
        }

        ShowHoveredItemMessage message = new ShowHoveredItemMessage(stack);
        // A message too large for a custom payload is dropped rather than sent.
        if (!message.fitsCustomPayload()) {
            return;
        }
        NetworkHandler.CHANNEL.sendToServer(message);
    }

    /**
     * The container slot is checked first; the tooltip stack covers other screens and empty or
     * unhovered slots.
     */
    private ItemStack resolveHoveredStack(Minecraft mc) {
        if (mc.field_71462_r instanceof GuiContainer) {
            Slot slot = hoveredSlot((GuiContainer) mc.field_71462_r);
            if (slot != null && slot.func_75216_d()) {
                return slot.func_75211_c();
            }
        }
        return tooltipStack;
    }

    /**
     * Any reflection failure counts as no focused field, so the key still works.
     */
    private static boolean hasFocusedTextField(GuiScreen gui) {
        try {
            for (Field f : textFields(gui.getClass())) {
                Object value = f.get(gui);
                if (value instanceof GuiTextField && ((GuiTextField) value).func_146206_l()) {
                    return true;
                }
            }
        } catch (Throwable ignored) {
            // reflection failure should never block the keybind
        }
        return false;
    }

    private static List<Field> textFields(Class<?> guiClass) {
        List<Field> cached = TEXT_FIELD_CACHE.get(guiClass);
        if (cached != null) {
            return cached;
        }
        List<Field> found = new ArrayList<>();
        // Scans the class and its superclasses but stops before GuiScreen, collecting fields whose
        // type is GuiTextField or a subclass.
        for (Class<?> c = guiClass; c != null && c != GuiScreen.class; c = c.getSuperclass()) {
            try {
                for (Field f : c.getDeclaredFields()) {
                    if (GuiTextField.class.isAssignableFrom(f.getType())) {
                        f.setAccessible(true);
                        found.add(f);
                    }
                }
            } catch (Throwable ignored) {
                // continue to the next superclass
            }
        }
        TEXT_FIELD_CACHE.put(guiClass, found);
        return found;
    }

    /**
     * Finds the hovered-slot field by either of its two names once and caches it for later calls.
     */
    private static Slot hoveredSlot(GuiContainer gui) {
        Field field = theSlotField;
        if (field == null) {
            if (theSlotLookupFailed) {
                return null;
            }
            try {
                field = ReflectionHelper.findField(GuiContainer.class,
                        "theSlot", "field_147006_u");
                theSlotField = field;
            } catch (Exception e) {
                theSlotLookupFailed = true;
                return null;
            }
        }
        try {
            Object value = field.get(gui);
            // Returns null when no slot is hovered or when the field holds a non-Slot value.
            return value instanceof Slot ? (Slot) value : null;
        } catch (Exception e) {
            return null;
        }
    }
}
