/*
 * Serves as the plugin entry point. It wires up the five command executors, listens for chat and
 * commands, and holds the state they share: the cfg loaded from plugins/ClearChat/config.yml, the
 * globalmute flag and the plugin instance used for reloads. While globalmute is on, the listeners
 * cancel chat and matching commands from players lacking clearchat.globalmute and send them the
 * globalmuteisenabled text.
 */
package me.elsatia.clearchat;

import java.io.File;
import java.io.IOException;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener{
	
	public static Boolean globalmute = false;	
	static File file = new File("plugins/ClearChat", "config.yml");
	/**
	 * The config is loaded once when the class initialises and again on each onEnable, so edits to
	 * the file take effect after a reload.
	 */
	static FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);
	public static Main plugin;
	
	@Override
	public void onEnable() {
		plugin = this;
		cfg = YamlConfiguration.loadConfiguration(file);
		Bukkit.getPluginManager().registerEvents(this,this);
		getCommand("clearprivatechat").setExecutor(new Command_CPC());
		getCommand("clearchat").setExecutor(new Command_CC());
		getCommand("globalmute").setExecutor(new Command_Globalmute());
		getCommand("clearchatsystem").setExecutor(new Command_ClearChatSystem());
		getCommand("teamchat").setExecutor(new Command_TeamChat());
		// Every enable, including the reload from the system command, starts with the mute turned
		// off.
		globalmute = false;
		System.out.println("Enabled");
		// Defaults are written only when the file is missing, and an existing file is left
		// untouched. The values set here stay in cfg for this session even if saving fails.
		if(!file.exists()) {
			cfg.set("noperms", "&4Du hast keine Permissions auf diesen Befehl.");
			cfg.set("chatcleared", "&4Der Spieler %name% hat den Chat geleert.");
			cfg.set("chatclearedp", "&4Du hast deinen eigenen Chat geleert.");
			cfg.set("globalmuteenabled", "&4Du hast den Globalmute aktiviert");
			cfg.set("globalmuteenabledg", "&c%name% hat den GlobalMute akiviert.");
			cfg.set("globalmutedisabled", "&4Du hast den Globalmute deaktiviert.");
			cfg.set("globalmutedisabledg", "&c%name% hat den GlobalMute deaktiviert.");
			cfg.set("globalmuteisenabled", "&cDer Globalmute ist gerade aktiviert!");
			cfg.set("chatcleared", "&aDer Chat wurde geleert!");
			cfg.set("teamchat", "&7[&aTeamChat&7] %name% >> %msg%");
			try {
				cfg.save(file);
			} catch (IOException e) {
				e.printStackTrace();
				System.err.println("Config konnte nicht erstellt werden!");
			}
		}
	}
	@Override
	public void onDisable() {
		System.out.println("Disabled");
	}
	@EventHandler
	public void onCommand(PlayerCommandPreprocessEvent e) {
		Player p = e.getPlayer();
		// While muted, commands containing "me" are blocked as well
		if (!p.hasPermission("clearchat.globalmute") && globalmute && e.getMessage().contains("me")) {
			String globalmuteisenabled = cfg.getString("globalmuteisenabled").replace("&", "§");
			e.setCancelled(true);
			p.sendMessage(globalmuteisenabled);
		}
	}
	@EventHandler
	public void onChat(AsyncPlayerChatEvent e) {
		Player p = e.getPlayer();
		// Cancelling the event drops the line for all players, and only the sender sees the
		// notice.
		if (!p.hasPermission("clearchat.globalmute") && globalmute) {
			String globalmuteisenabled = cfg.getString("globalmuteisenabled").replace("&", "§");
			e.setCancelled(true);
			p.sendMessage(globalmuteisenabled);
		}
		
	}
}
