// Stand-in: Thermal 10.
package cofh.thermal.lib.compat.jei;

import mezz.jei.api.gui.drawable.IDrawableStatic;
import mezz.jei.api.helpers.IGuiHelper;

import net.minecraft.resources.ResourceLocation;

public record Drawables(IGuiHelper guiHelper) {

    private static final ResourceLocation TEXTURE = new ResourceLocation("thermal", "textures/gui/jei_handler.png");
    private static final int[] TANK_HEIGHTS = {60, 40, 32};

    public static Drawables getDrawables(IGuiHelper guiHelper) { return new Drawables(guiHelper); }

    public IDrawableStatic getSlot(int type) { return guiHelper.createDrawable(TEXTURE, type * 18, 96, 18, 18); }

    public IDrawableStatic getTankOverlay(int type) { return guiHelper.createDrawable(TEXTURE, 176 + type * 16, 0, 16, TANK_HEIGHTS[type]); }
}
