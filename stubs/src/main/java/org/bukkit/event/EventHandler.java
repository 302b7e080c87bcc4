// Stand-in for the Bukkit API: marks a listener's method that receives events.
package org.bukkit.event;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * No priority or ignoreCancelled here.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface EventHandler {
}
