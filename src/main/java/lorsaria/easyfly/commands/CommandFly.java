/*
 * Handles /fly, toggling whether the calling player may fly. Console senders get an error banner
 * and a false result. A player with easyfly.vip who gives no arguments always has flight toggled.
 * The chat message, sound and potion effect that go with the toggle, and the feedback for a
 * missing permission, appear only when Config.easyfly in the plugin configuration is the string
 * "true". Messages come from the config with & colour codes translated and %player% replaced by
 * the player's name.
 */
package lorsaria.easyfly.commands;

import lorsaria.easyfly.EasyFly;

import org.bukkit.ChatColor;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class CommandFly implements CommandExecutor {
	private EasyFly plugin;

	public CommandFly(EasyFly plugin) {
		this.plugin = plugin;

	}

	@SuppressWarnings("deprecation")
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (!(sender instanceof Player)) {
			sender.sendMessage((ChatColor.GREEN + "-----------------[ " + ChatColor.YELLOW + this.plugin.name
					+ ChatColor.RED + " ERROR" + ChatColor.GREEN + " ]-----------------"));
			sender.sendMessage("");
			sender.sendMessage((ChatColor.GRAY + "   * " + ChatColor.WHITE
					+ "  Hey, you can not use commands from the console"));
			sender.sendMessage((ChatColor.GRAY + "   * " + ChatColor.WHITE
					+ "            Log in to the server"));
			sender.sendMessage("");
			sender.sendMessage((ChatColor.GREEN + "-----------------[ " + ChatColor.YELLOW + this.plugin.name
					+ ChatColor.RED + " ERROR" + ChatColor.GREEN + " ]-----------------"));
			// Returning false makes Bukkit also show the command's usage text from plugin.yml.
			return false;
		}
		if (cmd.getName().equalsIgnoreCase("fly")) {
			Player p = (Player) sender;
			// Any argument after /fly leaves flight unchanged and sends nothing, yet the method
			// still returns true.
			if (args.length == 0) {
				if (p.hasPermission("easyfly.vip")) {
					if (p.getAllowFlight()) {
						p.setAllowFlight(false);
						FileConfiguration config = this.plugin.getConfig();
						String path = "Config.easyfly";
						if (config.getString(path).equals("true")) {
							String texto = "Config.message-fly-disable";
							// For example, "&cFlight off, %player%" becomes the red text "Flight
							// off, Steve" for a player named Steve.
							p.sendMessage(ChatColor.translateAlternateColorCodes('&', config.getString(texto)).replaceAll("%player%", p.getName()));
							p.playSound(p.getLocation(), Sound.GHAST_SCREAM2, 1, 1);
							// Damage resistance for 200 ticks, about ten seconds at 20 ticks per
							// second, with amplifier 5, which is level six.
							p.addPotionEffect(new PotionEffect(PotionEffectType.DAMAGE_RESISTANCE, 200, 5));
						}

					} else if (p.getAllowFlight() == false) {
						p.setAllowFlight(true);
						FileConfiguration config = this.plugin.getConfig();
						String path = "Config.easyfly";
						if (config.getString(path).equals("true")) {
							String texto = "Config.message-fly-enable";
							p.sendMessage(ChatColor.translateAlternateColorCodes('&', config.getString(texto)).replaceAll("%player%", p.getName()));
							p.playSound(p.getLocation(), Sound.BAT_TAKEOFF, 1, 1);
						}
					}
				} else {
					FileConfiguration config = this.plugin.getConfig();
					String path = "Config.easyfly";
					if (config.getString(path).equals("true")) {
						String texto = "Config.message-not-permission";
						p.sendMessage(ChatColor.translateAlternateColorCodes('&', config.getString(texto)).replaceAll("%player%", p.getName()));
						p.playSound(p.getLocation(), Sound.ZOMBIE_WOODBREAK, 1, 1);
						p.addPotionEffect(new PotionEffect(PotionEffectType.CONFUSION, 100, 5));
					}
				}
			}
		}
		return true;
	}

}
