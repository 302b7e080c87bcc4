/*
 * Relays a staff message to every online player holding chatclear.teamchat, the same permission
 * the sender needs. The arguments are joined into the teamchat template from Main.cfg, with %name%
 * set to the sender's name and %msg% set to the text.
 */
package me.elsatia.clearchat;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Command_TeamChat implements CommandExecutor {
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		String noperms = Main.cfg.getString("noperms").replace("&", "§");
		if (sender instanceof Player) {
			Player p = (Player) sender;
			if (p.hasPermission("chatclear.teamchat")) {
				if (args.length >= 1) {
					String msg = "";
					// Each word gets a space after it, so the arguments "hi" and "all" become "hi
					// all " with one trailing space.
					for (int i = 0; i < args.length; i++) {
						msg += args[i] + " ";
					}

					String teamchat = Main.cfg.getString("teamchat").replace("&", "§").replace("%name%", sender.getName()).replace("%msg%", msg);

					for (Player all : Bukkit.getOnlinePlayers()) {
						if (all.hasPermission("chatclear.teamchat")) {
							all.sendMessage(teamchat);
						}
					}
					
				} else {
					p.sendMessage("§cBitte mache /teamchat <nachricht>!");
				}
			} else {
				p.sendMessage(noperms);
			}
		} else {
			sender.sendMessage("Nur für Spieler");
		}
		return true;
	}

}
