// Stand-in: Minecraft 1.19.2.
package net.minecraft.world.item.crafting;

import net.minecraft.world.item.ItemStack;

public record Ingredient(ItemStack... items) {

    public static final Ingredient f_43901_ = new Ingredient();

    public ItemStack[] m_43908_() { return items; }
}
