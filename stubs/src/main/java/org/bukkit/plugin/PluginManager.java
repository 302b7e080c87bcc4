// Stand-in for the Bukkit API: enables and disables plugins and hands events to their listeners.
package org.bukkit.plugin;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;

public class PluginManager {

	private final Map<Plugin, List<Listener>> listeners = new LinkedHashMap<>();

	public void registerEvents(Listener listener, Plugin plugin) {
		listeners.computeIfAbsent(plugin, key -> new ArrayList<>()).add(listener);
	}

	public void enablePlugin(Plugin plugin) {
		// Bukkit calls onEnable only for a plugin that is not already enabled, but this stub calls
		// it every time.
		plugin.onEnable();
	}

	public void disablePlugin(Plugin plugin) {
		plugin.onDisable();
		listeners.remove(plugin);
	}

	public void callEvent(Object event) throws ReflectiveOperationException {
		for (List<Listener> list : listeners.values()) {
			for (Listener listener : list) {
				for (Method method : listener.getClass().getMethods()) {
					if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) {
						method.invoke(listener, event);
					}
				}
			}
		}
	}
}
