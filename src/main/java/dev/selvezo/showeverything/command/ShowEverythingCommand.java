package dev.selvezo.showeverything.command;

import net.minecraft.command.CommandBase;
import net.minecraft.command.ICommandSender;
import net.minecraft.entity.player.EntityPlayerMP;

// Base for Show Everything commands; restricts use to players.
abstract class ShowEverythingCommand extends CommandBase {

    @Override
    public boolean func_71519_b(ICommandSender sender) {
        // Only EntityPlayerMP senders pass; every other sender type is refused.
        return sender instanceof EntityPlayerMP;
    }
}
