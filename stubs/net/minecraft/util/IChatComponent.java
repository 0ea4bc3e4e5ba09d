package net.minecraft.util;

// Stand-in of Minecraft 1.7.10.
public interface IChatComponent {

    String func_150260_c();
}
