/*
 * Registers the serializer that reads and writes chemical reactor recipes, built on Thermal's
 * generic machine recipe serializer.
 */
package com.garrobex.chemreactor.init;

import cofh.thermal.lib.util.recipes.MachineRecipeSerializer;

import com.garrobex.chemreactor.recipe.ChemReactorRecipe;

import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ChemReactorRecipeSerializers {
    public static final DeferredRegister<RecipeSerializer<?>> RECIPE_SERIALIZERS = DeferredRegister.create(ForgeRegistries.RECIPE_SERIALIZERS, "thermal_addon_chemreactor");

    /**
     * Each decoded recipe is built through ChemReactorRecipe::new, and DEFAULT_ENERGY (4000) is
     * passed to the serializer as its default energy value.
     */
    public static final RegistryObject<MachineRecipeSerializer<ChemReactorRecipe>> CHEM_REACTOR_SERIALIZER = RECIPE_SERIALIZERS.register("chem_reactor",
            () -> new MachineRecipeSerializer<>(ChemReactorRecipe::new, ChemReactorRecipeTypes.DEFAULT_ENERGY));
}
