// Stand-in for the Bukkit API: an online player with the permissions he joined with.
package org.bukkit.entity;

import java.util.Collection;

import org.bukkit.command.CommandSender;

public class Player extends CommandSender {

	private final Collection<String> permissions;

	public Player(String name, Collection<String> permissions) {
		super(name);
		this.permissions = permissions;
	}

	public String getDisplayName() {
		return getName();
	}

	/**
	 * No ops or default permissions here.
	 */
	public boolean hasPermission(String permission) {
		return permissions.contains(permission);
	}
}
