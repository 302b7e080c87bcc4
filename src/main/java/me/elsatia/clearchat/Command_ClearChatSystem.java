/*
 * Shows plugin info for the system command and, with the single argument reload, restarts the
 * plugin. Players with clearchat.admin see an extra line naming the reload subcommand. Console
 * senders get the plain info block whatever their arguments are. Any other argument word or count
 * gets a usage hint.
 */
package me.elsatia.clearchat;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Command_ClearChatSystem implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (sender instanceof Player) {
			Player p = (Player) sender;
			if (args.length == 0){
				if (p.hasPermission("clearchat.admin")) {
					p.sendMessage("§aClearChat dev by ExampleDev");
					p.sendMessage("§3Plugin zum Chat verwalten!");
					p.sendMessage("§3Website: https://clearchat.example/");
					p.sendMessage("§3/clearchat reload - Permissions: clearchat.admin - Reloade das Plugin");
					p.sendMessage("§aClearChat dev by ExampleDev");
				} else {
					p.sendMessage("§aClearChat dev by ExampleDev");
					p.sendMessage("§3Plugin zum Chat verwalten!");
					p.sendMessage("§3Website: https://clearchat.example/");
					p.sendMessage("§aClearChat dev by ExampleDev");
				}
			} else if (args.length == 1) {
				if (args[0].equalsIgnoreCase("reload")) {
					if (p.hasPermission("clearchat.admin")) {
						// Disabling and then enabling Main.plugin runs onEnable again. That
						// re-reads config.yml into Main.cfg, re-registers the executors and the
						// listener, and resets globalmute to false, so a reload also lifts an
						// active mute.
						Bukkit.getPluginManager().disablePlugin(Main.plugin);
						Bukkit.getPluginManager().enablePlugin(Main.plugin);
						p.sendMessage("§aPlugin wurde reloaded!");
					} else {
						// Without admin rights, the reload word only shows the info block and
						// nothing restarts.
						p.sendMessage("§aClearChat dev by ExampleDev");
						p.sendMessage("§3Plugin zum Chat verwalten!");
						p.sendMessage("§3Website: https://clearchat.example/");						
						p.sendMessage("§aClearChat dev by ExampleDev");
					}
				} else {
					p.sendMessage("§cBitte mache /clearchatsystem");
				}
			} else {
				p.sendMessage("§cBitte mache /clearchatsystem");
			}
		} else {
			sender.sendMessage("§aClearChat dev by ExampleDev");
			sender.sendMessage("§3Plugin zum Chat verwalten!");
			sender.sendMessage("§3Website: https://clearchat.example/");
			sender.sendMessage("§aClearChat dev by ExampleDev");
		}
		return true;
	}

}
