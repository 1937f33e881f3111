// Stand-in: Thermal 10.
package cofh.thermal.lib.util.managers;

import cofh.lib.util.crafting.ComparableItemStack;

import net.minecraft.world.item.ItemStack;

public abstract class AbstractManager {

    protected final int defaultEnergy;

    protected AbstractManager(int defaultEnergy) { this.defaultEnergy = defaultEnergy; }

    /** Thermal's energy scale for this machine's recipes, 1 unless configured. */
    protected float getDefaultScale() { return 1.0F; }

    protected ComparableItemStack makeComparable(ItemStack stack) { return new ComparableItemStack(stack); }
}
