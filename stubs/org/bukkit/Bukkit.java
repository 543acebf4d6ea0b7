// Stand-in for Bukkit's static entry point: only the server console.
package org.bukkit;

import java.util.Collections;

import org.bukkit.command.CommandSender;

public final class Bukkit {
	private static final CommandSender console = new CommandSender("console", Collections.<String>emptyList());

	public static CommandSender getConsoleSender() {
		return console;
	}
}
