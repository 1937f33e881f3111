// Stand-in: CoFH Core 10.
package cofh.core.util.filter;

import net.minecraft.world.item.ItemStack;
import net.minecraftforge.fluids.FluidStack;

public interface IFilter {

    default boolean valid(ItemStack item) { return true; }

    default boolean valid(FluidStack fluid) { return true; }
}
