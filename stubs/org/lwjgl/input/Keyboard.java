package org.lwjgl.input;

// Stand-in of LWJGL 2; the host sets which keys are down.
public class Keyboard {

    public static final int KEY_H = 35;

    private static final boolean[] DOWN = new boolean[256];

    public static boolean isKeyDown(int key) {
        return DOWN[key];
    }

    public static void setKeyDown(int key, boolean down) {
        DOWN[key] = down;
    }
}
