// Stand-in: Minecraft 1.19.2.
package net.minecraft.world;

import net.minecraft.world.item.ItemStack;

public interface Container {

    ItemStack getItem(int index);
}
