// Stand-in: Thermal 10.
package cofh.thermal.core.client.gui;

import cofh.core.client.gui.IGuiAccess;
import cofh.core.client.gui.element.ElementConditionalLayered;
import cofh.core.client.gui.element.panel.ResourcePanel;
import cofh.core.util.control.IReconfigurableTile;
import cofh.thermal.lib.block.entity.MachineBlockEntity;

/**
 * Every factory here ignores its tile and name arguments and returns a bare element, while
 * Thermal's use them to set the element up.
 */
public class ThermalGuiHelper {

    public static ResourcePanel createDefaultEnergyUserPanel(IGuiAccess gui, MachineBlockEntity tile) { return new ResourcePanel(gui); }

    public static ElementConditionalLayered createDefaultMachineConfigTop(IGuiAccess gui, String name, IReconfigurableTile tile) { return new ElementConditionalLayered(gui); }

    public static ElementConditionalLayered createDefaultMachineConfigLeft(IGuiAccess gui, String name, IReconfigurableTile tile) { return new ElementConditionalLayered(gui); }

    public static ElementConditionalLayered createDefaultMachineConfigRight(IGuiAccess gui, String name, IReconfigurableTile tile) { return new ElementConditionalLayered(gui); }

    public static ElementConditionalLayered createDefaultMachineConfigBottom(IGuiAccess gui, String name, IReconfigurableTile tile) { return new ElementConditionalLayered(gui); }

    public static ElementConditionalLayered createDefaultMachineConfigBack(IGuiAccess gui, String name, IReconfigurableTile tile) { return new ElementConditionalLayered(gui); }
}
