// Stand-in for Bukkit's Command and PluginCommand: a command that plugin.yml declares, run as a server runs it.
package org.bukkit.command;

public class Command {
	private final String name;
	private final String usage;
	private CommandExecutor executor;

	public Command(String name, String usage) {
		this.name = name;
		this.usage = usage;
	}

	public String getName() {
		return name;
	}

	public void setExecutor(CommandExecutor executor) {
		this.executor = executor;
	}

	/** Hands the call to the executor and, when it returns false, sends the usage line. */
	public boolean execute(CommandSender sender, String label, String[] args) {
		boolean success = executor.onCommand(sender, this, label, args);
		if (!success) {
			// Sent as one message, where Bukkit sends each line of the usage apart.
			sender.sendMessage(usage.replace("<command>", label));
		}
		return success;
	}
}
