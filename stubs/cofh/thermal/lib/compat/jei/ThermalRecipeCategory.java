// Stand-in: Thermal 10.
package cofh.thermal.lib.compat.jei;

import mezz.jei.api.gui.drawable.IDrawableStatic;
import mezz.jei.api.helpers.IGuiHelper;
import mezz.jei.api.recipe.RecipeType;
import mezz.jei.api.recipe.category.IRecipeCategory;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;

public abstract class ThermalRecipeCategory<T> implements IRecipeCategory<T> {

    protected IDrawableStatic background;
    protected Component name;
    protected RecipeType<T> type;
    protected ItemStack icon;

    public ThermalRecipeCategory(IGuiHelper guiHelper, ItemStack icon, RecipeType<T> type) {
        this.icon = icon;
        this.type = type;
    }

    @Override
    public Component getTitle() { return name; }
}
