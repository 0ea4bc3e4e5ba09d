package net.minecraft.server.management;

import net.minecraft.util.IChatComponent;

// Stand-in of Minecraft 1.7.10.
public class ServerConfigurationManager {

    public void func_148539_a(IChatComponent message) {
        // Only prints; the game also sends it to every player.
        System.out.println("[CHAT] " + message.func_150260_c());
    }
}
