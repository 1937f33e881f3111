/*
 * Block entity for the reactor machine, built on Thermal's MachineBlockEntity, with two filtered
 * item inputs, two output slots, a charge slot, two 4000 mB input tanks and one 8000 mB output
 * tank. The parent's processing cycle calls cacheRecipe to fetch a recipe and record input counts,
 * validateOutputs to check that every result can be placed, and resolveInputs to remove the
 * recorded amounts. Counts are matched to slots and tanks by index, so the order in which storages
 * are added matters.
 */
package com.garrobex.chemreactor.block.entity;

import cofh.core.util.helpers.FluidHelper;
import cofh.core.util.helpers.ItemHelper;
import cofh.lib.api.StorageGroup;
import cofh.lib.fluid.FluidStorageCoFH;
import cofh.lib.inventory.ItemStorageCoFH;
import cofh.thermal.core.config.ThermalCoreConfig;
import cofh.thermal.lib.block.entity.MachineBlockEntity;

import com.garrobex.chemreactor.init.ChemReactorBlockEntities;
import com.garrobex.chemreactor.inventory.ChemReactorContainer;
import com.garrobex.chemreactor.recipe.ChemReactorRecipeManager;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.fluids.FluidStack;

public class ChemReactorTile extends MachineBlockEntity {

    protected FluidStorageCoFH inputTank0;
    protected FluidStorageCoFH inputTank1;

    public ChemReactorTile(BlockPos pos, BlockState state) {

        super(ChemReactorBlockEntities.CHEMICAL_REACTOR.get(), pos, state);

        // An item is accepted only if both the machine filter and the recipe manager allow it.
        // These two slots are added first so they line up with entries 0 and 1 of the recipe's
        // item counts in resolveInputs.
        inventory.addSlot(new ItemStorageCoFH(
                item -> filter.valid(item) && ChemReactorRecipeManager.instance().validItem(item)
        ), StorageGroup.INPUT);

        inventory.addSlot(new ItemStorageCoFH(
                item -> filter.valid(item) && ChemReactorRecipeManager.instance().validItem(item)
        ), StorageGroup.INPUT);

        // The filter returns false for every item, so nothing checked against it is accepted into
        // these slots.
        inventory.addSlot(new ItemStorageCoFH(item -> false), StorageGroup.OUTPUT);
        inventory.addSlot(new ItemStorageCoFH(item -> false), StorageGroup.OUTPUT);
        inventory.addSlot(chargeSlot, StorageGroup.INTERNAL);

        // Each input tank's filter passes the other tank's current fluid to validFluid, so what
        // tank 0 may take depends on what tank 1 holds, and the reverse. The lambda reads
        // inputTank1 only when it runs, which is after the constructor has assigned it.
        inputTank0 = new FluidStorageCoFH(4000,
                f -> filter.valid(f) && ChemReactorRecipeManager.instance()
                        .validFluid(0, f, inputTank1.getFluidStack()));

        inputTank1 = new FluidStorageCoFH(4000,
                f -> filter.valid(f) && ChemReactorRecipeManager.instance()
                        .validFluid(1, f, inputTank0.getFluidStack()));

        tankInv.addTank(inputTank0, StorageGroup.INPUT);
        tankInv.addTank(inputTank1, StorageGroup.INPUT);
        // This tank is added third, so it is tank index 2, the one the screen draws as the output
        // gauge.
        tankInv.addTank(new FluidStorageCoFH(8000, f -> false), StorageGroup.OUTPUT);

        addAugmentSlots(ThermalCoreConfig.machineAugments);
        initHandlers();
    }


    @Override
    protected int getBaseProcessTick() {
        return 40;
    }

    @Override
    protected boolean cacheRecipe() {
        // Counts are refreshed only when a recipe is found. On null, the earlier counts stay in
        // place and false is returned.
        curRecipe = ChemReactorRecipeManager.instance().getRecipe(this);

        if (curRecipe != null) {
            itemInputCounts = curRecipe.getInputItemCounts(this);
            fluidInputCounts = curRecipe.getInputFluidCounts(this);
        }

        return curRecipe != null;
    }

