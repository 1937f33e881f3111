// Stand-in: CoFH Core 10.
package cofh.core.inventory.container;

import cofh.lib.inventory.container.slot.SlotCoFH;
import cofh.lib.inventory.wrapper.InvWrapperCoFH;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.level.Level;

public class TileCoFHContainer extends AbstractContainerMenu {

    protected final List<SlotCoFH> augmentSlots = new ArrayList<>();

    /**
     * Ignores level, pos, inventory and player, whereas CoFH's container looks up the tile at pos.
     */
    public TileCoFHContainer(MenuType<?> type, int windowId, Level level, BlockPos pos, Inventory inventory, Player player) {
        super(type, windowId);
    }

    protected void bindAugmentSlots(InvWrapperCoFH invWrapper, int startIndex, int numSlots) {
        for (int i = 0; i < numSlots; ++i) {
            SlotCoFH slot = new SlotCoFH(invWrapper, startIndex + i, 0, 0);
            augmentSlots.add(slot);
            m_38897_(slot);
        }
    }

    protected void bindPlayerInventory(Inventory inventory) {
        for (int i = 9; i < 36; ++i) {
            m_38897_(new Slot(inventory, i, 8 + i % 9 * 18, 84 + (i / 9 - 1) * 18));
        }
        for (int i = 0; i < 9; ++i) {
            m_38897_(new Slot(inventory, i, 8 + i * 18, 142));
        }
    }

    public int getNumAugmentSlots() { return augmentSlots.size(); }

    public List<SlotCoFH> getAugmentSlots() { return augmentSlots; }
}
