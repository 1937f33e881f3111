// Stand-in: Thermal 10.
package cofh.thermal.lib.compat.jei;

import mezz.jei.api.gui.drawable.IDrawableStatic;
import mezz.jei.api.helpers.IGuiHelper;

import net.minecraft.resources.ResourceLocation;

public class Drawables {

    private static final ResourceLocation TEXTURE = new ResourceLocation("thermal", "textures/gui/jei_handler.png");
    /** Tank overlay heights: large, medium, small. */
    private static final int[] TANK_HEIGHTS = {60, 40, 32};

    protected final IGuiHelper guiHelper;

    protected Drawables(IGuiHelper guiHelper) { this.guiHelper = guiHelper; }

    public static Drawables getDrawables(IGuiHelper guiHelper) { return new Drawables(guiHelper); }

    public IDrawableStatic getSlot(int type) { return guiHelper.createDrawable(TEXTURE, type * 18, 96, 18, 18); }

    public IDrawableStatic getTankOverlay(int type) { return guiHelper.createDrawable(TEXTURE, 176 + type * 16, 0, 16, TANK_HEIGHTS[type]); }
}
