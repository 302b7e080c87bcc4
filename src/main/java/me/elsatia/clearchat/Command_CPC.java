/*
 * Lets a player with clearchat.cpc clear only their own chat by sending themselves 121 blank lines
 * and then the chatclearedp text from Main.cfg. Other players get the noperms text, and
 * non-players get a fixed reply.
 */
package me.elsatia.clearchat;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Command_CPC implements CommandExecutor {
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(sender instanceof Player) {
			Player p = (Player) sender;
			String noperms = Main.cfg.getString("noperms").replace("&", "§");
			String chatclearedp = Main.cfg.getString("chatclearedp").replace("&", "§");
			
			if(p.hasPermission("clearchat.cpc")) {
				for(int i = 0; i <= 120; i++) {
					p.sendMessage(" ");
				}
				p.sendMessage(chatclearedp);
			}else{
				p.sendMessage(noperms);
			}
		}else{
			sender.sendMessage("Nur für Spieler");
		}
		return true;
	}

}
