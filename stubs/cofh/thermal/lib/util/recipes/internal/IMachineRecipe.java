// Stand-in: Thermal 10.
package cofh.thermal.lib.util.recipes.internal;

import cofh.thermal.lib.util.recipes.IMachineInventory;

import java.util.List;

import net.minecraft.world.item.ItemStack;
import net.minecraftforge.fluids.FluidStack;

public interface IMachineRecipe {

    List<ItemStack> getOutputItems(IMachineInventory inventory);

    List<Float> getOutputItemChances(IMachineInventory inventory);

    List<FluidStack> getOutputFluids(IMachineInventory inventory);

    List<Integer> getInputItemCounts(IMachineInventory inventory);

    List<Integer> getInputFluidCounts(IMachineInventory inventory);

    int getEnergy(IMachineInventory inventory);
}
