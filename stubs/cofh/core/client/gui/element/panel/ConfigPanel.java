// Stand-in: CoFH Core 10.
package cofh.core.client.gui.element.panel;

import cofh.core.client.gui.IGuiAccess;
import cofh.core.client.gui.element.ElementConditionalLayered;
import cofh.core.util.control.IReconfigurableTile;
import cofh.lib.api.control.ITransferControllable;

import java.util.List;
import java.util.function.Supplier;

import net.minecraft.core.Direction;

public class ConfigPanel {

    public List<ElementConditionalLayered> conditionals = List.of();

    /**
     * Ignores every argument and draws nothing, unlike CoFH's side configuration panel.
     */
    public ConfigPanel(IGuiAccess gui, IReconfigurableTile reconfigurable, ITransferControllable transferControllable, Supplier<Direction> facing) {
    }

    public ConfigPanel addConditionals(ElementConditionalLayered... conditionals) {
        this.conditionals = List.of(conditionals);
        return this;
    }
}
