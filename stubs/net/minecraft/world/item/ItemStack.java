// Stand-in: Minecraft 1.19.2.
package net.minecraft.world.item;

import net.minecraft.network.chat.Component;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.ForgeRegistries;

public class ItemStack {

    public static final ItemStack f_41583_ = new ItemStack((Item) null, 0);

    private final Item item;
    private int count;

    public ItemStack(Block block) { this(block.asItem(), 1); }

    public ItemStack(Item item, int count) {
        this.item = item;
        this.count = count;
    }

    /**
     * Empty stacks give null here; Minecraft gives air.
     */
    public Item getItem() { return m_41619_() ? null : item; }

    public int m_41613_() { return m_41619_() ? 0 : count; }

    public void setCount(int count) { this.count = count; }

    /**
     * Fixed at 64 here; Minecraft asks the item.
     */
    public int m_41741_() { return 64; }

    public boolean m_41619_() { return item == null || count <= 0; }

    public Component m_41786_() { return Component.translatable(item.getDescriptionId()); }

    @Override
    public String toString() { return m_41619_() ? "empty" : count + " " + ForgeRegistries.ITEMS.getKey(item); }
}
