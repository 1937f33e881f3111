// Stand-in: JEI 11 API.
package mezz.jei.api.gui.drawable;

import com.mojang.blaze3d.vertex.PoseStack;

public interface IDrawableStatic {

    void draw(PoseStack poseStack, int x, int y);
}
