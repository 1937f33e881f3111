// Stand-in: CoFH Lib 10.
package cofh.lib.inventory;

import cofh.core.util.helpers.ItemHelper;
import cofh.lib.api.inventory.IItemStackHolder;

import java.util.function.Predicate;

import net.minecraft.world.item.ItemStack;

public class ItemStorageCoFH implements IItemStackHolder {

    protected final Predicate<ItemStack> validator;
    protected ItemStack item = ItemStack.f_41583_;

    public ItemStorageCoFH(Predicate<ItemStack> validator) { this.validator = validator; }

    /** From outside: only what the validator takes; returns the rest. */
    public ItemStack insertItem(ItemStack stack) {
        // No simulate flag and, unlike CoFH, rebuilds the stack from its item alone, dropping tag
        // data.
        if (stack.m_41619_() || !validator.test(stack) || !isEmpty() && !ItemHelper.itemsEqualWithTags(item, stack)) { return stack; }
        int moved = Math.min(stack.m_41613_(), stack.m_41741_() - item.m_41613_());
        setItemStack(new ItemStack(stack.getItem(), item.m_41613_() + moved));
        return new ItemStack(stack.getItem(), stack.m_41613_() - moved);
    }

    public void setItemStack(ItemStack stack) { item = stack; }

    @Override
    public ItemStack getItemStack() { return item; }

    public void consume(int amount) {
        item.setCount(item.m_41613_() - amount);
        if (item.m_41619_()) { item = ItemStack.f_41583_; }
    }
}
