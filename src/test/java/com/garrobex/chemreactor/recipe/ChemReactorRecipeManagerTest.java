package com.garrobex.chemreactor.recipe;

import static com.garrobex.chemreactor.TestHosts.fluid;
import static com.garrobex.chemreactor.TestHosts.recipes;
import static com.garrobex.chemreactor.TestHosts.stack;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import cofh.thermal.lib.util.recipes.internal.IMachineRecipe;

import com.garrobex.chemreactor.TestHosts;
import com.garrobex.chemreactor.block.entity.ChemReactorTile;

import java.util.List;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.fluids.FluidStack;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class ChemReactorRecipeManagerTest {

    private final ChemReactorRecipeManager manager = ChemReactorRecipeManager.instance();
    private ClientLevel level;
    private ChemReactorTile tile;

    @BeforeEach
    void placeReactor() throws Exception {
        level = TestHosts.world();
        tile = TestHosts.reactor(level);
    }

    private IMachineRecipe find(ItemStack item0, ItemStack item1, FluidStack fluid0) {
        tile.inputSlots().get(0).setItemStack(item0);
        tile.inputSlots().get(1).setItemStack(item1);
        tile.getTank(0).setFluidStack(fluid0);
        return manager.getRecipe(tile);
    }

    @Test
    void dataPackRecipeIsFoundForItsInputsInEitherSlotOrder() throws Exception {
        recipes(level, "'ingredients': [{'item': 'iron_ingot', 'count': 2}, {'item': 'sand'}, {'fluid': 'water', 'amount': 500}], "
                + "'results': [{'item': 'glass', 'count': 3}, {'fluid': 'lava', 'amount': 250}], 'energy': 8000");
        IMachineRecipe recipe = find(stack("iron_ingot", 2), stack("sand", 1), fluid("water", 500));
        assertEquals(8000, recipe.getEnergy(tile));
        assertEquals("[3 minecraft:glass] [250 mB minecraft:lava]", recipe.getOutputItems(tile) + " " + recipe.getOutputFluids(tile));
        assertSame(recipe, find(stack("sand", 1), stack("iron_ingot", 2), fluid("water", 500)));
        assertNull(find(stack("sand", 1), stack("iron_ingot", 2), fluid("lava", 500)));
    }

    @Test
    void recipesBeyondTheMachineOrWithoutInputsAreRejected() throws Exception {
        recipes(level, "'ingredients': [{'item': 'iron_ingot'}, {'item': 'sand'}, {'item': 'coal'}], 'result': {'item': 'glass'}",
                "'ingredients': [{'fluid': 'water'}, {'fluid': 'lava'}, {'fluid': 'water'}], 'result': {'item': 'glass'}",
                "'ingredient': {'item': 'sand'}, 'results': [{'item': 'glass'}, {'item': 'coal'}, {'item': 'redstone'}]",
                "'ingredient': {'item': 'sand'}, 'results': [{'fluid': 'water'}, {'fluid': 'lava'}]",
                "'ingredient': {'item': 'coal'}, 'results': [{'item': 'glass'}, {'item': 'redstone'}, {'item': 'glass'}]");
        manager.addRecipe(new ChemReactorRecipe(new ResourceLocation("test", "no_inputs"), 4000, 0, List.of(), List.of(), List.of(stack("glass", 1)), List.of(), List.of()));
        assertEquals(1, manager.getRecipeList().size()); // only the last: its 3 output items are 2 distinct ones
    }

    @Test
    void anIngredientWithAlternativesGivesARecipeForEach() throws Exception {
        recipes(level, "'ingredients': [[{'item': 'iron_ingot'}, {'item': 'gold_ingot'}], {'fluid': 'water'}], 'result': {'item': 'glass'}");
        assertEquals(2, manager.getRecipeList().size());
        assertEquals(4000, find(stack("gold_ingot", 1), ItemStack.f_41583_, fluid("water", 1000)).getEnergy(tile));
    }

    @Test
    void aSingleItemRecipeAlsoTakesTheItemInBothSlotsUnlessARealRecipeDoes() throws Exception {
        recipes(level, "'ingredient': {'item': 'sand'}, 'result': {'item': 'glass'}");
        assertSame(find(stack("sand", 1), ItemStack.f_41583_, FluidStack.EMPTY), find(stack("sand", 1), stack("sand", 1), FluidStack.EMPTY));
        recipes(level, "'ingredients': [{'item': 'sand'}, {'item': 'sand'}], 'result': {'item': 'coal'}", "'ingredient': {'item': 'sand'}, 'result': {'item': 'glass'}");
        assertEquals("[1 minecraft:coal]", find(stack("sand", 1), stack("sand", 1), FluidStack.EMPTY).getOutputItems(tile).toString());
    }

    @Test
    void validItemsAndFluidsAreWhatRecipesUseAndFluidsArePairedWithTheOtherTank() throws Exception {
        recipes(level, "'ingredients': [{'item': 'sand'}, {'fluid': 'water'}, {'fluid': 'lava'}], 'result': {'item': 'glass'}");
        assertTrue(manager.validItem(stack("sand", 1)));
        assertFalse(manager.validItem(stack("coal", 1)));
        assertTrue(manager.validFluid(0, fluid("water", 1), FluidStack.EMPTY));
        assertFalse(manager.validFluid(0, fluid("lava", 1), FluidStack.EMPTY));
        assertTrue(manager.validFluid(0, fluid("water", 1), fluid("lava", 1)));
        assertFalse(manager.validFluid(1, fluid("lava", 1), fluid("lava", 1)));
    }
}
