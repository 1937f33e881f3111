// Stand-in: JEI 11 API.
package mezz.jei.api;

import mezz.jei.api.registration.IGuiHandlerRegistration;
import mezz.jei.api.registration.IRecipeCatalystRegistration;
import mezz.jei.api.registration.IRecipeCategoryRegistration;
import mezz.jei.api.registration.IRecipeRegistration;

import net.minecraft.resources.ResourceLocation;

public interface IModPlugin {

    ResourceLocation getPluginUid();

    void registerCategories(IRecipeCategoryRegistration registration);

    void registerRecipes(IRecipeRegistration registration);

    void registerRecipeCatalysts(IRecipeCatalystRegistration registration);

    void registerGuiHandlers(IGuiHandlerRegistration registration);
}
