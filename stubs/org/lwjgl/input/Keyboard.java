package org.lwjgl.input;

// Stand-in of LWJGL 2; the host sets which keys are down.
public class Keyboard {

    public static final int KEY_H = 35;
    public static final int KEYBOARD_SIZE = 256;

    private static final boolean[] DOWN = new boolean[KEYBOARD_SIZE];

    public static boolean isKeyDown(int key) {
        return DOWN[key];
    }

    public static void setKeyDown(int key, boolean down) {
        DOWN[key] = down;
    }
}
