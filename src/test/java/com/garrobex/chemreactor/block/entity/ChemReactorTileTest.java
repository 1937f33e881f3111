/*
 * Drives a placed reactor through TestHosts. Each test starts from a new level whose tile has been
 * given 1000 energy. It then loads its own recipes, fills slots and tanks directly, advances the
 * level with tick, and reads back items, fluids, energy and the active flag. The tests cover one
 * full recipe run, what the input and output storages accept from outside, output space blocking
 * the start, and the menu and screen built for the tile.
 */
package com.garrobex.chemreactor.block.entity;

import static com.garrobex.chemreactor.TestHosts.fluid;
import static com.garrobex.chemreactor.TestHosts.recipes;
import static com.garrobex.chemreactor.TestHosts.stack;
import static com.garrobex.chemreactor.TestHosts.tick;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import cofh.core.client.gui.element.ElementResourceStorage;
import cofh.core.client.gui.element.panel.AugmentPanel;
import cofh.core.client.gui.element.panel.ConfigPanel;
import cofh.core.client.gui.element.panel.RSControlPanel;
import cofh.core.client.gui.element.panel.ResourcePanel;
import cofh.core.client.gui.element.panel.SecurityPanel;

import com.garrobex.chemreactor.TestHosts;
import com.garrobex.chemreactor.client.ChemReactorScreen;
import com.garrobex.chemreactor.init.ChemReactorMenus;
import com.garrobex.chemreactor.inventory.ChemReactorContainer;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;

