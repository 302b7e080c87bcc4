// Stand-in for the Bukkit API: a plugin.
package org.bukkit.plugin;

public interface Plugin {

	void onEnable();

	void onDisable();
}
