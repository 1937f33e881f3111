/*
 * Registers Chemical Reactor recipes under keys built from their input contents, then answers
 * machine queries about which inputs are valid and which recipe matches. refresh clears all state
 * and passes each loaded recipe to addRecipe(ThermalRecipe). That method rejects recipes that are
 * too large or have no inputs, expands every combination of matching stacks, and hands each one to
 * the lower-level addRecipe. The lower-level addRecipe records valid items, per-tank fluids and
 * fluid pairs, and stores the recipe under a key. Keys are built the same way from recipe stacks
 * and from a live inventory, so getRecipe can find a recipe by comparing the two. The nested
 * recipe class works out how much to consume from each slot and tank.
 */
package com.garrobex.chemreactor.recipe;

import cofh.core.util.helpers.FluidHelper;
import cofh.core.util.helpers.ItemHelper;
import cofh.lib.api.fluid.IFluidStackHolder;
import cofh.lib.api.inventory.IItemStackHolder;
import cofh.lib.fluid.FluidIngredient;
import cofh.lib.util.crafting.ComparableItemStack;
import cofh.thermal.lib.util.managers.AbstractManager;
import cofh.thermal.lib.util.managers.IRecipeManager;
import cofh.thermal.lib.util.recipes.IMachineInventory;
import cofh.thermal.lib.util.recipes.IThermalInventory;
import cofh.thermal.lib.util.recipes.ThermalRecipe;
import cofh.thermal.lib.util.recipes.internal.IMachineRecipe;
import cofh.thermal.lib.util.recipes.internal.SimpleMachineRecipe;

import com.mojang.logging.LogUtils;
import com.garrobex.chemreactor.init.ChemReactorRecipeTypes;

import it.unimi.dsi.fastutil.objects.Object2ObjectOpenHashMap;
import it.unimi.dsi.fastutil.objects.ObjectOpenHashSet;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.level.material.Fluid;
import net.minecraftforge.fluids.FluidStack;

import org.slf4j.Logger;

public class ChemReactorRecipeManager extends AbstractManager implements IRecipeManager {

    private static final Logger LOGGER = LogUtils.getLogger();

    /**
     * Single shared instance; the constructor is private, so instance() is the only way to reach
     * it.
     */
    private static final ChemReactorRecipeManager INSTANCE = new ChemReactorRecipeManager();

    /* The Chemical Reactor accepts at most 2 input items, 2 input fluids, 2 output items and 1 output fluid.
       Recipes beyond these limits are rejected with a warning in addRecipe(). */
    public static final int MAX_INPUT_ITEMS = 2;
    public static final int MAX_INPUT_FLUIDS = 2;
    public static final int MAX_OUTPUT_ITEMS = 2;
    public static final int MAX_OUTPUT_FLUIDS = 1;

    /**
     * Keys hold the sorted item comparables followed by exactly two fluid hashes. One recipe
     * object may sit under two keys (its own and a synthetic one), which is why getRecipeList
     * removes duplicates.
     */
    protected final Map<List<Object>, IMachineRecipe> recipeMap = new Object2ObjectOpenHashMap<>();

    /* Valid inputs.
       Fluids are tracked per tank, plus the fluid pairs that may share the two tanks. */
    protected final Set<ComparableItemStack> validItems = new ObjectOpenHashSet<>();
    protected final Set<Fluid> validFluidsTank0 = new ObjectOpenHashSet<>();
    protected final Set<Fluid> validFluidsTank1 = new ObjectOpenHashSet<>();
    /**
     * Maps a fluid in one tank to the set of fluids that some recipe allows in the other tank. A
     * recipe with fluid A in tank 0 and fluid B in tank 1 adds B under A here and A under B in the
     * map below.
     */
    protected final Map<Fluid, Set<Fluid>> validPairsTank1ByTank0 = new Object2ObjectOpenHashMap<>();
    protected final Map<Fluid, Set<Fluid>> validPairsTank0ByTank1 = new Object2ObjectOpenHashMap<>();

    /* Keys generated automatically for single-item recipes (the item in both input slots) rather than by a real
       recipe. Such keys may be overwritten by later recipes; keys of real recipes are not. */
    protected final Set<List<Object>> syntheticKeys = new ObjectOpenHashSet<>();

