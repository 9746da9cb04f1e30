// Bukkit stand-in: a world.
package org.bukkit;

public class World
{
	final String name;

	World(String name)
	{
		this.name = name;
	}

	public void save()
	{
		System.out.println("Saved world " + name);
	}
}
