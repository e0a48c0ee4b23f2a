// Bukkit API stand-in.
package org.bukkit.configuration.file;

import java.io.InputStream;
import java.util.*;
import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {
  private final Object root;

  public FileConfiguration(InputStream in) { root = new Yaml().load(in); }

  public String getString(String path) {
    Object value = root;
    for (String key : path.split("\\.")) value = value instanceof Map ? ((Map<?, ?>) value).get(key) : null;
    return Objects.toString(value, null);
  }

  /**
   * A quoted "true" string counts here; Bukkit requires a boolean.
   */
  public boolean getBoolean(String path) { return "true".equals(getString(path)); }
}
