/*
 * Handles the alert command. It checks the sender's send permission and requires at least one
 * argument, replying with a prefixed language message if either check fails. The arguments are
 * joined and placed into the "format" template, and the result goes either to everyone or only to
 * online players holding the receive permission.
 */
package me.ralrovio.alerts.commands;

import me.ralrovio.alerts.Main;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Alert implements CommandExecutor {

  public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
    if (!sender.hasPermission(Main.pl.getPermission("send"))) {
      sender.sendMessage(Main.pl.getLanguage("no-permission", true).replace("{prefix}", Main.pl.getPrefix()));
      return true;
    }

    if (args.length == 0) {
      sender.sendMessage(Main.pl.getLanguage("no-arguments", true).replace("{prefix}", Main.pl.getPrefix()));
      return true;
    }

    StringBuilder sb = new StringBuilder();

    for (String arg : args) {
      // Each word gets a trailing space, so args ["hi", "all"] give "hi all " with one space at
      // the end.
      sb.append(arg).append(" ");
    }

    // Prefix and format are fetched raw here. Colour codes are translated once over the whole
    // message below, and only when options.coloured is true.
    String msg = Main.pl.getLanguage("format").replace("{prefix}", Main.pl.getLanguage("prefix")).replace("{message}", sb.toString());
    if (Main.pl.getBoolean("coloured")) msg = ChatColor.translateAlternateColorCodes('&', msg);

    // When global is true, the broadcast skips the receive permission check.
    if (Main.pl.getBoolean("global")) {
      Bukkit.getServer().broadcastMessage(msg);
    } else {
      for (Player player : Bukkit.getServer().getOnlinePlayers()) {
        if (player.hasPermission(Main.pl.getPermission("receive")))
          player.sendMessage(msg);
      }
    }
    return true;
  }
}
