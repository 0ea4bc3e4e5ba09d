package cpw.mods.fml.common.network.simpleimpl;

import cpw.mods.fml.relauncher.Side;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

import java.util.Arrays;

import net.minecraft.network.NetHandlerPlayServer;

// Stand-in of FML 1.7.10; the server's part reads a sent payload back.
@SuppressWarnings({"rawtypes", "unchecked"})
public class SimpleNetworkWrapper {

    // The server's end of the player's connection.
    public static NetHandlerPlayServer serverHandler;

    private final Class[] types = new Class[256];
    private final Class[] serverHandlers = new Class[256];

    // The name is ignored here.
    public SimpleNetworkWrapper(String channelName) {
    }

    public <REQ extends IMessage, REPLY extends IMessage> void registerMessage(
            Class<? extends IMessageHandler<REQ, REPLY>> messageHandler,
            Class<REQ> requestMessageType, int discriminator, Side side) {
        types[discriminator] = requestMessageType;
        serverHandlers[discriminator] = side == Side.SERVER ? messageHandler : null;
    }

    // Decodes and handles the message on the caller's thread at once; FML sends a custom payload
    // packet, which the server handles on receipt.
    public void sendToServer(IMessage message) {
        ByteBuf payload = Unpooled.buffer();
        payload.writeByte(Arrays.asList(types).indexOf(message.getClass()));
        message.toBytes(payload);
        if (payload.readableBytes() > 32767) {
            throw new IllegalArgumentException("Payload may not be larger than 32767 bytes");
        }
        int discriminator = payload.readUnsignedByte();
        try {
            IMessage received = (IMessage) types[discriminator].newInstance();
            received.fromBytes(payload);
            IMessageHandler handler = (IMessageHandler) serverHandlers[discriminator].newInstance();
            handler.onMessage(received, new MessageContext());
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }
}
