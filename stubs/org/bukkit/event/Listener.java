// Bukkit stand-in: receives events.
package org.bukkit.event;

public interface Listener
{
}
