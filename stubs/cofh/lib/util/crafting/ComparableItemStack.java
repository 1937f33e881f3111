// Stand-in: CoFH Lib 10.
package cofh.lib.util.crafting;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public record ComparableItemStack(Item item) {

    public ComparableItemStack(ItemStack stack) { this(stack.getItem()); }
}
