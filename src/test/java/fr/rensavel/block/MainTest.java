/*
 * Runs the plugin in an in-process server driven by a scripted console and checks the printed
 * output. Each script line either ops a player, runs a console command when it starts with a
 * slash, or has the named player type the rest of the line.
 */
package fr.rensavel.block;

import static org.junit.Assert.assertTrue;

import java.io.*;
import java.nio.file.Files;
import java.util.Scanner;
import org.bukkit.Server;
import org.junit.Test;

public class MainTest
{
	/**
	 * Each test gets a new folder, so config files never carry over between tests.
	 */
	private final File folder = new File("target/" + System.nanoTime());

	private String run(String console) throws Exception
	{
		PrintStream out = System.out;
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		System.setOut(new PrintStream(bytes));
		new Server(folder, "World").run(new Scanner(console));
		System.setOut(out);
		return bytes.toString();
	}

	@Test
	public void blocksCommands() throws Exception
	{
		File config = new File(folder, "plugins/ServerSecurity/config.yml");
		config.getParentFile().mkdirs();
		// The YAML alias *m gives version the same settings as pl.
		Files.writeString(config.toPath(), "Command:\n  pl: &m {Permission: a, NoPermission: Refused, HasPermission: Allowed}\n  version: *m\n");
		assertTrue(run("ann /pl\nann /Bukkit:PL\nop boss\nboss /version\n").contains("\n[ann] Refused\n[ann] Refused\n[boss] Allowed\n[boss] Unknown command\n"));
	}

	@Test
	public void worldSave() throws Exception
	{
		assertTrue(run("ann /worldsave\n/worldsave\n").contains("\nSaved world World\n[ann] World Saved !\nSaved world World\nWorld Saved !\n"));
	}

	@Test
	public void clearChat() throws Exception
	{
		assertTrue(run("ann /tps\nbob /clearchat\n").contains("[ann] \n".repeat(100) + "[ann] Chat Cleared !\n" + "[bob] \n".repeat(100) + "[bob] Chat Cleared !\n"));
	}
}
