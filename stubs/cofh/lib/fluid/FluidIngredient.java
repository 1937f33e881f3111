// Stand-in: CoFH Lib 10.
package cofh.lib.fluid;

import net.minecraftforge.fluids.FluidStack;

public record FluidIngredient(FluidStack... fluids) {

    public FluidStack[] getFluids() { return fluids; }
}
