// Stand-in: Thermal 10.
package cofh.thermal.lib.util.managers;

import cofh.thermal.lib.util.recipes.IThermalInventory;
import cofh.thermal.lib.util.recipes.ThermalRecipe;
import cofh.thermal.lib.util.recipes.internal.IMachineRecipe;

import java.util.List;

public interface IRecipeManager extends IManager {

    IMachineRecipe getRecipe(IThermalInventory inventory);

    List<IMachineRecipe> getRecipeList();

    void addRecipe(ThermalRecipe recipe);
}
