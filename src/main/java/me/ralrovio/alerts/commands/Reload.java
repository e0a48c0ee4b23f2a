/*
 * Handles the reload command: a sender with the reload permission makes the plugin reread its
 * config, and the sender is told it was reloaded.
 */
package me.ralrovio.alerts.commands;

import me.ralrovio.alerts.Main;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class Reload implements CommandExecutor {

  public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
    if (!sender.hasPermission(Main.pl.getPermission("reload"))) {
      sender.sendMessage(Main.pl.getLanguage("no-permission", true).replace("{prefix}", Main.pl.getPrefix()));
      return true;
    }

    // Later getter calls from either command read the newly loaded values.
    Main.pl.reloadConfig();

    sender.sendMessage(Main.pl.getLanguage("reloaded", true).replace("{prefix}", Main.pl.getPrefix()));
    return true;
  }
}
