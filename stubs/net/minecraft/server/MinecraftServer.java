package net.minecraft.server;

import net.minecraft.server.management.ServerConfigurationManager;

// Stand-in of Minecraft 1.7.10.
public class MinecraftServer {

    private final ServerConfigurationManager field_71318_t = new ServerConfigurationManager();

    public ServerConfigurationManager func_71203_ab() {
        return field_71318_t;
    }
}
