// Stand-in: Thermal 10.
package cofh.thermal.lib.util.recipes;

import cofh.lib.fluid.FluidIngredient;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraftforge.fluids.FluidStack;

public abstract class ThermalRecipe implements Recipe {

    protected final ResourceLocation id;
    protected final int energy;
    protected final float xp;
    protected final List<Ingredient> inputItems;
    protected final List<FluidIngredient> inputFluids;
    protected final List<ItemStack> outputItems;
    protected final List<Float> outputItemChances;
    protected final List<FluidStack> outputFluids;

    protected ThermalRecipe(ResourceLocation recipeId, int energy, float experience, List<Ingredient> inputItems, List<FluidIngredient> inputFluids,
                            List<ItemStack> outputItems, List<Float> outputItemChances, List<FluidStack> outputFluids) {
        this.id = recipeId;
        this.energy = energy;
        this.xp = experience;
        this.inputItems = inputItems;
        this.inputFluids = inputFluids;
        this.outputItems = outputItems;
        this.outputItemChances = new ArrayList<>(outputItemChances);
        while (this.outputItemChances.size() < outputItems.size()) {
            this.outputItemChances.add(1.0F); // a missing chance counts as certain
        }
        this.outputFluids = outputFluids;
    }

    @Override
    public ResourceLocation m_6423_() { return id; }

    public int getEnergy() { return energy; }

    public float getXp() { return xp; }

    public List<Ingredient> getInputItems() { return inputItems; }

    public List<FluidIngredient> getInputFluids() { return inputFluids; }

    public List<ItemStack> getOutputItems() { return outputItems; }

    public List<Float> getOutputItemChances() { return outputItemChances; }

    public List<FluidStack> getOutputFluids() { return outputFluids; }
}
