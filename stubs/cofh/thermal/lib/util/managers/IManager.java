// Stand-in: Thermal 10.
package cofh.thermal.lib.util.managers;

import net.minecraft.world.item.crafting.RecipeManager;

public interface IManager {

    void refresh(RecipeManager recipeManager);
}
