/*
 * Toggles the server-wide chat mute held in the static Main.globalmute flag. Main's chat and
 * command listeners read this flag to cancel messages from players without clearchat.globalmute.
 * The sender gets a personal confirmation, and everyone gets a broadcast with %name% filled from
 * the player's plain name, not the display name.
 */
package me.elsatia.clearchat;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Command_Globalmute implements CommandExecutor {
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(sender instanceof Player) {
			Player p = (Player) sender;
			String noperms = Main.cfg.getString("noperms").replace("&", "§");
			String globalmuteenabled = Main.cfg.getString("globalmuteenabled").replace("&", "§");
			String globalmuteenabledg = Main.cfg.getString("globalmuteenabledg").replace("&", "§").replace("%name%", p.getName());
			String globalmutedisabled = Main.cfg.getString("globalmutedisabled").replace("&", "§");
			String globalmutedisabledg = Main.cfg.getString("globalmutedisabledg").replace("&", "§").replace("%name%", p.getName());
			
			if(p.hasPermission("clearchat.globalmute")) {
				// The branch picks the messages by the current state. When unmuted, the enabled
				// texts go out and the flag becomes true; otherwise the disabled texts go out and
				// the flag becomes false.
				if(!Main.globalmute) {
					p.sendMessage(globalmuteenabled);
					Bukkit.broadcastMessage(globalmuteenabledg);
					Main.globalmute = true;
				}else {
					p.sendMessage(globalmutedisabled);
					Bukkit.broadcastMessage(globalmutedisabledg);
					Main.globalmute = false;
				}
			}else{
				p.sendMessage(noperms);
			}
		}else{
			sender.sendMessage("Nur für Spieler");
		}
		return true;
	}

}
