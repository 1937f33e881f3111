// Stand-in: CoFH Core 10.
package cofh.core.util.helpers;

import net.minecraftforge.fluids.FluidStack;

public class FluidHelper {

    public static boolean fluidsEqual(FluidStack fluidA, FluidStack fluidB) { return !fluidA.isEmpty() && fluidA.getFluid() == fluidB.getFluid(); }

    public static int fluidHashcodeNoTag(FluidStack stack) { return stack.getFluid().hashCode(); }

    /**
     * Same value for every fluid here.
     */
    public static int color(FluidStack stack) { return 0xFFFFFFFF; }
}
