// Stand-in: CoFH Lib 10.
package cofh.lib.util.helpers;

import java.util.UUID;

import net.minecraft.world.entity.player.Player;

public class SecurityHelper {

    public static UUID getID(Player player) { return player.uuid; }
}
