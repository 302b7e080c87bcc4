// Stand-in for a Minecraft server's console: loads the plugin from plugin.yml, then players join and type lines.
package org.bukkit;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.Map;

import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class ConsoleServer {

	public static void main(String[] args) throws Exception {
		Map<String, Object> description = new Yaml().load(ConsoleServer.class.getClassLoader().getResourceAsStream("plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
		for (Object name : ((Map<?, ?>) description.get("commands")).keySet()) {
			plugin.commands.put((String) name, new PluginCommand());
		}
		Bukkit.players.clear();
		Bukkit.getPluginManager().enablePlugin(plugin);
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		String line;
		while ((line = in.readLine()) != null && !line.equals("stop")) {
			String[] words = line.split(" ", 2);
			if (words[0].equals("join")) {
				String[] join = words[1].split(" ");
				Bukkit.players.add(new Player(join[0], Arrays.asList(join).subList(1, join.length)));
			} else if (words[0].equals("console")) {
				run(plugin, new CommandSender("Console"), words[1]);
			} else {
				type(plugin, words[0], words.length > 1 ? words[1] : "");
			}
		}
		Bukkit.getPluginManager().disablePlugin(plugin);
	}

	private static void type(JavaPlugin plugin, String name, String text) throws Exception {
		for (Player player : Bukkit.players) {
			if (player.getName().equals(name)) {
				if (text.startsWith("/")) {
					PlayerCommandPreprocessEvent event = new PlayerCommandPreprocessEvent(player, text);
					Bukkit.getPluginManager().callEvent(event);
					if (!event.isCancelled()) {
						run(plugin, player, text.substring(1));
					}
				} else {
					// Bukkit fires this event off the main thread for player chat, but here it
					// runs synchronously before the broadcast.
					AsyncPlayerChatEvent event = new AsyncPlayerChatEvent(player, text);
					Bukkit.getPluginManager().callEvent(event);
					if (!event.isCancelled()) {
						Bukkit.broadcastMessage("<" + name + "> " + text);
					}
				}
				return;
			}
		}
		System.out.println("Unbekannter Spieler: " + name);
	}

	private static void run(JavaPlugin plugin, CommandSender sender, String line) {
		String[] words = line.split(" ");
		PluginCommand command = plugin.getCommand(words[0]);
		if (command == null) {
			sender.sendMessage("Unbekannter Befehl: /" + words[0]);
		} else {
			// The result of execute is dropped here, unlike Bukkit, where a false result sends the
			// command's usage text from plugin.yml.
			command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
		}
	}
}
