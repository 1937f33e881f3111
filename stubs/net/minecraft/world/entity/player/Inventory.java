// Stand-in: Minecraft 1.19.2.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;

public class Inventory implements Container {

    public final Player player;
    /**
     * Armour and offhand slots are absent here.
     */
    public final List<ItemStack> items = new ArrayList<>(Collections.nCopies(36, ItemStack.f_41583_));

    public Inventory(Player player) { this.player = player; }

    @Override
    public ItemStack getItem(int index) { return items.get(index); }
}
