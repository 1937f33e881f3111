// Stand-in: Thermal 10.
package cofh.thermal.lib.util.recipes;

import cofh.lib.api.fluid.IFluidStackHolder;
import cofh.lib.api.inventory.IItemStackHolder;

import java.util.List;

public interface IThermalInventory {

    List<? extends IItemStackHolder> inputSlots();

    List<? extends IFluidStackHolder> inputTanks();
}
