/*
 * Registers the chemical reactor's recipes with JEI. It declares one JEI recipe type keyed by the
 * reactor's registered recipe type id and registers a category that lays out and draws those
 * recipes. It fills that category from the client level's recipe manager, names the reactor
 * block's item as the catalyst, and turns the progress arrow area of the reactor screen into a
 * link to the category. The shared CHEM_REACTOR_TYPE constant ties every registration together,
 * and recipes are added only when a client level exists.
 */
package com.garrobex.chemreactor.client.compat.jei;

import com.garrobex.chemreactor.client.ChemReactorScreen;
import com.garrobex.chemreactor.init.ChemReactorBlocks;
import com.garrobex.chemreactor.init.ChemReactorRecipeTypes;
import com.garrobex.chemreactor.recipe.ChemReactorRecipe;

import mezz.jei.api.IModPlugin;
import mezz.jei.api.JeiPlugin;
import mezz.jei.api.recipe.RecipeType;
import mezz.jei.api.registration.IGuiHandlerRegistration;
import mezz.jei.api.registration.IRecipeCatalystRegistration;
import mezz.jei.api.registration.IRecipeCategoryRegistration;
import mezz.jei.api.registration.IRecipeRegistration;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.RecipeManager;

@JeiPlugin
public class ChemReactorJeiPlugin implements IModPlugin {
    /**
     * JEI type used by every registration below. Its uid comes from the reactor's recipe type
     * registry id, so the category, recipes, catalyst and click area all point at the same JEI
     * entry.
     */
    public static final RecipeType<ChemReactorRecipe> CHEM_REACTOR_TYPE =
            new RecipeType<>(ChemReactorRecipeTypes.CHEM_REACTOR.getId(), ChemReactorRecipe.class);

    @Override
    public ResourceLocation getPluginUid() {
        // Fixed id under which JEI tracks this plugin.
        return new ResourceLocation("thermal_addon_chemreactor", "chem_reactor");
    }

    @Override
    public void registerCategories(IRecipeCategoryRegistration registration) {
        registration.addRecipeCategories(
                new ChemReactorRecipeCategory(
                        registration.getJeiHelpers().getGuiHelper(),
                        new ItemStack(ChemReactorBlocks.CHEMICAL_REACTOR.get()),
                        CHEM_REACTOR_TYPE
                )
        );
    }

    @Override
    public void registerRecipes(IRecipeRegistration registration) {
        RecipeManager recipeManager = getRecipeManager();
        // getRecipeManager returns null when no client level is present. In that case no recipes
        // are added and the category stays empty instead of throwing.
        if (recipeManager != null) {
            registration.addRecipes(
                    CHEM_REACTOR_TYPE,
                    recipeManager.m_44013_(ChemReactorRecipeTypes.CHEM_REACTOR.get())
            );
        }
    }

    @Override
    public void registerRecipeCatalysts(IRecipeCatalystRegistration registration) {
        // Shows the reactor block's item as the machine that runs recipes of this type.
        registration.addRecipeCatalyst(
                new ItemStack(ChemReactorBlocks.CHEMICAL_REACTOR.get()),
                CHEM_REACTOR_TYPE
        );
    }

    @Override
    public void registerGuiHandlers(IGuiHandlerRegistration registration) {
        // Takes the screen's progress arrow position and sprite size, so clicking the arrow in the
        // reactor GUI opens this category. Moving the arrow constants on the screen moves this
        // area with it.
        registration.addRecipeClickArea(
                ChemReactorScreen.class,
                ChemReactorScreen.PROGRESS_X,
                ChemReactorScreen.PROGRESS_Y,
                ChemReactorScreen.SPRITE_PROGRESS_W,
                ChemReactorScreen.SPRITE_PROGRESS_H,
                CHEM_REACTOR_TYPE
        );
    }

    /**
     * Reads the recipe manager from the current client level, or returns null when the level field
     * is null.
     */
    private static RecipeManager getRecipeManager() {
        ClientLevel level = Minecraft.m_91087_().f_91073_;
        return level != null ? level.m_7465_() : null;
    }
}