    public static ChemReactorRecipeManager instance() {

        return INSTANCE;
    }

    private ChemReactorRecipeManager() {

        super(ChemReactorRecipeTypes.DEFAULT_ENERGY);
    }

    public boolean validItem(ItemStack item) {

        // Not slot-specific: an item registered by any recipe, in either input position, counts as
        // valid here.
        return validItems.contains(makeComparable(item));
    }

    public boolean validFluid(int tankIndex, FluidStack fluid) {

        if (fluid.isEmpty()) {
            return false;
        }
        // Any index other than 0 is treated as tank 1.
        Set<Fluid> validFluids = tankIndex == 0 ? validFluidsTank0 : validFluidsTank1;
        return validFluids.contains(fluid.getFluid());
    }

    /**
     * Once the other tank holds a fluid, only fluids paired with it by some recipe pass. With a
     * recipe using A in tank 0 and B in tank 1, validFluid(1, B, A) is true. validFluid(1, C, A)
     * is false even if another recipe makes C valid for tank 1.
     */
    public boolean validFluid(int tankIndex, FluidStack fluid, FluidStack otherTankFluid) {

        if (fluid.isEmpty()) {
            return false;
        }
        if (otherTankFluid.isEmpty()) {
            return validFluid(tankIndex, fluid);
        }
        // To check tank 0, the lookup goes by the tank 1 fluid, so the map keyed by tank 1 is
        // used, and the reverse for tank 1.
        Map<Fluid, Set<Fluid>> pairs = tankIndex == 0 ? validPairsTank0ByTank1 : validPairsTank1ByTank0;
        Set<Fluid> allowed = pairs.get(otherTankFluid.getFluid());
        return allowed != null && allowed.contains(fluid.getFluid());
    }

    /**
     * Also empties syntheticKeys, so no stale synthetic entry can stop a fresh recipe from
     * claiming its key.
     */
    protected void clear() {

        recipeMap.clear();
        validItems.clear();
        validFluidsTank0.clear();
        validFluidsTank1.clear();
        validPairsTank1ByTank0.clear();
        validPairsTank0ByTank1.clear();
        syntheticKeys.clear();
    }

    @Override
    public void addRecipe(ThermalRecipe recipe) {

        List<Ingredient> items = recipe.getInputItems();
        List<FluidIngredient> fluids = recipe.getInputFluids();

        /* Reject recipes that exceed the machine's slot and tank limits. */
        int itemCount = items.size();
        int fluidCount = fluids.size();
        // Outputs are counted as distinct items, so listing the same item twice with equal tags
        // uses only one output slot.
        int outItemCount = distinctOutputItemSlots(recipe.getOutputItems());
        int outFluidCount = recipe.getOutputFluids().size();
        if (itemCount > MAX_INPUT_ITEMS || fluidCount > MAX_INPUT_FLUIDS || outItemCount > MAX_OUTPUT_ITEMS
                || outFluidCount > MAX_OUTPUT_FLUIDS) {
            LOGGER.warn("Chemical Reactor recipe {} rejected: too many ingredients/results (max {} input items, {} input fluids, {} output items, {} output fluid)",
                recipe.m_6423_(), MAX_INPUT_ITEMS, MAX_INPUT_FLUIDS, MAX_OUTPUT_ITEMS, MAX_OUTPUT_FLUIDS);
            return;
        }

        /* A machine recipe needs at least one input. */
        if (items.isEmpty() && fluids.isEmpty()) {
            LOGGER.warn("Chemical Reactor recipe {} rejected: it has no inputs at all",
                recipe.m_6423_());
            return;
        }

        /* Missing ingredients are represented by a single empty entry, so every combination of the matching stacks
           of the present ingredients is registered as its own machine recipe. */
        List<ItemStack> item0Options = items.size() > 0 ? Arrays.asList(items.get(0).m_43908_()) : List.<ItemStack>of(ItemStack.f_41583_);
        // Each combination becomes its own machine recipe: ingredient 0 with 3 matching stacks,
        // ingredient 1 with 2, and one single-fluid ingredient give 3 × 2 × 1 × 1 = 6 recipes. An
        // ingredient with no matching stacks yields an empty list, so no combination is
        // registered.
        List<ItemStack> item1Options = items.size() > 1 ? Arrays.asList(items.get(1).m_43908_()) : List.<ItemStack>of(ItemStack.f_41583_);

        List<FluidStack> fluid0Options = fluids.size() > 0 ? Arrays.asList(fluids.get(0).getFluids()) : List.<FluidStack>of(FluidStack.EMPTY);
        List<FluidStack> fluid1Options = fluids.size() > 1 ? Arrays.asList(fluids.get(1).getFluids()) : List.<FluidStack>of(FluidStack.EMPTY);

        for (ItemStack item0 : item0Options) {
            for (ItemStack item1 : item1Options) {
                for (FluidStack fluid0 : fluid0Options) {
                    for (FluidStack fluid1 : fluid1Options) {
                        /* Empty entries stand for unused slots and are left out of the inputs. */
                        List<ItemStack> inputItems = new ArrayList<>(2);
                        if (!item0.m_41619_()) {
                            inputItems.add(item0);
                        }
                        if (!item1.m_41619_()) {
                            inputItems.add(item1);
                        }
                        List<FluidStack> inputFluids = new ArrayList<>(2);
                        if (!fluid0.isEmpty()) {
                            inputFluids.add(fluid0);
                        }
                        if (!fluid1.isEmpty()) {
                            inputFluids.add(fluid1);
                        }
                        // Every combination shares the recipe's full output lists, chances, energy
                        // and experience unchanged.
                        addRecipe(recipe.getEnergy(), recipe.getXp(), inputItems, inputFluids,
                            recipe.getOutputItems(), recipe.getOutputItemChances(), recipe.getOutputFluids());
                    }
                }
            }
        }
    }

