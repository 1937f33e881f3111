// Stand-in: JEI 11 API.
package mezz.jei.api.gui.drawable;

public interface IDrawableBuilder {

    IDrawableBuilder setTextureSize(int width, int height);

    IDrawableStatic build();
}
