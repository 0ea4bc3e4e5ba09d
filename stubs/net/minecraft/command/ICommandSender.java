package net.minecraft.command;

// Stand-in of Minecraft 1.7.10.
public interface ICommandSender {
}
