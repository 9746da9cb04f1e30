// Bukkit stand-in: the server, which loads the plugin, and its console.
package org.bukkit;

import java.io.File;
import java.nio.file.Files;
import java.util.*;
import org.bukkit.command.*;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server
{
	private final World world;
	private final JavaPlugin plugin;
	private final Map<String, Player> players = new LinkedHashMap<>();
	private final List<Listener> listeners = new ArrayList<>();

	public Server(File folder, String worldName) throws Exception
	{
		Bukkit.server = this;
		world = new World(worldName);
		Yaml yaml = new Yaml();
		Map<?, ?> description = yaml.load(getClass().getResourceAsStream("/plugin.yml"));
		plugin = (JavaPlugin) Class.forName((String) description.get("main")).getConstructor().newInstance();
		File file = plugin.configFile = new File(folder, "plugins/" + description.get("name") + "/config.yml");
		plugin.config = new FileConfiguration(file.exists() ? yaml.load(Files.readString(file.toPath())) : null, yaml.load(getClass().getResourceAsStream("/config.yml")));
		for (Object name : ((Map<?, ?>) description.get("commands")).keySet())
		{
			plugin.commands.put((String) name, new Command((String) name));
		}
		plugin.onEnable();
	}

	/**
	 * Returns the server itself, where Bukkit returns a separate PluginManager.
	 */
	public Server getPluginManager()
	{
		return this;
	}

	public void registerEvents(Listener listener, JavaPlugin plugin)
	{
		listeners.add(listener);
	}

	public World getWorld(String name)
	{
		return name.equals(world.name) ? world : null;
	}

	public Collection<Player> getOnlinePlayers()
	{
		return players.values();
	}

	public Player getPlayer(String name)
	{
		// Creates the player on first use, unlike Bukkit, which gives null for a player who is not
		// online.
		return players.computeIfAbsent(name, Player::new);
	}

	public void type(Player player, String text) throws Exception
	{
		PlayerCommandPreprocessEvent event = new PlayerCommandPreprocessEvent(player, text);
		for (Listener listener : listeners)
		{
			for (var method : listener.getClass().getMethods())
			{
				if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0] == event.getClass())
				{
					method.invoke(listener, event);
				}
			}
		}
		if (!event.cancelled)
		{
			command(player, text);
		}
	}

	void command(CommandSender sender, String text)
	{
		String[] words = text.substring(1).split(" ");
		Command command = plugin.getCommand(words[0]);
		if (command == null)
		{
			sender.sendMessage("Unknown command");
		}
		else
		{
			// Only the plugin's own commands are known here, so /version gives Unknown command,
			// unlike Bukkit.
			command.executor.onCommand(sender, command, words[0], Arrays.copyOfRange(words, 1, words.length));
		}
	}

	public void run(Scanner console) throws Exception
	{
		String line;
		while (console.hasNextLine() && !(line = console.nextLine()).equals("stop"))
		{
			String[] words = line.split(" ", 2);
			if (words[0].equals("op"))
			{
				getPlayer(words[1]).op = true;
			}
			else if (line.startsWith("/"))
			{
				command(System.out::println, line);
			}
			else
			{
				type(getPlayer(words[0]), words[1]);
			}
		}
		plugin.onDisable();
	}

	public static void main(String[] args) throws Exception
	{
		new Server(new File("."), args[0]).run(new Scanner(System.in));
	}
}
