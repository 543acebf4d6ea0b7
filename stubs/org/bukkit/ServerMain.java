// Stand-in for a Bukkit server, the plug-in's start: enables the plug-in that plugin.yml names, runs
// each line of standard input as a typed command ("console fly", "Steve:easyfly.vip,easyfly.reload fly")
// and disables the plug-in at the end of input.
package org.bukkit;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Scanner;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;

public class ServerMain {
	public static void main(String[] args) throws Exception {
		PluginDescriptionFile description = new PluginDescriptionFile(JavaPlugin.resource("plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName(description.getMain()).getDeclaredConstructor().newInstance();
		plugin.onEnable();
		Map<String, Player> players = new HashMap<>();
		Scanner input = new Scanner(System.in);
		while (input.hasNextLine()) {
			String[] words = input.nextLine().trim().split("\\s+");
			if (words.length < 2) {
				continue;
			}
			String[] who = words[0].split("[:,]");
			CommandSender sender = who[0].equals("console") ? Bukkit.getConsoleSender()
					: players.computeIfAbsent(who[0], name -> new Player(name, Arrays.asList(who).subList(1, who.length)));
			Command command = plugin.getCommand(words[1]);
			if (command == null) {
				sender.sendMessage("Unknown command. Type \"/help\" for help.");
			} else {
				command.execute(sender, words[1], Arrays.copyOfRange(words, 2, words.length));
			}
		}
		plugin.onDisable();
	}
}
