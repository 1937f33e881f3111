// Stand-in: CoFH Lib 10.
package cofh.lib.inventory.container.slot;

import net.minecraft.world.Container;
import net.minecraft.world.inventory.Slot;

public class SlotCoFH extends Slot {

    public SlotCoFH(Container container, int index, int x, int y) { super(container, index, x, y); }
}
