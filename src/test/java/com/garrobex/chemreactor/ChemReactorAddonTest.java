package com.garrobex.chemreactor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import com.garrobex.chemreactor.init.ChemReactorBlocks;
import com.garrobex.chemreactor.init.ChemReactorMenus;

import java.util.List;

import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;

import org.junit.jupiter.api.Test;

class ChemReactorAddonTest {

    @Test
    void loadingTheModFillsItsRegistersAndGivesTheMenuAScreen() throws Exception {
        TestHosts.world();
        for (IForgeRegistry<?> registry : List.of(ForgeRegistries.BLOCKS, ForgeRegistries.ITEMS, ForgeRegistries.BLOCK_ENTITY_TYPES, ForgeRegistries.MENU_TYPES)) {
            assertNotNull(registry.getValue(new ResourceLocation(ChemReactorAddon.MOD_ID, "chemical_reactor")));
        }
        for (IForgeRegistry<?> registry : List.of(ForgeRegistries.RECIPE_TYPES, ForgeRegistries.RECIPE_SERIALIZERS)) {
            assertNotNull(registry.getValue(new ResourceLocation(ChemReactorAddon.MOD_ID, "chem_reactor")));
        }
        assertEquals("Chemical Reactor", new ItemStack(ChemReactorBlocks.CHEMICAL_REACTOR.get()).m_41786_().getString());
        assertNotNull(MenuScreens.getConstructor(ChemReactorMenus.CHEM_REACTOR.get()));
    }
}