import net.minecraft.world.item.ItemStack;
import net.minecraftforge.fluids.FluidStack;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class ChemReactorTileTest {

    private ChemReactorTile tile;

    @BeforeEach
    void placeReactor() throws Exception {
        tile = TestHosts.reactor();
        // The first test depends on all 1000 being stored, since it expects 600 left after a
        // recipe costing 400.
        tile.getEnergyStorage().receiveEnergy(1000);
    }

    @Test
    void poweredReactorTakesEachInputFromTheSlotHoldingItAndMakesTheOutputs() throws Exception {
        // The recipe lists iron before sand, but sand goes into slot 0 and iron into slot 1, so a
        // match must not depend on slot order.
        recipes("'ingredients': [{'item': 'iron_ingot', 'count': 2}, {'item': 'sand'}, {'fluid': 'water', 'amount': 500}], "
                + "'results': [{'item': 'glass', 'count': 3}, {'fluid': 'lava', 'amount': 250}], 'energy': 400");
        // Two sand and three iron are more than the recipe takes, so one of each should be left
        // afterwards.
        assertTrue(tile.inputSlots().get(0).insertItem(stack("sand", 2)).m_41619_());
        assertTrue(tile.inputSlots().get(1).insertItem(stack("iron_ingot", 3)).m_41619_());
        // Tank 0 takes the full 1000 mB, and the recipe uses 500 of it.
        assertEquals(1000, tile.getTank(0).fill(fluid("water", 1000)));
        tick(2);
        // Ticks count from here. After 2 the machine is active with some progress, after 10 output
        // slot 0 is still empty, and only the 11th tick completes the recipe.
        assertTrue(tile.isActive && tile.getScaledProgress(16) > 0);
        tick(8);
        assertTrue(tile.outputSlots().get(0).isEmpty());
        tick(1);
        // Worked totals: sand 2 - 1 = 1, iron 3 - 2 = 1, water 1000 - 500 = 500, energy 1000 - 400
        // = 600 RF. Glass lands in output slot 0 and lava in tank 2.
        assertEquals("3 minecraft:glass, 250 mB minecraft:lava, 1 minecraft:sand, 1 minecraft:iron_ingot, 500 mB minecraft:water, 600 RF",
                tile.outputSlots().get(0).getItemStack() + ", " + tile.getTank(2).getFluidStack() + ", " + tile.inputSlots().get(0).getItemStack() + ", "
                        + tile.inputSlots().get(1).getItemStack() + ", " + tile.getTank(0).getFluidStack() + ", " + tile.getEnergyStorage().getEnergyStored() + " RF");
    }

    @Test
    void slotsAndTanksRefuseWhatNoRecipeUsesAndOutputsTakeNothing() throws Exception {
        // Sand, water and lava are the only inputs of the only recipe, so they are the only things
        // the input storages should accept.
        recipes("'ingredients': [{'item': 'sand'}, {'fluid': 'water'}, {'fluid': 'lava'}], 'result': {'item': 'glass'}");
        // No recipe uses coal, so the whole stack comes back as the remainder, with count 1.
        assertEquals(1, tile.inputSlots().get(0).insertItem(stack("coal", 1)).m_41613_());
        // The output slot returns even sand, which a recipe does use, so output slots accept
        // nothing from outside.
        assertEquals(1, tile.outputSlots().get(0).insertItem(stack("sand", 1)).m_41613_());
        // Tank 1 refuses water both before and after tank 0 holds it, yet takes lava. Tank 2 takes
        // no fluid at all.
        assertEquals(0, tile.getTank(1).fill(fluid("water", 1000)));
        assertEquals(1000, tile.getTank(0).fill(fluid("water", 1000)));
        assertEquals(0, tile.getTank(1).fill(fluid("water", 1000)));
        assertEquals(1000, tile.getTank(1).fill(fluid("lava", 1000)));
        assertEquals(0, tile.getTank(2).fill(fluid("lava", 1000)));
    }

    @Test
    void outputsHoldingOtherItemsOrFluidsKeepTheMachineFromStarting() throws Exception {
        // Glass goes to an item output and lava to tank 2, so foreign contents in those places are
        // what this test uses to block the start.
        recipes("'ingredient': {'item': 'sand'}, 'results': [{'item': 'glass'}, {'fluid': 'lava'}]");
        tile.inputSlots().get(0).insertItem(stack("sand", 1));
        // Both output slots now hold other items, leaving nowhere for the glass.
        tile.outputSlots().get(0).setItemStack(stack("coal", 1));
        tile.outputSlots().get(1).setItemStack(stack("redstone", 1));
        tick(1);
        assertFalse(tile.isActive);
        // Output slot 1 is free again, but tank 2 holds water instead of lava, so the machine must
        // still stay idle.
        tile.outputSlots().get(1).setItemStack(ItemStack.f_41583_);
        tile.getTank(2).setFluidStack(fluid("water", 100));
        tick(1);
        assertFalse(tile.isActive);
        // With tank 2 empty the machine starts even though output slot 0 still holds coal, so one
        // free output slot is enough for the glass.
        tile.getTank(2).setFluidStack(FluidStack.EMPTY);
        tick(1);
        assertTrue(tile.isActive);
    }

    @Test
    void menuFromTheTileAndFromABufferShareItsSlotsAndTheScreenInitialises() {
        Player player = Minecraft.m_91087_().player;
        tile.inputSlots().get(1).setItemStack(stack("sand", 1));
        // The buffer carries only POS and window id 1, so this menu has to reach the same tile by
        // its position; both menus are then checked the same way below.
        ChemReactorScreen screen = MenuScreens.create(ChemReactorMenus.CHEM_REACTOR.get(), 1, player.inventory,
                new FriendlyByteBuf().writeBlockPos(TestHosts.POS), Component.literal("Chemical Reactor"));
        for (ChemReactorContainer menu : List.of((ChemReactorContainer) tile.m_7208_(1, player.inventory, player), screen.getMenu())) {
            // 45 slots: the test counts 5 and 4 for the reactor and 36 for the player inventory,
            // which matches the 27 plus 9 slots that bindPlayerInventory adds.
            assertEquals(5 + 4 + 36, menu.slots.size());
            // assertSame compares identity, so menu slot 1 must hand out the tile's own stack; an
            // equal copy would fail.
            assertSame(tile.inputSlots().get(1).getItemStack(), menu.slots.get(1).getItem());
        }
        screen.m_7856_();
        assertEquals(List.of(SecurityPanel.class, AugmentPanel.class, RSControlPanel.class, ConfigPanel.class, ResourcePanel.class),
                screen.panels.stream().map(Object::getClass).toList());
        // The fourth panel is the ConfigPanel, and it must have received six conditional layers
        // through addConditionals.
        assertEquals(6, ((ConfigPanel) screen.panels.get(3)).conditionals.size());
        // Every element must be an ElementResourceStorage or the cast throws, and they must come
        // in the order energy, tank 0, tank 1, tank 2.
        assertEquals(List.of(tile.getEnergyStorage(), tile.getTank(0), tile.getTank(1), tile.getTank(2)),
                screen.elements.stream().map(element -> ((ElementResourceStorage) element).storage).toList());
    }
}
