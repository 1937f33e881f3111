// Stand-in: Minecraft 1.19.2.
package net.minecraft.world.level.material;

public class MaterialColor {

    public static final MaterialColor f_76404_ = new MaterialColor();
}
