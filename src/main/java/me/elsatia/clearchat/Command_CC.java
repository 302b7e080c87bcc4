/*
 * Handles the chat-clear command. A permitted player sends 121 blank lines to online players who
 * lack clearchat.cc, and each of those players then gets the chatcleared notice. All texts come
 * from Main.cfg, with & turned into § colour codes.
 */
package me.elsatia.clearchat;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Command_CC implements CommandExecutor {
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(sender instanceof Player) {
			Player p = (Player) sender;
			String noperms = Main.cfg.getString("noperms").replace("&", "§");
			String chatclearedall = Main.cfg.getString("chatcleared").replace("&", "§").replace("%name%", p.getDisplayName());
			String chatcleared = Main.cfg.getString("chatcleared").replace("&", "§");
			
			if(p.hasPermission("clearchat.cc")) {
				for(Player all : Bukkit.getOnlinePlayers()) {
					if(!all.hasPermission("clearchat.cc")) {
					// The loop runs i from 0 to 120 inclusive, so 121 blank lines are sent.
					// Holders of clearchat.cc, the sender included, are skipped and keep their
					// chat.
					for(int i = 0; i <= 120; i++) {
						all.sendMessage(" ");
					}
					all.sendMessage(chatclearedall);
				}
				}
				p.sendMessage(chatcleared);
			}else{
				p.sendMessage(noperms);
			}
		}else{
			sender.sendMessage("Das darf nur ein Spieler");
		}
		return true;
	}

}
