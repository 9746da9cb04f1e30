// Bukkit stand-in: a player; an op has every permission.
package org.bukkit.entity;

import org.bukkit.command.CommandSender;

public class Player implements CommandSender
{
	private final String name;
	public boolean op;

	public Player(String name)
	{
		this.name = name;
	}

	/**
	 * The node is ignored here, unlike Bukkit, which checks it.
	 */
	public boolean hasPermission(String node)
	{
		return op;
	}

	public void sendMessage(String message)
	{
		System.out.println("[" + name + "] " + message);
	}
}
