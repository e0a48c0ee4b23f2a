// Bukkit API stand-in.
package org.bukkit;

public enum ChatColor {
  ;

  public static String translateAlternateColorCodes(char altColorChar, String text) {
    // Unlike Bukkit, which also lowercases the code letter, this stub leaves it as typed.
    return text.replaceAll("\\Q" + altColorChar + "\\E(?=(?i)[0-9a-fk-orx])", "\u00A7");
  }
}
