/*
 * Holds the mod's channel, named showeverything; register binds discriminator 0 to the
 * item-showing message and gives it a server-side handler, and it must run before any message goes
 * out.
 */
package dev.selvezo.showeverything.network;

import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import cpw.mods.fml.relauncher.Side;

// The mod's network channel and its messages.
public final class NetworkHandler {

    public static final SimpleNetworkWrapper CHANNEL =
            NetworkRegistry.INSTANCE.newSimpleChannel("showeverything");

    private NetworkHandler() {
    }

    public static void register() {
        CHANNEL.registerMessage(ShowHoveredItemMessage.Handler.class, ShowHoveredItemMessage.class,
                0, Side.SERVER);
    }
}
