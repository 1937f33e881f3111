/*
 * Declares the chemical reactor recipe type and the constants it shares with the serializer.
 */
package com.garrobex.chemreactor.init;

import cofh.lib.util.recipes.SerializableRecipeType;

import com.garrobex.chemreactor.recipe.ChemReactorRecipe;

import net.minecraft.world.item.crafting.RecipeType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ChemReactorRecipeTypes {
    /**
     * One id names both the registry entry and the serializable type, so both resolve to
     * thermal_addon_chemreactor:chem_reactor.
     */
    public static final String ID_CHEM_REACTOR = "chem_reactor";

    /**
     * Read by ChemReactorRecipeSerializers when the serializer is built.
     */
    public static final int DEFAULT_ENERGY = 4000;

    public static final DeferredRegister<RecipeType<?>> RECIPE_TYPES = DeferredRegister.create(ForgeRegistries.RECIPE_TYPES, "thermal_addon_chemreactor");

    public static final RegistryObject<RecipeType<ChemReactorRecipe>> CHEM_REACTOR = RECIPE_TYPES.register(ID_CHEM_REACTOR,
            () -> new SerializableRecipeType<>("thermal_addon_chemreactor", ID_CHEM_REACTOR));
}
