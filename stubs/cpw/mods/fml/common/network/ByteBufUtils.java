package cpw.mods.fml.common.network;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.ByteBufUtil;

import java.nio.charset.StandardCharsets;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

// Stand-in of FML 1.7.10.
public class ByteBufUtils {

    /**
     * Writes only the item name, size and custom name; FML writes the item ID, size, damage and
     * NBT.
     */
    public static void writeItemStack(ByteBuf to, ItemStack stack) {
        to.writeBoolean(stack != null);
        if (stack != null) {
            writeString(to, stack.func_77973_b().name);
            to.writeByte(stack.field_77994_a);
            writeString(to, stack.func_82837_s() ? stack.func_82833_r() : "");
        }
    }

    public static ItemStack readItemStack(ByteBuf from) {
        if (!from.readBoolean()) {
            return null;
        }
        ItemStack stack = new ItemStack(new Item(readString(from)), from.readByte());
        String name = readString(from);
        return name.isEmpty() ? stack : stack.func_151001_c(name);
    }

    private static void writeString(ByteBuf to, String s) {
        to.writeInt(ByteBufUtil.utf8Bytes(s));
        ByteBufUtil.writeUtf8(to, s);
    }

    private static String readString(ByteBuf from) {
        return from.readCharSequence(from.readInt(), StandardCharsets.UTF_8).toString();
    }
}
