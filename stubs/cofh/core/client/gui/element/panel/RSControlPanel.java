// Stand-in: CoFH Core 10.
package cofh.core.client.gui.element.panel;

import cofh.core.client.gui.IGuiAccess;
import cofh.lib.api.control.IRedstoneControllable;

public class RSControlPanel {

    /**
     * Builds nothing, unlike CoFH's redstone panel.
     */
    public RSControlPanel(IGuiAccess gui, IRedstoneControllable redstoneControllable) {
    }
}
