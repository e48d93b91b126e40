/*
 * Holds per-player permission overrides keyed by permission name. A lookup returns a stored
 * override when one exists, and otherwise asks the live player object. Equality and hashing use
 * both the UUID and the override map.
 */
package me.quanebex.matrix;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import org.bukkit.Bukkit;

public class PlayerPermissions {

	private UUID uuid;
	private Map<String, Boolean> permissions;
	public PlayerPermissions(UUID uuid) {
		this.uuid = uuid;
		this.permissions = new HashMap<>();
	}
	
	public boolean hasPermission(String permission) {
		Boolean stored = permissions.get(permission);
		// The fallback needs the player to be online, because Bukkit.getPlayer yields null for an
		// offline UUID.
		return stored != null ? stored : Bukkit.getPlayer(uuid).hasPermission(permission);
	}
	
	public UUID getUuid() {
		return uuid;
	}
	
	public void setPermission(String permission, boolean hasPermission) {
		// A later call replaces the earlier value, and a stored false wins even over a granted
		// server permission.
		permissions.put(permission, hasPermission);
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (o == null || getClass() != o.getClass()) {
			return false;
		}
		PlayerPermissions other = (PlayerPermissions) o;
		if (uuid != null ? !uuid.equals(other.uuid) : other.uuid != null) {
			return false;
		}
		return permissions != null ? permissions.equals(other.permissions) : other.permissions == null;
	}

	@Override
	public int hashCode() {
		int result = uuid != null ? uuid.hashCode() : 0;
		result = 31 * result + (permissions != null ? permissions.hashCode() : 0);
		return result;
	}
}
