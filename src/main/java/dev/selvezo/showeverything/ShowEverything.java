/*
 * Called at Forge initialization: registers the network message on either side, then registers the
 * key handler only when the event reports the client side.
 */
package dev.selvezo.showeverything;

import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.relauncher.Side;

import dev.selvezo.showeverything.network.NetworkHandler;
import dev.selvezo.showeverything.network.client.ClientKeyHandler;

// The mod as Forge loads it.
@Mod(modid = "showeverything")
public class ShowEverything {

    @Mod.EventHandler
    public void init(FMLInitializationEvent event) {
        NetworkHandler.register();
        if (event.getSide() == Side.CLIENT) {
            ClientKeyHandler.register();
        }
    }
}
