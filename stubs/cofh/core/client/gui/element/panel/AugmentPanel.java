// Stand-in: CoFH Core 10.
package cofh.core.client.gui.element.panel;

import cofh.core.client.gui.IGuiAccess;
import cofh.lib.inventory.container.slot.SlotCoFH;

import java.util.List;
import java.util.function.IntSupplier;

public class AugmentPanel {

    /**
     * Builds nothing, unlike CoFH's augment panel.
     */
    public AugmentPanel(IGuiAccess gui, IntSupplier numSlots, List<SlotCoFH> augmentSlots) {
    }
}
