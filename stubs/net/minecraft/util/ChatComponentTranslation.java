package net.minecraft.util;

import java.util.Arrays;
import java.util.Properties;

// Stand-in of Minecraft 1.7.10.
public class ChatComponentTranslation implements IChatComponent {

    // The game's language table.
    public static final Properties LANGUAGE = new Properties();

    private final String key;
    private final Object[] args;

    public ChatComponentTranslation(String key, Object... args) {
        this.key = key;
        this.args = args;
    }

    @Override
    public String func_150260_c() {
        // Formats with String.format from LANGUAGE, not Minecraft's own translation and
        // substitution.
        return String.format(LANGUAGE.getProperty(key, key), Arrays.stream(args)
                .map(a -> a instanceof IChatComponent ? ((IChatComponent) a).func_150260_c() : a)
                .toArray());
    }
}
