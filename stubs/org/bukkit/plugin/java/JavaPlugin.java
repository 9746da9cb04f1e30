// Bukkit stand-in: a plugin, set up by the server.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.*;
import org.bukkit.command.Command;
import org.bukkit.configuration.file.FileConfiguration;

public class JavaPlugin
{
	public File configFile;
	public FileConfiguration config;
	public final Map<String, Command> commands = new HashMap<>();

	public void onEnable()
	{
	}

	public void onDisable()
	{
	}

	public Command getCommand(String name)
	{
		// Exact-case lookup here, while Bukkit lowercases the name and accepts a plugin prefix.
		return commands.get(name);
	}

	public FileConfiguration getConfig()
	{
		return config;
	}

	public void saveDefaultConfig()
	{
		try
		{
			configFile.getParentFile().mkdirs();
			if (!configFile.exists())
			{
				Files.copy(getClass().getResourceAsStream("/config.yml"), configFile.toPath());
			}
		}
		catch (IOException e)
		{
			throw new RuntimeException(e);
		}
	}
}
