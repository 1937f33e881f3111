/*
 * Checks which chem_reactor recipes the shared ChemReactorRecipeManager keeps, and which one it
 * finds for a placed reactor. find writes both item slots and the first tank directly and then
 * asks the manager, passing the tile. Each lookup therefore sees exactly the three inputs it was
 * given. Recipes come from TestHosts data packs, except for one built in code and handed to
 * addRecipe.
 */
package com.garrobex.chemreactor.recipe;

import static com.garrobex.chemreactor.TestHosts.fluid;
import static com.garrobex.chemreactor.TestHosts.recipes;
import static com.garrobex.chemreactor.TestHosts.stack;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import cofh.thermal.lib.util.recipes.internal.IMachineRecipe;

import com.garrobex.chemreactor.TestHosts;
import com.garrobex.chemreactor.block.entity.ChemReactorTile;

import java.util.List;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.fluids.FluidStack;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class ChemReactorRecipeManagerTest {

    private final ChemReactorRecipeManager manager = ChemReactorRecipeManager.instance();
    private ChemReactorTile tile;

    @BeforeEach
    void placeReactor() throws Exception {
        tile = TestHosts.reactor();
    }

    private IMachineRecipe find(ItemStack item0, ItemStack item1, FluidStack fluid0) {
        // The stacks are set rather than inserted, so nothing from an earlier find call stays in
        // these three storages.
        tile.inputSlots().get(0).setItemStack(item0);
        tile.inputSlots().get(1).setItemStack(item1);
        tile.getTank(0).setFluidStack(fluid0);
        return manager.getRecipe(tile);
    }

    @Test
    void dataPackRecipeIsFoundForItsInputsInEitherSlotOrder() throws Exception {
        recipes("'ingredients': [{'item': 'iron_ingot', 'count': 2}, {'item': 'sand'}, {'fluid': 'water'}], 'result': {'item': 'glass', 'count': 3}, 'energy': 8000");
        // The 8000 energy comes straight from the recipe, and the result keeps its count of 3.
        IMachineRecipe recipe = find(stack("iron_ingot", 2), stack("sand", 1), fluid("water", 1000));
        assertEquals("8000 [3 minecraft:glass]", recipe.getEnergy(tile) + " " + recipe.getOutputItems(tile));
        // Swapping the two items must return the very same recipe object, not just an equal one.
        assertSame(recipe, find(stack("sand", 1), stack("iron_ingot", 2), fluid("water", 1000)));
    }

    @Test
    void recipesBeyondTheMachineOrWithoutInputsAreRejected() throws Exception {
        // Five candidates: three item inputs; three fluid entries; three distinct output items;
        // two output fluids; and three output entries of only two distinct items.
        recipes("'ingredients': [{'item': 'iron_ingot'}, {'item': 'sand'}, {'item': 'coal'}], 'result': {'item': 'glass'}",
                "'ingredients': [{'fluid': 'water'}, {'fluid': 'lava'}, {'fluid': 'water'}], 'result': {'item': 'glass'}",
                "'ingredient': {'item': 'sand'}, 'results': [{'item': 'glass'}, {'item': 'coal'}, {'item': 'redstone'}]",
                "'ingredient': {'item': 'sand'}, 'results': [{'fluid': 'water'}, {'fluid': 'lava'}]",
                "'ingredient': {'item': 'coal'}, 'results': [{'item': 'glass'}, {'item': 'redstone'}, {'item': 'glass'}]");
        // Built in code with no item or fluid inputs; the count below shows that addRecipe must
        // refuse it.
        manager.addRecipe(new ChemReactorRecipe(new ResourceLocation("test", "no_inputs"), 4000, 0, List.of(), List.of(), List.of(stack("glass", 1)), List.of(), List.of()));
        assertEquals(1, manager.getRecipeList().size()); // only the last: its 3 output items are 2 distinct ones
    }

    @Test
    void anIngredientWithAlternativesGivesARecipeForEach() throws Exception {
        // The first ingredient is a list of two alternatives, iron or gold ingot, so this one JSON
        // recipe yields two entries.
        recipes("'ingredients': [[{'item': 'iron_ingot'}, {'item': 'gold_ingot'}], {'fluid': 'water'}], 'result': {'item': 'glass'}");
        assertEquals(2, manager.getRecipeList().size());
        // Gold alone in slot 0 with water finds the gold entry. The JSON sets no energy, so 4000
        // is the value the manager must supply.
        assertEquals(4000, find(stack("gold_ingot", 1), ItemStack.f_41583_, fluid("water", 1000)).getEnergy(tile));
    }

    @Test
    void aSingleItemRecipeAlsoTakesTheItemInBothSlotsUnlessARealRecipeDoes() throws Exception {
        // Sand alone and sand in both slots must find this same single-item recipe.
        recipes("'ingredient': {'item': 'sand'}, 'result': {'item': 'glass'}");
        assertSame(find(stack("sand", 1), ItemStack.f_41583_, FluidStack.EMPTY), find(stack("sand", 1), stack("sand", 1), FluidStack.EMPTY));
        // A real two-sand recipe is now loaded beside the single-sand one, so two sands must find
        // it and give coal rather than glass.
        recipes("'ingredients': [{'item': 'sand'}, {'item': 'sand'}], 'result': {'item': 'coal'}", "'ingredient': {'item': 'sand'}, 'result': {'item': 'glass'}");
        assertEquals("[1 minecraft:coal]", find(stack("sand", 1), stack("sand", 1), FluidStack.EMPTY).getOutputItems(tile).toString());
    }
}
