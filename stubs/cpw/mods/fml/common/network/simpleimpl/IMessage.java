package cpw.mods.fml.common.network.simpleimpl;

import io.netty.buffer.ByteBuf;

// Stand-in of FML 1.7.10.
public interface IMessage {

    void fromBytes(ByteBuf buf);

    void toBytes(ByteBuf buf);
}
