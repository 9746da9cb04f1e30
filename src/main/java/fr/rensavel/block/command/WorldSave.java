/*
 * Handles /worldsave by saving the world named "World" and telling the sender.
 */
package fr.rensavel.block.command;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class WorldSave implements CommandExecutor
{

	@Override // Redéfinition
	public boolean onCommand(CommandSender sender, Command cmd, String mot, String[] args) 
	{
		CommandSender p = sender;
		
		if(cmd.getName().equalsIgnoreCase("worldsave")) // Lorsque l'on tape "worldsave"
		{
			// getWorld returns null when no loaded world has this name.
			Bukkit.getServer().getWorld("World").save(); // Sauvegarde le monde
			p.sendMessage("World Saved !");
			
		}
		// Returning false makes Bukkit also show the command's usage text.
		return false;
	}
	
}
