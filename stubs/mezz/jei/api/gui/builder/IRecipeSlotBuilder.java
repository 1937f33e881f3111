// Stand-in: JEI 11 API.
package mezz.jei.api.gui.builder;

import java.util.List;

import mezz.jei.api.gui.drawable.IDrawableStatic;
import mezz.jei.api.gui.ingredient.IRecipeSlotTooltipCallback;
import mezz.jei.api.ingredients.IIngredientType;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;

public interface IRecipeSlotBuilder {

    IRecipeSlotBuilder addIngredients(Ingredient ingredient);

    <T> IRecipeSlotBuilder addIngredients(IIngredientType<T> type, List<T> ingredients);

    IRecipeSlotBuilder addItemStack(ItemStack stack);

    IRecipeSlotBuilder addTooltipCallback(IRecipeSlotTooltipCallback callback);

    IRecipeSlotBuilder setFluidRenderer(int capacity, boolean showCapacity, int width, int height);

    IRecipeSlotBuilder setOverlay(IDrawableStatic overlay, int xOffset, int yOffset);
}
