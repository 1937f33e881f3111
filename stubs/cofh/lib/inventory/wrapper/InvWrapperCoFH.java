// Stand-in: CoFH Lib 10.
package cofh.lib.inventory.wrapper;

import cofh.lib.inventory.ManagedItemInv;

import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;

public record InvWrapperCoFH(ManagedItemInv inventory) implements Container {

    @Override
    public ItemStack getItem(int index) { return inventory.getSlot(index).getItemStack(); }
}
