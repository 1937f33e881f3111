// Stand-in: Minecraft 1.19.2.
package net.minecraft.world.item.crafting;

import net.minecraft.world.item.ItemStack;

public class Ingredient {

    public static final Ingredient f_43901_ = new Ingredient();

    private final ItemStack[] items;

    public Ingredient(ItemStack... items) { this.items = items; }

    public ItemStack[] m_43908_() { return items; }
}
