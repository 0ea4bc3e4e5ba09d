/*
 * Carries one item stack from client to server. The sender builds it from a stack and can check
 * its encoded size with fitsCustomPayload. The channel encodes it with toBytes, rebuilds it on the
 * server through the empty constructor and fromBytes, and passes it to Handler, which broadcasts a
 * chat line naming the sender and the item.
 */
package dev.selvezo.showeverything.network;

import cpw.mods.fml.common.network.ByteBufUtils;
import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ChatComponentTranslation;

// The item a player shows, sent to the server.
public class ShowHoveredItemMessage implements IMessage {

    private ItemStack stack;

    public ShowHoveredItemMessage() {
    }

    public ShowHoveredItemMessage(ItemStack stack) {
        this.stack = stack;
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        stack = ByteBufUtils.readItemStack(buf);
    }

    @Override
    public void toBytes(ByteBuf buf) {
        ByteBufUtils.writeItemStack(buf, stack);
    }

    // The discriminator byte and the message within a client-to-server custom payload's limit.
    public boolean fitsCustomPayload() {
        ByteBuf buf = Unpooled.buffer();
        toBytes(buf);
        // The 1 counts the discriminator byte, so a 30-byte encoded stack gives 31; only encodings
        // up to 32766 bytes fit.
        return 1 + buf.readableBytes() <= 32767;
    }

    // Announces the item to every player.
    public static class Handler implements IMessageHandler<ShowHoveredItemMessage, IMessage> {

        @Override
        public IMessage onMessage(ShowHoveredItemMessage message, MessageContext ctx) {
            // A null stack, or a stack with no item, broadcasts nothing.
            if (message.stack != null && message.stack.func_77973_b() != null) {
                EntityPlayerMP player = ctx.getServerHandler().field_147369_b;
                player.field_71133_b.func_71203_ab().func_148539_a(new ChatComponentTranslation(
                        "chat.showeverything.show", player.func_145748_c_(),
                        message.stack.func_151000_E()));
            }
            return null;
        }
    }
}
