// Stand-in for Bukkit's Player: keeps its flight state; sounds, effects and flight changes are received as lines.
package org.bukkit.entity;

import java.util.List;

import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.command.CommandSender;
import org.bukkit.potion.PotionEffect;

public class Player extends CommandSender {
	private boolean allowFlight;

	public Player(String name, List<String> permissions) {
		super(name, permissions);
	}

	public boolean getAllowFlight() {
		return allowFlight;
	}

	public void setAllowFlight(boolean flight) {
		allowFlight = flight;
		receive("flight " + (flight ? "on" : "off"));
	}

	public Location getLocation() {
		return new Location();
	}

	/**
	 * Volume, pitch and place are ignored, unlike Bukkit, which plays there.
	 */
	public void playSound(Location location, Sound sound, float volume, float pitch) {
		receive("sound " + sound);
	}

	public boolean addPotionEffect(PotionEffect effect) {
		receive("effect " + effect);
		return true;
	}
}
