/*
 * Plugin entry point: enabling logs a banner, registers the command-filtering listener, prepares
 * the configuration and binds worldsave and clearchat to their executors; disabling only logs.
 */
package fr.rensavel.block;

import fr.rensavel.block.command.ClearChat;
import fr.rensavel.block.command.WorldSave;
import fr.rensavel.block.event.Commande;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin
{
	@Override
	public void onEnable() 
	{
		System.out.println(ChatColor.DARK_RED + "Server Security Enabled !");
		Bukkit.getServer().getPluginManager().registerEvents(new Commande(this), this);
		// Defaults from the bundled config.yml fill keys missing from the live configuration, and
		// saveDefaultConfig writes that file only if it is absent.
		this.getConfig().options().copyDefaults(true);
		this.saveDefaultConfig();
		this.getCommand("worldsave").setExecutor(new WorldSave()); // " /worldsave "
		this.getCommand("clearchat").setExecutor(new ClearChat()); // " /clearchat "
		super.onEnable();
	}
	
	public void onDisable()
	{
		
		
		
		System.out.println(ChatColor.DARK_RED + "Server Security Disabled !");
		
		super.onDisable();
	}
}
