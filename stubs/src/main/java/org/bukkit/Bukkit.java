// Stand-in for the Bukkit API: the server's online players and its plugin manager.
package org.bukkit;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;

public final class Bukkit {

	static final List<Player> players = new ArrayList<>();
	private static final PluginManager pluginManager = new PluginManager();

	/**
	 * A live list, unlike Bukkit's read-only one.
	 */
	public static List<Player> getOnlinePlayers() {
		return players;
	}

	public static PluginManager getPluginManager() {
		return pluginManager;
	}

	public static void broadcastMessage(String message) {
		for (Player player : players) {
			player.sendMessage(message);
		}
	}
}
