// Stand-in: CoFH Core 10.
package cofh.core.client.gui.element.panel;

import cofh.core.client.gui.IGuiAccess;

public class ResourcePanel {

    /**
     * Builds nothing, unlike CoFH.
     */
    public ResourcePanel(IGuiAccess gui) {
    }
}
