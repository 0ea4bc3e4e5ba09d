package net.minecraft.client.settings;

// Stand-in of Minecraft 1.7.10.
public class KeyBinding {

    private final int field_74512_d;

    public KeyBinding(String description, int keyCode, String category) {
        // Description and category are ignored here.
        field_74512_d = keyCode;
    }

    public int func_151463_i() {
        return field_74512_d;
    }
}
