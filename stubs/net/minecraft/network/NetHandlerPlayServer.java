package net.minecraft.network;

import net.minecraft.entity.player.EntityPlayerMP;

// Stand-in of Minecraft 1.7.10.
public class NetHandlerPlayServer {

    public final EntityPlayerMP field_147369_b;

    public NetHandlerPlayServer(EntityPlayerMP player) {
        field_147369_b = player;
    }
}
