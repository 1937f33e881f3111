// Stand-in: Thermal 10.
package cofh.thermal.lib.common;

import cofh.thermal.lib.util.managers.IManager;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.item.crafting.RecipeManager;

public class ThermalRecipeManagers {

    private static final List<IManager> MANAGERS = new ArrayList<>();

    public static void registerManager(IManager manager) { MANAGERS.add(manager); }

    public static void refresh(RecipeManager recipeManager) { MANAGERS.forEach(manager -> manager.refresh(recipeManager)); }
}
