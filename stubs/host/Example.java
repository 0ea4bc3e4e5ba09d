package host;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.gameevent.TickEvent;
import cpw.mods.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import cpw.mods.fml.relauncher.Side;

import dev.selvezo.showeverything.ShowEverything;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityClientPlayerMP;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.inventory.Slot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.network.NetHandlerPlayServer;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ChatComponentTranslation;
import net.minecraftforge.client.event.GuiScreenEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;

import org.lwjgl.input.Keyboard;

// Stand-in of the game: starts the mod and holds H over a container slot.
public final class Example {

    public static void start() throws Exception {
        ChatComponentTranslation.LANGUAGE.load(
                ShowEverything.class.getResourceAsStream("/assets/showeverything/lang/en_US.lang"));
        new ShowEverything().init(new FMLInitializationEvent(Side.CLIENT));
        Minecraft.func_71410_x().field_71439_g = new EntityClientPlayerMP();
        // Client and server run in this one process, sharing one server connection for every send.
        SimpleNetworkWrapper.serverHandler = new NetHandlerPlayServer(
                new EntityPlayerMP(new MinecraftServer(), "Player"));
    }

    // Opens the screen and draws a frame, with the stack's tooltip unless it is null.
    public static void draw(GuiScreen gui, ItemStack tooltip) {
        Minecraft.func_71410_x().field_71462_r = gui;
        MinecraftForge.EVENT_BUS.post(new GuiScreenEvent.DrawScreenEvent.Pre());
        if (tooltip != null) {
            MinecraftForge.EVENT_BUS.post(new ItemTooltipEvent(tooltip));
        }
    }

    // Holds H over two client ticks, then releases it.
    public static void pressH() {
        for (boolean down : new boolean[] {true, true, false}) {
            Keyboard.setKeyDown(Keyboard.KEY_H, down);
            // Posts only the END phase; the game posts START and END each client tick.
            FMLCommonHandler.instance().bus().post(
                    new TickEvent.ClientTickEvent(TickEvent.Phase.END));
        }
    }

    public static void main(String[] args) throws Exception {
        start();
        ItemStack stack = new ItemStack(new Item(args[0]), Integer.parseInt(args[1]));
        if (args.length > 2) {
            stack.func_151001_c(args[2]);
        }
        GuiContainer gui = new GuiContainer();
        draw(gui, null);
        gui.drawOver(new Slot(stack.field_77994_a == 0 ? null : stack));
        pressH();
    }
}
