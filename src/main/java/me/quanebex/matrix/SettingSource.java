/*
 * Hands back the server's Bukkit version string unchanged.
 */
package me.quanebex.matrix;

import org.bukkit.Bukkit;

public class SettingSource {

	public static String getRawSetting() {
		return Bukkit.getBukkitVersion();
	}
}
