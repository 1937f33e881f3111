// Stand-in: Thermal 10.
package cofh.thermal.lib.util.managers;

import cofh.lib.util.crafting.ComparableItemStack;

import net.minecraft.world.item.ItemStack;

public abstract class AbstractManager {

    protected AbstractManager(int defaultEnergy) {
    }

    protected float getDefaultScale() { return 1.0F; }

    protected ComparableItemStack makeComparable(ItemStack stack) { return new ComparableItemStack(stack); }
}
