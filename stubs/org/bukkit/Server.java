// Bukkit API stand-in.
package org.bukkit;

import java.util.Collection;
import org.bukkit.entity.Player;

public interface Server {
  int broadcastMessage(String message);

  Collection<? extends Player> getOnlinePlayers();
}
