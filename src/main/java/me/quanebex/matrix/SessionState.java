/*
 * Holds per-session flags, counters, a last location and several long timestamps as public fields
 * with no methods, so other code reads and writes them directly.
 */
package me.quanebex.matrix;

import org.bukkit.Location;

public class SessionState {
	public boolean checking;
	public int violations;
	public double lastDistance;
	public Location lastLocation;
	public int ticks;
	public int packets;
	public int counter;
	public int streak;
	public double buffer;
	public long lastCheckTime;
	public long lastMoveTime;
	public long lastAlertTime;
	public long lastPacketTime;
	public long lastTeleportTime;
	public long joinTime;
	public boolean exempt;
	public boolean teleporting;
	public boolean alerted;

	/**
	 * Java already defaults these booleans to false, so every field starts at its zero value.
	 */
	public SessionState() {
		this.teleporting = false;
		this.alerted = false;
		this.checking = false;
	}
}
