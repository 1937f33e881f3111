// Stand-in: Minecraft 1.19.2.
package net.minecraft.world.level.material;

public class Fluid {

    public static final Fluid EMPTY = new Fluid();
}
