// Stand-in for Bukkit's CommandSender: keeps what it receives and prints each line tagged with its name.
package org.bukkit.command;

import java.util.ArrayList;
import java.util.List;

import net.md_5.bungee.api.ChatColor;

public class CommandSender {
	private final String name;
	private final List<String> permissions;
	public final List<String> received = new ArrayList<>();

	public CommandSender(String name, List<String> permissions) {
		this.name = name;
		this.permissions = permissions;
	}

	public String getName() {
		return name;
	}

	/**
	 * Only listed names count, unlike Bukkit, which also applies permission defaults.
	 */
	public boolean hasPermission(String name) {
		return permissions.contains(name);
	}

	public void sendMessage(String message) {
		receive(message);
	}

	protected void receive(String line) {
		received.add(line);
		System.out.println("[" + name + "] " + ChatColor.stripColor(line));
	}
}
