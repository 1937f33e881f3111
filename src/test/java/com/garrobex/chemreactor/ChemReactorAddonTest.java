/*
 * Checks the mod against three hosts. After TestHosts.reactor loads it, the Forge registers must
 * hold its block, item, block entity type, menu, recipe type and serializer, and the menu must
 * have a screen. The JEI PluginLoader must register one category, one catalyst and one click area,
 * and must lay out a recipe read from a data pack. KubeJS must register the chem_reactor schema
 * with its key names.
 */
package com.garrobex.chemreactor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import com.garrobex.chemreactor.client.ChemReactorScreen;
import com.garrobex.chemreactor.client.compat.jei.ChemReactorJeiPlugin;
import com.garrobex.chemreactor.init.ChemReactorBlocks;
import com.garrobex.chemreactor.init.ChemReactorMenus;
import com.garrobex.chemreactor.recipe.ChemReactorRecipe;

import dev.latvian.mods.kubejs.KubeJSPlugins;
import dev.latvian.mods.kubejs.recipe.schema.RecipeSchema;

import java.util.Arrays;
import java.util.List;

import mezz.jei.api.recipe.RecipeType;
import mezz.jei.api.recipe.category.IRecipeCategory;
import mezz.jei.library.PluginLoader;

import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;

import org.junit.jupiter.api.Test;

class ChemReactorAddonTest {

    @Test
    void loadingTheModFillsItsRegistersAndGivesTheMenuAScreen() throws Exception {
        TestHosts.reactor();
        // Block, item, block entity type and menu all use the path chemical_reactor, while the
        // recipe type and serializer below use chem_reactor; a wrong path in either list fails its
        // null check.
        for (IForgeRegistry<?> registry : List.of(ForgeRegistries.BLOCKS, ForgeRegistries.ITEMS, ForgeRegistries.BLOCK_ENTITY_TYPES, ForgeRegistries.MENU_TYPES)) {
            assertNotNull(registry.getValue(new ResourceLocation(ChemReactorAddon.MOD_ID, "chemical_reactor")));
        }
        for (IForgeRegistry<?> registry : List.of(ForgeRegistries.RECIPE_TYPES, ForgeRegistries.RECIPE_SERIALIZERS)) {
            assertNotNull(registry.getValue(new ResourceLocation(ChemReactorAddon.MOD_ID, "chem_reactor")));
        }
        assertEquals("Chemical Reactor", new ItemStack(ChemReactorBlocks.CHEMICAL_REACTOR.get()).m_41786_().getString());
        assertNotNull(MenuScreens.getConstructor(ChemReactorMenus.CHEM_REACTOR.get()));
    }

    @Test
    void jeiPluginRegistersTheCategoryAndItLaysOutRecipes() throws Exception {
        TestHosts.reactor();
        // Glass appears twice in the results, with chances 0.5 and 0.25, and coal once with no
        // chance. Water has no amount and lava has 250, which shows how omitted and given fluid
        // amounts come out in the layout below.
        TestHosts.recipes("'ingredients': [{'item': 'sand'}, {'fluid': 'water'}], "
                + "'results': [{'item': 'glass', 'chance': 0.5}, {'item': 'coal'}, {'item': 'glass', 'chance': 0.25}, {'fluid': 'lava', 'amount': 250}]");
        PluginLoader jei = PluginLoader.load(ChemReactorJeiPlugin.class);
        RecipeType<ChemReactorRecipe> type = ChemReactorJeiPlugin.CHEM_REACTOR_TYPE;
        IRecipeCategory<ChemReactorRecipe> category = (IRecipeCategory<ChemReactorRecipe>) jei.categories.get(0);
        // Joining count, type and title into one string checks all three at once; reading the
        // category at index 0 is only meaningful because the count must be 1.
        assertEquals("1 " + type + " Chemical Reactor", jei.categories.size() + " " + category.getRecipeType() + " " + category.getTitle().getString());
        assertEquals("[1 thermal_addon_chemreactor:chemical_reactor]", jei.catalysts.get(type).toString());
        // The click area is a 16 by 17 rectangle at 89, 35 on ChemReactorScreen, and it opens only
        // this recipe type.
        assertEquals(List.of(new PluginLoader.ClickArea(ChemReactorScreen.class, 89, 35, 16, 17, List.of(type))), jei.clickAreas);
        List<PluginLoader.SlotLayout> slots = jei.layout(category, (ChemReactorRecipe) jei.recipes.get(type).get(0));
        // The order is two item inputs, two fluid inputs, then outputs. The empty lists are the
        // unused second item and second fluid inputs. Water with no amount shows as 1000 mB. Both
        // glass results share one slot, so coal comes next and lava keeps its 250 mB.
        assertEquals("[[1 minecraft:sand], [], [1000 mB minecraft:water], [], [1 minecraft:glass], [1 minecraft:coal], [250 mB minecraft:lava]]",
                slots.stream().map(slot -> slot.ingredients).toList().toString());
        // Slot 4 is the shared glass slot and gets one tooltip line per glass result: 0.5 rounds
        // to 50% and 0.25 to 25%.
        assertEquals(List.of("Chance: 50%", "Chance: 25%"), slots.get(4).tooltip());
    }

    @Test
    void kubeJsLoadsThePluginAndItsChemReactorSchema() throws Exception {
        RecipeSchema schema = KubeJSPlugins.registerRecipeSchemas().schemas.get("thermal_addon_chemreactor:chem_reactor");
        // Each key lists its names with the plural first and the singular alias after it, while
        // energy has none; the order of the keys is also part of the expected value.
        assertEquals(List.of(List.of("ingredients", "ingredient"), List.of("results", "result"), List.of("energy")),
                Arrays.stream(schema.keys()).map(key -> key.names).toList());
    }
}
