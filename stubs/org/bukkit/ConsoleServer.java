// Bukkit server stand-in: enables the plug-in, runs input lines "SENDER COMMAND ARGS...".
package org.bukkit;

import java.util.*;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class ConsoleServer implements Server {
  private final Player console = sender("console");
  private final Map<String, Player> players = new LinkedHashMap<>();

  /**
   * Unlike Bukkit, which broadcasts only to senders holding bukkit.broadcast.user, this stub sends
   * to every player and the console.
   */
  public int broadcastMessage(String message) {
    players.values().forEach(player -> player.sendMessage(message));
    console.sendMessage(message);
    return players.size() + 1;
  }

  public Collection<? extends Player> getOnlinePlayers() { return players.values(); }

  private static Player sender(String arg) {
    List<String> words = Arrays.asList(arg.split("[=,]"));
    return new Player() {
      public boolean hasPermission(String permission) { return arg.equals("console") || words.indexOf(permission) > 0; }
      public void sendMessage(String message) { System.out.println("[" + words.get(0) + "] " + message); }
    };
  }

  public static void main(String[] args) throws Exception {
    ConsoleServer server = new ConsoleServer();
    for (String arg : args) server.players.put(arg.split("=")[0], sender(arg));
    String main = new FileConfiguration(ConsoleServer.class.getResourceAsStream("/plugin.yml")).getString("main");
    JavaPlugin plugin = (JavaPlugin) Class.forName(main).newInstance();
    Bukkit.server = server;
    plugin.onEnable();
    for (Scanner in = new Scanner(System.in); in.hasNextLine(); ) {
      String[] words = in.nextLine().split("\\s+");
      Player sender = words[0].equals("console") ? server.console : server.players.get(words[0]);
      plugin.getCommand(words[1]).execute(sender, words[1], Arrays.copyOfRange(words, 2, words.length));
    }
  }
}
