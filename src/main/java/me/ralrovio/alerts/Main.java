/*
 * Bootstraps the plugin and gives the command classes shared access to its config. onEnable stores
 * the instance in the static pl, registers the two command executors, writes the default config if
 * none exists and reloads it, then logs the elapsed startup time. The getters read the "options.",
 * "language." and "permissions." sections through pl, so they work only after pl is set.
 */
package me.ralrovio.alerts;

import java.util.concurrent.TimeUnit;

import me.ralrovio.alerts.commands.Alert;
import me.ralrovio.alerts.commands.Reload;

import org.bukkit.ChatColor;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

  public static Main pl;

  private void loadCommands() {
    getLogger().info(getLanguage("startup.commands", false));
    this.getCommand("alert").setExecutor(new Alert());
    this.getCommand("alertreload").setExecutor(new Reload());
  }

  private void loadConfiguration() {
    getLogger().info(getLanguage("startup.configuration", false));
    this.saveDefaultConfig();
    this.reloadConfig();
  }
  
  private void finishLoading() {
    getLogger().info(getLanguage("startup.finished", false));
  }

  public void onEnable() {
    long time = System.nanoTime();
    // This must run before the first getLanguage call, because every getter reads through pl
    // rather than this.
    pl = this;
    loadCommands();
    loadConfiguration();
    finishLoading();
    time = System.nanoTime() - time;
    // The nanosecond delta is cut down to whole milliseconds, so 12,400,000 ns shows as "12" in
    // place of {time}.
    getLogger().info(getLanguage("startup.elapsed", false).replace("{time}", String.valueOf(TimeUnit.NANOSECONDS.toMillis(time))));
  }
  
  public boolean getBoolean(String path) {
    return pl.getConfig().getBoolean("options." + path);
  }

  public String getPrefix() {
    return getLanguage("prefix", true);
  }

  public String getLanguage(String key) {
    return getLanguage(key, false);
  }

  /**
   * With translation on, each '&' code such as "&c" becomes the matching chat colour code. Off,
   * the raw config text is returned.
   */
  public String getLanguage(String key, boolean translateColours) {
    if (translateColours)
      return ChatColor.translateAlternateColorCodes('&', pl.getConfig().getString("language." + key));
    return pl.getConfig().getString("language." + key);
  }

  public String getPermission(String key) {
    return pl.getConfig().getString("permissions." + key);
  }
}
