// Stand-in: CoFH Lib 10.
package cofh.lib.api.fluid;

import net.minecraftforge.fluids.FluidStack;

public interface IFluidStackHolder {

    FluidStack getFluidStack();

    default boolean isEmpty() { return getFluidStack().isEmpty(); }
}
