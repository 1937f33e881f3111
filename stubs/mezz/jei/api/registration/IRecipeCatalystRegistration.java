// Stand-in: JEI 11 API.
package mezz.jei.api.registration;

import mezz.jei.api.recipe.RecipeType;

import net.minecraft.world.item.ItemStack;

public interface IRecipeCatalystRegistration {

    void addRecipeCatalyst(ItemStack catalyst, RecipeType<?>... recipeTypes);
}
