// Stand-in: CoFH Lib 10.
package cofh.lib.util.crafting;

import java.util.Objects;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public class ComparableItemStack {

    protected final Item item;

    public ComparableItemStack(ItemStack stack) { item = stack.getItem(); }

    @Override
    public boolean equals(Object o) { return o instanceof ComparableItemStack other && other.item == item; }

    @Override
    public int hashCode() { return Objects.hashCode(item); }
}
