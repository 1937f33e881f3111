package com.garrobex.chemreactor.block.entity;

import static com.garrobex.chemreactor.TestHosts.fluid;
import static com.garrobex.chemreactor.TestHosts.recipes;
import static com.garrobex.chemreactor.TestHosts.stack;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.garrobex.chemreactor.TestHosts;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.fluids.FluidStack;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class ChemReactorTileTest {

    private ClientLevel level;
    private ChemReactorTile tile;

    @BeforeEach
    void placeReactor() throws Exception {
        level = TestHosts.world();
        tile = TestHosts.reactor(level);
        tile.getEnergyStorage().receiveEnergy(1000);
    }

    @Test
    void poweredReactorUsesUpItsInputsAndMakesTheRecipeOutputs() throws Exception {
        recipes(level, "'ingredients': [{'item': 'iron_ingot', 'count': 2}, {'item': 'sand'}, {'fluid': 'water', 'amount': 500}], "
                + "'results': [{'item': 'glass', 'count': 3}, {'fluid': 'lava', 'amount': 250}], 'energy': 400");
        assertTrue(tile.inputSlots().get(0).insertItem(stack("iron_ingot", 3)).m_41619_());
        assertTrue(tile.inputSlots().get(1).insertItem(stack("sand", 1)).m_41619_());
        assertEquals(1000, tile.getTank(0).fill(fluid("water", 1000)));
        level.tick();
        level.tick();
        assertTrue(tile.isActive && tile.getScaledProgress(16) > 0);
        for (int i = 0; i < 20 && tile.outputSlots().get(0).isEmpty(); ++i) {
            level.tick();
        }
        assertEquals("3 minecraft:glass, 250 mB minecraft:lava, 1 minecraft:iron_ingot, empty, 500 mB minecraft:water, 600 RF",
                tile.outputSlots().get(0).getItemStack() + ", " + tile.getTank(2).getFluidStack() + ", " + tile.inputSlots().get(0).getItemStack() + ", "
                        + tile.inputSlots().get(1).getItemStack() + ", " + tile.getTank(0).getFluidStack() + ", " + tile.getEnergyStorage().getEnergyStored() + " RF");
        assertFalse(tile.isActive);
    }

    @Test
    void slotsAndTanksRefuseWhatNoRecipeUsesAndOutputsTakeNothing() throws Exception {
        recipes(level, "'ingredients': [{'item': 'sand'}, {'fluid': 'water'}, {'fluid': 'lava'}], 'result': {'item': 'glass'}");
        assertEquals(1, tile.inputSlots().get(0).insertItem(stack("coal", 1)).m_41613_());
        assertEquals(1, tile.outputSlots().get(0).insertItem(stack("sand", 1)).m_41613_());
        assertEquals(0, tile.getTank(1).fill(fluid("water", 1000)));
        assertEquals(1000, tile.getTank(0).fill(fluid("water", 1000)));
        assertEquals(0, tile.getTank(1).fill(fluid("water", 1000)));
        assertEquals(1000, tile.getTank(1).fill(fluid("lava", 1000)));
        assertEquals(0, tile.getTank(2).fill(fluid("lava", 1000)));
    }

    @Test
    void outputsHoldingOtherItemsOrFluidsKeepTheMachineFromStarting() throws Exception {
        recipes(level, "'ingredient': {'item': 'sand'}, 'results': [{'item': 'glass'}, {'fluid': 'lava'}]");
        tile.inputSlots().get(0).insertItem(stack("sand", 1));
        tile.outputSlots().get(0).setItemStack(stack("coal", 1));
        tile.outputSlots().get(1).setItemStack(stack("redstone", 1));
        level.tick();
        assertFalse(tile.isActive);
        tile.outputSlots().get(1).setItemStack(ItemStack.f_41583_);
        tile.getTank(2).setFluidStack(fluid("water", 100));
        level.tick();
        assertFalse(tile.isActive);
        tile.getTank(2).setFluidStack(FluidStack.EMPTY);
        level.tick();
        assertTrue(tile.isActive);
    }

    @Test
    void inputsAreTakenFromTheSlotThatHoldsEachItem() throws Exception {
        recipes(level, "'ingredients': [{'item': 'iron_ingot', 'count': 2}, {'item': 'sand'}], 'result': {'item': 'glass'}, 'energy': 40");
        tile.inputSlots().get(0).insertItem(stack("sand", 5));
        tile.inputSlots().get(1).insertItem(stack("iron_ingot", 5));
        level.tick();
        level.tick();
        assertEquals("4 minecraft:sand, 3 minecraft:iron_ingot", tile.inputSlots().get(0).getItemStack() + ", " + tile.inputSlots().get(1).getItemStack());
    }
}
