/*
 * Handles /easyfly. With no arguments it prints a fixed help text. With the single argument
 * reload, it re-reads config.yml from disk when the sender has easyfly.reload. Like the fly
 * executor, it refuses console senders and shows its configurable feedback only when
 * Config.easyfly is "true". That flag is read after the reload, so a changed flag takes effect at
 * once. Other arguments fall through to false.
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

public class ReloadConfig implements CommandExecutor {

	private EasyFly plugin;
	
	public ReloadConfig(EasyFly plugin) {
		this.plugin = plugin;
	}
	
	@SuppressWarnings("deprecation")
	@Override
	public boolean onCommand(CommandSender sender, Command rlcomando, String label, String[] argu) {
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
			return false;
		}
		if (rlcomando.getName().equalsIgnoreCase("easyfly")) {
			Player p = (Player) sender;
			if(argu.length == 0) {
				// These lines carry section-sign colour and format codes directly instead of
				// translating & codes.
				sender.sendMessage("§a§m§l--------------------------------------------");
				sender.sendMessage("");
				sender.sendMessage("§e§l            /easyfly reload");
				sender.sendMessage("");
				sender.sendMessage("§7§l* §fUse this command to reload the plugin");
				sender.sendMessage("");
				sender.sendMessage("§a§m§l--------------------------------------------");
				return true;
			} else if (argu.length == 1 && argu[0].equalsIgnoreCase("reload")) {
				// The permission is checked on the sender, which is the same object as p here.
				if(!sender.hasPermission("easyfly.reload")) {
					FileConfiguration config = this.plugin.getConfig();
					String path = "Config.easyfly";
					if (config.getString(path).equals("true")) {
						String texto = "Config.message-not-permission";
						p.sendMessage(ChatColor.translateAlternateColorCodes('&', config.getString(texto)).replaceAll("%player%", p.getName()));
						p.playSound(p.getLocation(), Sound.ZOMBIE_WOODBREAK, 1, 1);
						p.addPotionEffect(new PotionEffect(PotionEffectType.CONFUSION, 100, 5));
					}
					// Returning false here, and at the end for unknown arguments, makes Bukkit
					// also print the usage text declared in plugin.yml.
					return false;
				}else {
					// Discards the in-memory configuration and loads config.yml again, so later
					// getConfig calls here and in the fly executor see the edited file.
					this.plugin.reloadConfig();
					FileConfiguration config = this.plugin.getConfig();
					String path = "Config.easyfly";
					if (config.getString(path).equals("true")) {
						String texto = "Config.message-reload";
						p.sendMessage(ChatColor.translateAlternateColorCodes('&', config.getString(texto)).replaceAll("%player%", p.getName()));
						p.playSound(p.getLocation(), Sound.LEVEL_UP, 1, 1);
					}
					return true;
				}
			}
		}
		return false;
	}
	
	

}
