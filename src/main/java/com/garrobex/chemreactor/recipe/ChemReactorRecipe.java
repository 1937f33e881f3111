/*
 * Describes one chemical reactor recipe as a Thermal machine recipe: the constructor passes every
 * field unchanged to ThermalRecipe, and the two overrides tie each recipe to the reactor's
 * registered serializer and recipe type.
 */
package com.garrobex.chemreactor.recipe;

import cofh.lib.fluid.FluidIngredient;
import cofh.thermal.lib.util.recipes.ThermalRecipe;

import com.garrobex.chemreactor.init.ChemReactorRecipeSerializers;
import com.garrobex.chemreactor.init.ChemReactorRecipeTypes;

import java.util.List;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraftforge.fluids.FluidStack;

public class ChemReactorRecipe extends ThermalRecipe {

    public ChemReactorRecipe(ResourceLocation recipeId, int energy, float experience, List<Ingredient> inputItems, List<FluidIngredient> inputFluids,
                             List<ItemStack> outputItems, List<Float> outputItemChances, List<FluidStack> outputFluids) {

        super(recipeId, energy, experience, inputItems, inputFluids, outputItems, outputItemChances, outputFluids);
    }

    /**
     * Minecraft uses this serializer to send recipes to clients, so it must be the one that reads
     * this recipe's JSON and network data.
     */
    @Override
    public RecipeSerializer<?> m_7707_() {

        return ChemReactorRecipeSerializers.CHEM_REACTOR_SERIALIZER.get();
    }

    /**
     * Recipes are listed by type through an identity comparison, so this must return the very
     * object that was registered.
     */
    @Override
    public RecipeType<?> m_6671_() {

        return ChemReactorRecipeTypes.CHEM_REACTOR.get();
    }
}