    /* Counts distinct non-empty output items (equal items with equal tags count once), used to check the
       output slot limit. */
    protected static int distinctOutputItemSlots(List<ItemStack> outputs) {

        // Each output is compared pairwise against those already kept. For example, [X, X, Y]
        // gives 2.
        List<ItemStack> distinct = new ArrayList<>(outputs.size());
        for (ItemStack out : outputs) {
            if (out.m_41619_()) {
                continue;
            }
            boolean seen = false;
            for (ItemStack d : distinct) {
                if (ItemHelper.itemsEqualWithTags(d, out)) {
                    seen = true;
                    break;
                }
            }
            if (!seen) {
                distinct.add(out);
            }
        }
        return distinct.size();
    }

    protected IMachineRecipe addRecipe(int energy, float experience, List<ItemStack> inputItems, List<FluidStack> inputFluids,
                                       List<ItemStack> outputItems, List<Float> chance, List<FluidStack> outputFluids) {

        // Nothing is recorded when there are no outputs or any output is empty. The null result is
        // ignored by addRecipe(ThermalRecipe).
        if (outputItems.isEmpty() && outputFluids.isEmpty()) {
            return null;
        }
        for (ItemStack stack : outputItems) {
            if (stack.m_41619_()) {
                return null;
            }
        }
        for (FluidStack stack : outputFluids) {
            if (stack.isEmpty()) {
                return null;
            }
        }
        // The energy is multiplied by the manager's default scale before it is stored in the
        // recipe.
        energy *= getDefaultScale();
        IMachineRecipe recipe = new ChemReactorMachineRecipe(energy, experience, inputItems, inputFluids, outputItems, chance, outputFluids);
        for (ItemStack item : inputItems) {
            validItems.add(makeComparable(item));
        }
        // A recipe with one fluid makes that fluid valid only for tank 0 and records no pair.
        if (inputFluids.size() > 0) {
            validFluidsTank0.add(inputFluids.get(0).getFluid());
        }
        if (inputFluids.size() > 1) {
            validFluidsTank1.add(inputFluids.get(1).getFluid());
            Fluid fluid0 = inputFluids.get(0).getFluid();
            Fluid fluid1 = inputFluids.get(1).getFluid();
            validPairsTank1ByTank0.computeIfAbsent(fluid0, f -> new ObjectOpenHashSet<>()).add(fluid1);
            validPairsTank0ByTank1.computeIfAbsent(fluid1, f -> new ObjectOpenHashSet<>()).add(fluid0);
        }
        List<Object> key = keyFromStacks(inputItems, inputFluids);
        /* A real recipe always replaces whatever was stored under its key. */
        recipeMap.put(key, recipe);
        // Dropping the key from the synthetic set marks it as belonging to a real recipe, so later
        // single-item recipes cannot overwrite it.
        syntheticKeys.remove(key);
        // For a recipe with single item X and fluid F, the extra key is [cX, cX, hash(F), 0]. This
        // lets a machine holding X in both slots match the same recipe. The key is written when it
        // is free or still synthetic, so a later single-item recipe replaces an earlier synthetic
        // entry.
        if (inputItems.size() == 1) {
            List<Object> dupKey = keyFromStacks(List.of(inputItems.get(0), inputItems.get(0)), inputFluids);
            /* Single-item recipes are also registered with the item in both slots, unless a real recipe
               already uses that key. */
            if (!recipeMap.containsKey(dupKey) || syntheticKeys.contains(dupKey)) {
                recipeMap.put(dupKey, recipe);
                syntheticKeys.add(dupKey);
            }
        }
        return recipe;
    }

