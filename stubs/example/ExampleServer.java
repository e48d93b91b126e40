// The example: plays the server's part, on the Bukkit stand-in. Not part of the plug-in.
package example;

import java.util.Scanner;

import me.quanebex.matrix.Matrix;
import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerMoveEvent;

/**
 * Enables the plug-in, brings one player online and moves that player to each "x y z" line of
 * standard input, printing the velocity that the plug-in recorded after each move.
 */
public class ExampleServer {

    public static void main(String[] args) throws ReflectiveOperationException {
        Bukkit.enablePlugin();
        Player player = Bukkit.addPlayer();
        Scanner in = new Scanner(System.in);
        Location from = null;
        while (in.hasNextDouble()) {
            Location to = new Location(in.nextDouble(), in.nextDouble(), in.nextDouble());
            if (from != null) {
                Bukkit.getPluginManager().callEvent(new PlayerMoveEvent(player, from, to));
                System.out.println("velocity: " + Matrix.getInstance().getPlayerMoveTracker().getVelocity(player));
            }
            from = to;
        }
    }
}
