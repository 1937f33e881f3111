// Stand-in: CoFH Core 10.
package cofh.core.util.helpers;

import net.minecraft.world.item.ItemStack;

public class ItemHelper {

    public static boolean itemsEqual(ItemStack stackA, ItemStack stackB) { return !stackA.m_41619_() && stackA.getItem() == stackB.getItem(); }

    /**
     * Ignores NBT tags here, unlike CoFH's.
     */
    public static boolean itemsEqualWithTags(ItemStack stackA, ItemStack stackB) { return itemsEqual(stackA, stackB); }
}