    @Override
    protected boolean validateOutputs() {
        // Caches a recipe lazily when none is held. With no recipe there are no outputs to check,
        // so the run cannot start.
        if (curRecipe == null && !cacheRecipe())
            return false;

        List<ItemStack> outputs = curRecipe.getOutputItems(this);

        // Deduplicate output items
        List<ItemStack> uniqueOutputs = new ArrayList<>(outputs.size());

        // Stacks that are equal by item and tags collapse into one entry, so a recipe listing an
        // item twice needs only one slot for it. For example, [A, A, B] becomes [A, B].
        for (ItemStack candidate : outputs) {
            boolean duplicated = false;

            for (ItemStack existing : uniqueOutputs) {
                if (ItemHelper.itemsEqualWithTags(existing, candidate)) {
                    duplicated = true;
                    break;
                }
            }

            if (!duplicated)
                uniqueOutputs.add(candidate);
        }

        List<? extends ItemStorageCoFH> slots = outputSlots();
        // Marks slots already claimed by an earlier output, so two distinct outputs never rely on
        // the same slot.
        boolean[] used = new boolean[slots.size()];

        // ---- ITEM OUTPUT MATCHING ----
        for (int i = 0; i < uniqueOutputs.size(); ++i) {
            // Example: if slot 0 holds A below its limit and slot 1 is empty, [A, B] places A in
            // pass 1 and B in slot 1 in pass 2. If B found no slot, i would be 1, and the check
            // fails only when secondaryNullFeature is false.
            ItemStack out = uniqueOutputs.get(i);
            boolean matched = false;

            // Pass 1: merge with matching stack
            for (int j = 0; j < slots.size(); ++j) {
                if (!used[j]) {
                    ItemStack slotStack = slots.get(j).getItemStack();

                    // A slot qualifies for merging when its stack's m_41613_ is below its m_41741_
                    // and it holds the same item with equal tags.
                    if (slotStack.m_41613_() < slotStack.m_41741_() &&
                            ItemHelper.itemsEqualWithTags(slotStack, out)) {
                        used[j] = true;
                        matched = true;
                        break;
                    }
                }
            }

            // Pass 2: empty slot
            if (!matched) {
                for (int j = 0; j < slots.size(); ++j) {
                    if (!used[j] && slots.get(j).isEmpty()) {
                        used[j] = true;
                        matched = true;
                        break;
                    }
                }
            }

            // Primary output must go somewhere
            if (!matched && (i == 0 || !secondaryNullFeature))
                return false;
        }

        // ---- FLUID OUTPUT MATCHING ----

        List<? extends FluidStorageCoFH> tanks = outputTanks();
        List<FluidStack> fluidOutputs = curRecipe.getOutputFluids(this);

        boolean[] usedTanks = new boolean[tanks.size()];

        for (FluidStack out : fluidOutputs) {
            boolean matched = false;

            // Pass 1: Search for compatible tank (fluid match + capacity)
            for (int i = 0; i < tanks.size(); ++i) {

                // A tank counts in this pass only if it is unclaimed, has room for the full amount
                // and holds the same fluid. For example, 1000 mB against 7500 mB of that fluid in
                // the 8000 mB tank leaves 500 mB of space, so the tank is skipped; because it
                // isn't empty, pass 2 skips it too.
                FluidStack stored = tanks.get(i).getFluidStack();

                if (usedTanks[i])
                    continue;

                // Must have enough capacity
                if (tanks.get(i).getSpace() < out.getAmount())
                    continue;

                // Must match fluid
                if (FluidHelper.fluidsEqual(stored, out)) {
                    usedTanks[i] = true;
                    matched = true;
                    break;
                }
            }

            // Pass 2: Use empty tank
            if (!matched) {
                for (int i = 0; i < tanks.size(); ++i) {
                    if (!usedTanks[i] && tanks.get(i).isEmpty()) {
                        usedTanks[i] = true;
                        matched = true;
                        break;
                    }
                }
            }

            // Every fluid output must find a tank; unlike item outputs, there is no optional case.
            if (!matched)
                return false;
        }

        return true;
    }

    @Override
    protected void resolveInputs() {
        List<? extends ItemStorageCoFH> items = inputSlots();

        // Count i is taken from the i-th input slot, bounded by the shorter of the two lists. For
        // example, counts [2, 0] remove two items from slot 0 and leave slot 1 untouched.
        for (int i = 0; i < itemInputCounts.size() && i < items.size(); ++i) {
            int count = itemInputCounts.get(i);
            if (count > 0)
                items.get(i).consume(count);
        }

        List<? extends FluidStorageCoFH> tanks = inputTanks();

        // Fluids use the same index pairing with the input tanks. A count of 250 calls
        // modify(-250) on that tank.
        for (int i = 0; i < fluidInputCounts.size() && i < tanks.size(); ++i) {
            int count = fluidInputCounts.get(i);
            if (count > 0)
                tanks.get(i).modify(-count);
        }
    }

    @Nullable
    @Override
    public AbstractContainerMenu m_7208_(int windowId, Inventory inventory, Player player) {
        // Builds the reactor's menu from the window id, this entity's f_58857_ and f_58858_, the
        // player's inventory and the player.
        return new ChemReactorContainer(
                windowId,
                this.f_58857_,
                this.f_58858_,
                inventory,
                player
        );
    }
}
