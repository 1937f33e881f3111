// Stand-in: CoFH Lib 10.
package cofh.lib.api.inventory;

import net.minecraft.world.item.ItemStack;

public interface IItemStackHolder {

    ItemStack getItemStack();

    default boolean isEmpty() { return getItemStack().m_41619_(); }
}
