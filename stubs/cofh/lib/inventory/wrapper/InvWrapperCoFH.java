// Stand-in: CoFH Lib 10.
package cofh.lib.inventory.wrapper;

import cofh.lib.inventory.ManagedItemInv;

import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;

public class InvWrapperCoFH implements Container {

    protected final ManagedItemInv inventory;

    public InvWrapperCoFH(ManagedItemInv inventory) { this.inventory = inventory; }

    @Override
    public ItemStack getItem(int index) { return inventory.getSlot(index).getItemStack(); }
}
