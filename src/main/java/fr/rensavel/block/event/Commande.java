/*
 * Filters player commands before the server runs them. The first word is normalized, then compared
 * against nine fixed names (/?, /pl, /help, /plugins, /plugin, /tps, /ver, /version, /me); for a
 * match, the permission node stored under Command.<name>.Permission in the config decides the
 * outcome. A player lacking it gets the NoPermission text and the command is cancelled; a player
 * holding it gets the HasPermission text and the command goes ahead.
 */
package fr.rensavel.block.event;

import fr.rensavel.block.Main;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;

public class Commande implements Listener
{

	/**
	 * Captured once in the constructor from the plugin, so every event reads from that same
	 * configuration object.
	 */
	private FileConfiguration config;
	private Main pl;
	
	public Commande(Main pl)
	{
		this.pl = pl;
		this.config = pl.getConfig();
	}
	
	@EventHandler
	public void commande(PlayerCommandPreprocessEvent e) // Cancelliser la commande définie ! 
	{
		Player p = e.getPlayer();
		String msg = e.getMessage();
		// Only args[0], the command word, is used below; the remaining words are ignored.
		String[] args = msg.split(" "); // Découpe le message en mots, args[0] est la commande tapée
		// Lowercasing and stripping a namespace prefix make variants match: "/Bukkit:PL" becomes
		// "/bukkit:pl" and then "/pl". The greedy .* removes everything up to the last colon.
		args[0] = args[0].toLowerCase().replaceFirst("^/.*:", "/");
		
		
		// Whole-word equality means "/plugins" does not enter the "/pl" block; since the names
		// differ, at most one block runs per event.
		if (args[0].equals("/?"))
			
		{
			if(!p.hasPermission(config.getString("Command.?.Permission"))) // Si il n'a pas la permission :
			{
				p.sendMessage(config.getString("Command.?.NoPermission"));
				e.setCancelled(true);
			}
			else // Si il a la permission :
			{
				// No cancellation on this path, so the server still executes the command after
				// this message.
				p.sendMessage(config.getString("Command.?.HasPermission"));
			}
		}
		
		if (args[0].equals("/pl"))
		{
			if(!p.hasPermission(config.getString("Command.pl.Permission")))
			{
				p.sendMessage(config.getString("Command.pl.NoPermission"));
				e.setCancelled(true);
			}
			else 
			{
				p.sendMessage(config.getString("Command.pl.HasPermission"));
			}
		}
		
		if (args[0].equals("/help"))
		{
			if(!p.hasPermission(config.getString("Command.help.Permission")))
			{
				p.sendMessage(config.getString("Command.help.NoPermission"));
				e.setCancelled(true);
			}
			else 
			{
				p.sendMessage(config.getString("Command.help.HasPermission"));
			}
		}
		
		if (args[0].equals("/plugins"))
		{
			if(!p.hasPermission(config.getString("Command.plugins.Permission")))
			{
				p.sendMessage(config.getString("Command.plugins.NoPermission"));
				e.setCancelled(true);
			}
			else 
			{
				p.sendMessage(config.getString("Command.plugins.HasPermission"));
			}
		}
		
		if (args[0].equals("/plugin"))
		{
			if(!p.hasPermission(config.getString("Command.plugin.Permission")))
			{
				p.sendMessage(config.getString("Command.plugin.NoPermission"));
				e.setCancelled(true);
			}
			else 
			{
				p.sendMessage(config.getString("Command.plugin.HasPermission"));
			}
		}
		
		if (args[0].equals("/tps"))
		{
			if(!p.hasPermission(config.getString("Command.tps.Permission")))
			{
				p.sendMessage(config.getString("Command.tps.NoPermission"));
				e.setCancelled(true);
			}
			else 
			{
				p.sendMessage(config.getString("Command.tps.HasPermission"));
			}
		}
		
		if (args[0].equals("/ver"))
		{
			if(!p.hasPermission(config.getString("Command.ver.Permission")))
			{
				p.sendMessage(config.getString("Command.ver.NoPermission"));
				e.setCancelled(true);
			}
			else 
			{
				p.sendMessage(config.getString("Command.ver.HasPermission"));
			}
		}
		
		if (args[0].equals("/version"))
		{
			if(!p.hasPermission(config.getString("Command.version.Permission")))
			{
				p.sendMessage(config.getString("Command.version.NoPermission"));
				e.setCancelled(true);
			}
			else 
			{
				p.sendMessage(config.getString("Command.version.HasPermission"));
			}
		}
		
		// Commands outside these nine names pass through without any message or cancellation.
		if (args[0].equals("/me"))
		{
			if(!p.hasPermission(config.getString("Command.me.Permission")))
			{
				p.sendMessage(config.getString("Command.me.NoPermission"));
				e.setCancelled(true);
			}
			else 
			{
				p.sendMessage(config.getString("Command.me.HasPermission"));
			}
		}
	}
}
