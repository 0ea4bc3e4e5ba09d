package cpw.mods.fml.common.network.simpleimpl;

import net.minecraft.network.NetHandlerPlayServer;

// Stand-in of FML 1.7.10.
public class MessageContext {

    public NetHandlerPlayServer getServerHandler() {
        // One shared handler here; FML gives the receiving connection's handler.
        return SimpleNetworkWrapper.serverHandler;
    }
}