    /**
     * Builds the same layout as keyFromInventory. Items [B, A] with hash(A) < hash(B) and fluids
     * [F] give [cA, cB, hash(F), 0].
     */
    protected List<Object> keyFromStacks(List<ItemStack> items, List<FluidStack> fluids) {

        List<ComparableItemStack> comparables = new ArrayList<>(items.size());
        for (ItemStack item : items) {
            /* Empty entries do not contribute to the key, just like empty slots in `keyFromInventory`. */
            if (!item.m_41619_()) {
                comparables.add(makeComparable(item));
            }
        }
        /* Items are sorted so their slot order does not matter. */
        List<Object> key = new ArrayList<>(comparables.size() + MAX_INPUT_FLUIDS);
        key.addAll(sortedComparables(comparables));
        /* Fluids keep their tank order; an empty tank counts as 0. Fluid hashes ignore NBT. */
        for (int k = 0; k < MAX_INPUT_FLUIDS; k++) {
            // Position matters: the same fluid gives [.., h, 0] when it is in tank 0 and [.., 0,
            // h] when it is in tank 1.
            key.add(k < fluids.size() && !fluids.get(k).isEmpty() ? FluidHelper.fluidHashcodeNoTag(fluids.get(k)) : 0);
        }
        return key;
    }

    /**
     * Builds the lookup key from what is actually in the machine. Empty slots are skipped and the
     * rest are sorted, so which item slot holds which item makes no difference to the key.
     */
    protected List<Object> keyFromInventory(List<? extends IItemStackHolder> inputSlots, List<? extends IFluidStackHolder> inputTanks) {

        List<ComparableItemStack> comparables = new ArrayList<>(inputSlots.size());
        for (IItemStackHolder slot : inputSlots) {
            if (!slot.isEmpty()) {
                comparables.add(makeComparable(slot.getItemStack()));
            }
        }
        List<Object> key = new ArrayList<>(comparables.size() + MAX_INPUT_FLUIDS);
        key.addAll(sortedComparables(comparables));
        /* Same fluid hashing as keyFromStacks, so inventory keys match registered keys. */
        for (int k = 0; k < MAX_INPUT_FLUIDS; k++) {
            key.add(k < inputTanks.size() && !inputTanks.get(k).isEmpty() ? FluidHelper.fluidHashcodeNoTag(inputTanks.get(k).getFluidStack()) : 0);
        }
        return key;
    }

    /**
     * Sorts the given list in place by hash code and returns that same list. A list with zero or
     * one entry is left unchanged.
     */
    protected static List<ComparableItemStack> sortedComparables(List<ComparableItemStack> comparables) {

        if (comparables.size() > 1) {
            comparables.sort(Comparator.comparingInt(Object::hashCode));
        }
        return comparables;
    }

