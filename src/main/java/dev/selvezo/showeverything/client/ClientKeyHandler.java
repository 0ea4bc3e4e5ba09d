/*
 * Sends the item under the cursor to the server when a GUI-scoped key (H by default) is pressed on
 * a screen. Registering the key also attaches four listeners. Each frame start clears the
 * remembered tooltip stack, and tooltip rendering records the stack being shown. A key press
 * resolves the stack from the container slot under the mouse, or else from that recorded tooltip.
 * The shared keyWasDown flag makes a held key send once per press; the screen release event clears
 * it, as does polling the physical key each frame.
 */
package dev.selvezo.showeverything.client;

import com.mojang.blaze3d.platform.InputConstants;

import dev.selvezo.showeverything.network.ShowHoveredItemMessage;

import net.minecraft.ChatFormatting;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.components.events.ContainerEventHandler;
import net.minecraft.client.gui.components.events.GuiEventListener;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.network.chat.Component;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.RegisterKeyMappingsEvent;
import net.neoforged.neoforge.client.event.RenderFrameEvent;
import net.neoforged.neoforge.client.event.RenderTooltipEvent;
import net.neoforged.neoforge.client.event.ScreenEvent;
import net.neoforged.neoforge.client.settings.KeyConflictContext;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.network.PacketDistributor;

@EventBusSubscriber(modid = "showeverything", value = Dist.CLIENT)
public final class ClientKeyHandler {
	public static final KeyMapping SHOW_HOVERED = new KeyMapping(
			"key.showeverything.show_hovered",
			KeyConflictContext.GUI,
			InputConstants.Type.KEYSYM,
			InputConstants.KEY_H,
			"key.categories.showeverything");

	/**
	 * Holds the stack whose tooltip was drawn in the most recent frame, or EMPTY if none was,
	 * because onFrameStart resets it before tooltips render.
	 */
	private static ItemStack hoveredTooltipStack = ItemStack.EMPTY;
	private static boolean keyWasDown = false;

	private ClientKeyHandler() {
	}

	@SubscribeEvent
	public static void registerKeyMappings(RegisterKeyMappingsEvent event) {
		event.register(SHOW_HOVERED);
		// The handlers are attached only when this registration event fires, so none of them runs
		// before the key mapping is registered.
		NeoForge.EVENT_BUS.addListener(ClientKeyHandler::onFrameStart);
		NeoForge.EVENT_BUS.addListener(ClientKeyHandler::onRenderTooltip);
		NeoForge.EVENT_BUS.addListener(ClientKeyHandler::onScreenKeyPressed);
		NeoForge.EVENT_BUS.addListener(ClientKeyHandler::onScreenKeyReleased);
	}

	private static void onFrameStart(RenderFrameEvent.Pre event) {
		hoveredTooltipStack = ItemStack.EMPTY;
		// Clear the held state if the key was released while no screen received the release event
		if (keyWasDown) {
			InputConstants.Key key = SHOW_HOVERED.getKey();
			// Mouse-button bindings and unbound keys cannot be polled with isKeyDown, so for them
			// the flag is dropped at once rather than left stuck on.
			if (key.getType() != InputConstants.Type.KEYSYM
					|| key.getValue() == InputConstants.UNKNOWN.getValue()
					|| !InputConstants.isKeyDown(Minecraft.getInstance().getWindow().getWindow(), key.getValue())) {
				keyWasDown = false;
			}
		}
	}

	private static void onRenderTooltip(RenderTooltipEvent.Pre event) {
		hoveredTooltipStack = event.getItemStack();
	}

	private static void onScreenKeyPressed(ScreenEvent.KeyPressed.Post event) {
		if (!SHOW_HOVERED.isActiveAndMatches(InputConstants.getKey(event.getKeyCode(), event.getScanCode()))) {
			return;
		}
		// Repeated press events from a held key stop here, so one hold sends at most one message.
		if (keyWasDown) {
			return;
		}
		// Set before the focus and player checks, so a press typed into a text box still counts
		// and is not retried on key repeat.
		keyWasDown = true;
		if (hasFocusedTextInput(event.getScreen())) {
			return;
		}
		LocalPlayer player = Minecraft.getInstance().player;
		if (player == null) {
			return;
		}

		ItemStack stack = resolveHoveredStack(event);
		if (stack.isEmpty()) {
			return;
		}
		if (!player.connection.hasChannel(ShowHoveredItemMessage.TYPE)) {
			return;
		}
		ShowHoveredItemMessage message = new ShowHoveredItemMessage(stack);
		// Oversized stacks are not sent; the player gets a red chat warning instead.
		if (!message.isSafePayload(player.registryAccess())) {
			player.displayClientMessage(Component.literal("Item too large to share.")
					.withStyle(ChatFormatting.RED), false);
			return;
		}
		PacketDistributor.sendToServer(message);
	}

	private static void onScreenKeyReleased(ScreenEvent.KeyReleased.Post event) {
		// Unlike the press check, the key conflict context is not consulted here, so the release
		// clears the flag whatever screen is open.
		if (SHOW_HOVERED.matches(event.getKeyCode(), event.getScanCode())) {
			keyWasDown = false;
		}
	}

	// Walks the focus chain (bounded depth) looking for an edit box that accepts typing
	private static boolean hasFocusedTextInput(Screen screen) {
		Object current = screen;
		int depth = 0;
		// The depth cap of 16 and the self-focus check below stop a cyclic or self-referencing
		// focus chain from looping forever.
		while (current instanceof ContainerEventHandler container && depth++ < 16) {
			GuiEventListener focused = container.getFocused();
			if (focused == null || focused == current) {
				return false;
			}
			if (focused instanceof EditBox editBox && editBox.canConsumeInput()) {
				return true;
			}
			current = focused;
		}
		return false;
	}

	private static ItemStack resolveHoveredStack(ScreenEvent.KeyPressed.Post event) {
		// An occupied slot under the mouse takes priority. Other screens, or an empty slot, fall
		// back to the last drawn tooltip stack, which may itself be EMPTY.
		if (event.getScreen() instanceof AbstractContainerScreen<?> screen) {
			Slot slot = screen.getSlotUnderMouse();
			if (slot != null && slot.hasItem()) {
				return slot.getItem();
			}
		}
		return hoveredTooltipStack;
	}
}
