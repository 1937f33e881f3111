// Stand-in: CoFH Lib 10.
package cofh.lib.fluid;

import net.minecraftforge.fluids.FluidStack;

public class FluidIngredient {

    private final FluidStack[] fluids;

    public FluidIngredient(FluidStack... fluids) { this.fluids = fluids; }

    public FluidStack[] getFluids() { return fluids; }
}