    @Override
    public IMachineRecipe getRecipe(IThermalInventory inventory) {

        List<? extends IItemStackHolder> inputSlots = inventory.inputSlots();
        List<? extends IFluidStackHolder> inputTanks = inventory.inputTanks();
        // With neither slots nor tanks there is nothing to build a key from, so no recipe matches.
        if (inputSlots.isEmpty() && inputTanks.isEmpty()) {
            return null;
        }
        return recipeMap.get(keyFromInventory(inputSlots, inputTanks));
    }

    @Override
    public List<IMachineRecipe> getRecipeList() {

        // A single-item recipe is stored under both its own key and its synthetic key, so
        // distinct() keeps each recipe object once.
        return recipeMap.values().stream().distinct().collect(Collectors.toList());
    }

    @Override
    public void refresh(RecipeManager recipeManager) {

        // Clearing first means recipes removed from the data since the last refresh do not linger.
        clear();
        // Each recipe of the CHEM_REACTOR type from the recipe manager goes through the checks and
        // expansion in addRecipe(ThermalRecipe).
        for (ChemReactorRecipe recipe : recipeManager.m_44013_(ChemReactorRecipeTypes.CHEM_REACTOR.get())) {
            addRecipe(recipe);
        }
    }

    /**
     * Machine recipe whose consumption counts follow the inventory's actual layout rather than the
     * recipe's input order.
     */
    protected static class ChemReactorMachineRecipe extends SimpleMachineRecipe {

        public ChemReactorMachineRecipe(int energy, float experience, List<ItemStack> inputItems, List<FluidStack> inputFluids,
                                        List<ItemStack> outputItems, List<Float> chance, List<FluidStack> outputFluids) {

            super(energy, experience, inputItems, inputFluids, outputItems, chance, outputFluids);
        }

        /* Assigns each recipe item to a slot holding a matching item, regardless of slot order, preferring a slot
           that holds enough items. Each slot is used for at most one recipe item. */
        @Override
        public List<Integer> getInputItemCounts(IMachineInventory inventory) {

            List<? extends IItemStackHolder> slots = inventory.inputSlots();
            if (inputItems.isEmpty() || slots.isEmpty()) {
                return Collections.emptyList();
            }
            // The result is indexed by slot, with one entry per input slot and 0 for slots that
            // give nothing.
            int[] ret = new int[slots.size()];
            boolean[] used = new boolean[slots.size()];
            // Example: a recipe needs 2 X and the slots hold [1 X, 3 X]. Slot 0 matches but is
            // short, so it becomes the fallback. Slot 1 holds 3 ≥ 2 and is taken, giving [0, 2].
            for (ItemStack input : inputItems) {
                int fallback = -1;
                boolean assigned = false;
                for (int j = 0; j < ret.length; j++) {
                    if (used[j] || !ItemHelper.itemsEqual(input, slots.get(j).getItemStack())) {
                        continue;
                    }
                    if (slots.get(j).getItemStack().m_41613_() >= input.m_41613_()) {
                        used[j] = true;
                        ret[j] = input.m_41613_();
                        assigned = true;
                        break;
                    }
                    if (fallback < 0) {
                        fallback = j; // matching but too few items: used only if no slot holds enough.
                    }
                }
                // If no matching slot holds enough, the first matching slot is still charged the
                // full recipe count.
                if (!assigned && fallback >= 0) {
                    used[fallback] = true;
                    ret[fallback] = input.m_41613_();
                }
            }
            return IntStream.of(ret).boxed().collect(Collectors.toList());
        }

        /* Fluid amounts follow the recipe's tank order. */
        @Override
        public List<Integer> getInputFluidCounts(IMachineInventory inventory) {

            List<? extends IFluidStackHolder> tanks = inventory.inputTanks();
            // An empty list means no fluid is drawn from any tank.
            if (inputFluids.isEmpty() || tanks.isEmpty()) {
                return Collections.emptyList();
            }
            int[] ret = new int[tanks.size()];
            // Recipe fluid k is charged to tank k. Tanks beyond the recipe's fluid count, or
            // fluids beyond the tank count, are left at 0 or dropped.
            for (int k = 0; k < inputFluids.size() && k < ret.length; k++) {
                ret[k] = inputFluids.get(k).getAmount();
            }
            return IntStream.of(ret).boxed().collect(Collectors.toList());
        }
    }
}
