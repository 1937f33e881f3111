// Stand-in: JEI 11 API.
package mezz.jei.api.helpers;

import mezz.jei.api.gui.drawable.IDrawableAnimated;
import mezz.jei.api.gui.drawable.IDrawableBuilder;
import mezz.jei.api.gui.drawable.IDrawableStatic;

import net.minecraft.resources.ResourceLocation;

public interface IGuiHelper {

    IDrawableStatic createBlankDrawable(int width, int height);

    IDrawableBuilder drawableBuilder(ResourceLocation texture, int u, int v, int width, int height);

    IDrawableStatic createDrawable(ResourceLocation texture, int u, int v, int width, int height);

    IDrawableAnimated createAnimatedDrawable(IDrawableStatic drawable, int ticksPerCycle, IDrawableAnimated.StartDirection startDirection, boolean inverted);
}
