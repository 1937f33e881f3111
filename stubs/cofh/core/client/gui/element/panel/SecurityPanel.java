// Stand-in: CoFH Core 10.
package cofh.core.client.gui.element.panel;

import cofh.core.client.gui.IGuiAccess;
import cofh.lib.api.control.ISecurable;

import java.util.UUID;

public class SecurityPanel {

    /**
     * Builds nothing, unlike CoFH's security panel.
     */
    public SecurityPanel(IGuiAccess gui, ISecurable securable, UUID player) {
    }
}
