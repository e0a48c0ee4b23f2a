// Bukkit API stand-in.
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.Files;
import java.util.*;
import java.util.logging.Logger;
import org.bukkit.command.PluginCommand;
import org.bukkit.configuration.file.FileConfiguration;

public abstract class JavaPlugin {
  private final FileConfiguration description = new FileConfiguration(getClass().getResourceAsStream("/plugin.yml"));
  private final File configFile = new File("plugins/" + description.getString("name"), "config.yml");
  private final Map<String, PluginCommand> commands = new HashMap<>();
  private FileConfiguration config;

  public Logger getLogger() { return Logger.getLogger(description.getString("name")); }

  /**
   * Any name gets a command; Bukkit gives null for names missing from plugin.yml.
   */
  public PluginCommand getCommand(String name) { return commands.computeIfAbsent(name, key -> new PluginCommand()); }

  public FileConfiguration getConfig() {
    if (config == null) reloadConfig();
    return config;
  }

  public void reloadConfig() {
    // Unlike Bukkit, bundled defaults are never merged in.
    try (InputStream in = configFile.exists() ? new FileInputStream(configFile) : getClass().getResourceAsStream("/config.yml")) {
      config = new FileConfiguration(in);
    } catch (IOException e) { throw new UncheckedIOException(e); }
  }

  public void saveDefaultConfig() {
    configFile.getParentFile().mkdirs();
    if (!configFile.exists()) try {
      Files.copy(getClass().getResourceAsStream("/config.yml"), configFile.toPath());
    } catch (IOException e) { throw new UncheckedIOException(e); }
  }

  public void onEnable() {}
}
