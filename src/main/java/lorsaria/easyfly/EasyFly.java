/*
 * Main plugin class: on enable it prints a startup banner to the console, binds the fly and
 * easyfly commands to their executors, then makes sure config.yml exists in the data folder by
 * writing the bundled defaults when it is missing. On disable it prints a matching shutdown
 * banner. The executors get this instance and read its name field and its configuration only when
 * a command runs, so the order of registerCommands and registerConfig does not affect them.
 */
package lorsaria.easyfly;

import lorsaria.easyfly.commands.CommandFly;
import lorsaria.easyfly.commands.ReloadConfig;

import java.io.File;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;

public class EasyFly extends JavaPlugin {
	/**
	 * Field initializers run when the instance is constructed, so version and name are read once
	 * from the plugin description and then used by the banners and the executors' error headers.
	 */
	PluginDescriptionFile pdffile = this.getDescription();
	public String rutaConfing;
	public String version = pdffile.getVersion();
	public String name = pdffile.getName();
	public String rutaConfig;

	@Override
	public void onEnable() {
		Bukkit.getConsoleSender()
				.sendMessage((ChatColor.GREEN + "-----------------[ " + ChatColor.YELLOW + "Easy Fly" + ChatColor.GREEN + " ]-----------------"));
		Bukkit.getConsoleSender().sendMessage("");
		Bukkit.getConsoleSender().sendMessage(
				(ChatColor.GRAY + "   * " + ChatColor.WHITE + "It has been activated correctly"));
		Bukkit.getConsoleSender().sendMessage(
				(ChatColor.GRAY + "   * " + ChatColor.WHITE + "plugin developed by:" + ChatColor.YELLOW + " ExampleDev"));
		Bukkit.getConsoleSender().sendMessage(
				(ChatColor.GRAY + "   * " + ChatColor.WHITE + "Thanks For Using My Plugin!"));
		Bukkit.getConsoleSender().sendMessage("");
		Bukkit.getConsoleSender().sendMessage((ChatColor.GRAY + "   * " + ChatColor.WHITE + "Plugin Version: " + ChatColor.YELLOW + this.version));
		Bukkit.getConsoleSender().sendMessage("");
		Bukkit.getConsoleSender()
				.sendMessage((ChatColor.GREEN + "-----------------[ " + ChatColor.YELLOW + "Easy Fly" + ChatColor.GREEN + " ]-----------------"));
		registerCommands();
		registerConfig();
	}

	@Override
	public void onDisable() {
		Bukkit.getConsoleSender()
				.sendMessage((ChatColor.GREEN + "-----------------[ " + ChatColor.YELLOW + "Easy Fly" + ChatColor.GREEN + " ]-----------------"));
		Bukkit.getConsoleSender().sendMessage("");
		Bukkit.getConsoleSender().sendMessage(
				(ChatColor.GRAY + "   * " + ChatColor.WHITE + "It has been deactivated correctly"));
		Bukkit.getConsoleSender().sendMessage(
				(ChatColor.GRAY + "   * " + ChatColor.WHITE + "plugin developed by:" + ChatColor.YELLOW + " ExampleDev"));
		Bukkit.getConsoleSender().sendMessage(
				(ChatColor.GRAY + "   * " + ChatColor.WHITE + "Thanks For Using My Plugin!"));
		Bukkit.getConsoleSender().sendMessage("");
		Bukkit.getConsoleSender().sendMessage((ChatColor.GRAY + "   * " + ChatColor.WHITE + "Plugin Version: " + ChatColor.YELLOW + this.version));
		Bukkit.getConsoleSender().sendMessage("");
		Bukkit.getConsoleSender()
				.sendMessage((ChatColor.GREEN + "-----------------[ " + ChatColor.YELLOW + "Easy Fly" + ChatColor.GREEN + " ]-----------------"));
	}

	/**
	 * Both command names must be declared in plugin.yml; otherwise getCommand returns null and
	 * setting the executor throws.
	 */
	public void registerCommands() {
		this.getCommand("fly").setExecutor(new CommandFly(this));
		this.getCommand("easyfly").setExecutor(new ReloadConfig(this));

	}

	public void registerConfig() {
		File config = new File(this.getDataFolder(), "config.yml");
		this.rutaConfig =  config.getPath(); /* Obtengo la ruta del archivo config.yml*/

        if(!config.exists())
        {
            // copyDefaults makes the defaults loaded from the config.yml bundled in the jar count
            // as real values, so saveConfig writes them all to disk; an existing file is left
            // untouched.
            this.getConfig().options().copyDefaults(true);
            this.saveConfig();
        }
	}

}
