package net.minecraft.command;

// Stand-in of Minecraft 1.7.10.
public abstract class CommandBase {

    /**
     * Abstract here; Minecraft implements it with a permission-level check on the sender.
     */
    public abstract boolean func_71519_b(ICommandSender sender);
}
