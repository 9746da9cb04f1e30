/*
 * Clears chat for everyone: on clearchat, each online player gets 100 empty messages and then a
 * notice, pushing older lines off screen.
 */
package fr.rensavel.block.command;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class ClearChat implements CommandExecutor
{

	@Override // Redéfinition
	public boolean onCommand(CommandSender sender, Command cmd, String mot, String[] args) 
	{
		if(cmd.getName().equalsIgnoreCase("clearchat")) // Lorsque l'on tape "clearchat"
		{
			for(Player p : Bukkit.getServer().getOnlinePlayers())
			{
				for(int i = 0; i < 100; i++)
				{
					p.sendMessage("");
				}
				p.sendMessage("Chat Cleared !");
			}
		}
		// Returns true even for other names, so Bukkit never shows the usage text.
		return true;
	}
	
}
