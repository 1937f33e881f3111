// Stand-in: Thermal 10.
package cofh.thermal.lib.util.recipes.internal;

import cofh.thermal.lib.util.recipes.IMachineInventory;

import java.util.List;

import net.minecraft.world.item.ItemStack;
import net.minecraftforge.fluids.FluidStack;

public abstract class SimpleMachineRecipe implements IMachineRecipe {

    protected final int energy;
    protected List<ItemStack> inputItems;
    protected List<FluidStack> inputFluids;
    protected List<ItemStack> outputItems;
    protected List<Float> outputItemChances;
    protected List<FluidStack> outputFluids;

    public SimpleMachineRecipe(int energy, float experience, List<ItemStack> inputItems, List<FluidStack> inputFluids,
                               List<ItemStack> outputItems, List<Float> chance, List<FluidStack> outputFluids) {
        this.energy = energy;
        this.inputItems = inputItems;
        this.inputFluids = inputFluids;
        this.outputItems = outputItems;
        this.outputItemChances = chance;
        this.outputFluids = outputFluids;
    }

    @Override
    public List<ItemStack> getOutputItems(IMachineInventory inventory) { return outputItems; }

    @Override
    public List<Float> getOutputItemChances(IMachineInventory inventory) { return outputItemChances; }

    @Override
    public List<FluidStack> getOutputFluids(IMachineInventory inventory) { return outputFluids; }

    @Override
    public int getEnergy(IMachineInventory inventory) { return energy; }
}
