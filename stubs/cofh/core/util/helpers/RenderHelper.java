// Stand-in: CoFH Core 10.
package cofh.core.util.helpers;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.registries.ForgeRegistries;

public class RenderHelper {

    /**
     * Gives the fluid's registry key, not the texture CoFH returns.
     */
    public static ResourceLocation getFluidTexture(FluidStack stack) { return ForgeRegistries.FLUIDS.getKey(stack.getFluid()); }

    public static boolean textureExists(String texture) {
        ResourceLocation id = new ResourceLocation(texture);
        return RenderHelper.class.getResource("/assets/" + id.namespace() + "/textures/" + id.path() + ".png") != null;
    }
}
