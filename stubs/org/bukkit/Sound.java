// Stand-in for Bukkit's Sound: the 1.8 sounds the plug-in plays.
package org.bukkit;

public enum Sound {
	GHAST_SCREAM2, BAT_TAKEOFF, ZOMBIE_WOODBREAK, LEVEL_UP
}
