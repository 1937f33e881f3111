// Stand-in: CoFH Core 10.
package cofh.core.util.control;

import net.minecraft.core.Direction;

public interface IReconfigurableTile {

    default Direction getFacing() { return Direction.NORTH; }
}
