/*
 * Connects the reactor's recipes to KubeJS scripting by registering a recipe schema, so scripts
 * can create chem_reactor recipes with mixed fluid and item inputs and outputs plus an energy
 * cost.
 */
package com.garrobex.chemreactor.integration.kubejs;

import com.mojang.datafixers.util.Either;

import dev.latvian.mods.kubejs.KubeJSPlugin;
import dev.latvian.mods.kubejs.fluid.InputFluid;
import dev.latvian.mods.kubejs.fluid.OutputFluid;
import dev.latvian.mods.kubejs.item.InputItem;
import dev.latvian.mods.kubejs.item.OutputItem;
import dev.latvian.mods.kubejs.recipe.RecipeKey;
import dev.latvian.mods.kubejs.recipe.component.FluidComponents;
import dev.latvian.mods.kubejs.recipe.component.NumberComponent;
import dev.latvian.mods.kubejs.recipe.schema.RecipeSchema;
import dev.latvian.mods.kubejs.recipe.schema.RegisterRecipeSchemasEvent;

public class ChemReactorKubeJSPlugin extends KubeJSPlugin {

    /**
     * Each ingredient may be a fluid or an item; alt lets scripts use the singular key ingredient
     * as well as ingredients.
     */
    private static final RecipeKey<Either<InputFluid, InputItem>[]> INGREDIENTS = FluidComponents.INPUT_OR_ITEM_ARRAY.key("ingredients").alt("ingredient");
    /**
     * Results follow the same rule: each entry is a fluid or an item, and the singular key result
     * is accepted too.
     */
    private static final RecipeKey<Either<OutputFluid, OutputItem>[]> RESULTS = FluidComponents.OUTPUT_OR_ITEM_ARRAY.key("results").alt("result");
    private static final RecipeKey<Integer> ENERGY = NumberComponent.INT.key("energy");

    /**
     * Key order sets the order of positional arguments in scripts: ingredients, then results, then
     * energy.
     */
    private static final RecipeSchema SCHEMA = new RecipeSchema(INGREDIENTS, RESULTS, ENERGY);
    @Override
    public void registerRecipeSchemas(RegisterRecipeSchemasEvent event) {
        // The namespace and id match the registered recipe type and serializer,
        // thermal_addon_chemreactor:chem_reactor, so script recipes go to that serializer.
        event.namespace("thermal_addon_chemreactor").register("chem_reactor", SCHEMA);
    }
}
