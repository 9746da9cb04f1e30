// Bukkit stand-in: a plugin's config.
package org.bukkit.configuration.file;

import java.util.Map;

public class FileConfiguration
{
	private final Object[] sources;

	public FileConfiguration(Object... sources)
	{
		this.sources = sources;
	}

	public FileConfiguration options()
	{
		return this;
	}

	/**
	 * Empty here, while Bukkit records this option.
	 */
	public void copyDefaults(boolean copy)
	{
	}

	public String getString(String path)
	{
		for (Object node : sources)
		{
			for (String key : path.split("\\."))
			{
				node = node instanceof Map ? ((Map<?, ?>) node).get(key) : null;
			}
			if (node != null)
			{
				return String.valueOf(node);
			}
		}
		return null;
	}
}
