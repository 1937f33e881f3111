// Stand-in: Minecraft 1.19.2.
package net.minecraft.world.inventory;

import java.util.ArrayList;
import java.util.List;

public class AbstractContainerMenu {

    public final List<Slot> slots = new ArrayList<>();

    protected AbstractContainerMenu(MenuType<?> type, int windowId) {
    }

    /**
     * Doesn't set the slot's index here.
     */
    protected Slot m_38897_(Slot slot) {
        slots.add(slot);
        return slot;
    }
}
