package net.minecraft.entity.player;

import net.minecraft.command.ICommandSender;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.IChatComponent;

// Stand-in of Minecraft 1.7.10.
public class EntityPlayerMP implements ICommandSender {

    public final MinecraftServer field_71133_b;
    private final String name;

    public EntityPlayerMP(MinecraftServer server, String name) {
        field_71133_b = server;
        this.name = name;
    }

    /**
     * Plain name only; Minecraft also applies team formatting and a click event.
     */
    public IChatComponent func_145748_c_() {
        return new ChatComponentText(name);
    }
}
