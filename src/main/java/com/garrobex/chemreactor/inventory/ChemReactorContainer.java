/*
 * Menu for the reactor on both sides: it finds the tile at the given position, wraps its item
 * inventory, and lays out machine slots, augment slots and the player inventory at screen
 * coordinates.
 */
package com.garrobex.chemreactor.inventory;

import cofh.core.inventory.container.TileCoFHContainer;
import cofh.lib.inventory.container.slot.SlotCoFH;
import cofh.lib.inventory.wrapper.InvWrapperCoFH;

import com.garrobex.chemreactor.block.entity.ChemReactorTile;
import com.garrobex.chemreactor.init.ChemReactorMenus;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class ChemReactorContainer extends TileCoFHContainer {

    public final ChemReactorTile tile;


    public ChemReactorContainer(int windowId, Level level, BlockPos pos, Inventory inventory, Player player) {
        super(ChemReactorMenus.CHEM_REACTOR.get(), windowId, level, pos, inventory, player);

        // The cast requires the block entity at pos to be a ChemReactorTile; any other block
        // entity there throws ClassCastException.
        tile = (ChemReactorTile) level.m_7702_(pos);

        // Slot indices below are positions in this wrapped inventory and must match the tile's own
        // slot order.
        InvWrapperCoFH tileInv = new InvWrapperCoFH(tile.getItemInv());
        //INPUT
        this.m_38897_(new SlotCoFH(tileInv, 0, 38, 53));
        this.m_38897_(new SlotCoFH(tileInv, 1, 58, 53));
        //OUTPUT
        this.m_38897_(new SlotCoFH(tileInv, 2, 119, 22));
        this.m_38897_(new SlotCoFH(tileInv, 3, 119, 46));
        // Index 4 sits apart at the left edge (x 8), away from both the input pair and the output
        // column.
        this.m_38897_(new SlotCoFH(tileInv, 4, 8, 53));

        // Augment slots start at index 5, right after the five machine slots, and their count
        // comes from augSize; player slots are added last, so they follow every tile slot in the
        // menu's index order.
        bindAugmentSlots(tileInv, 5, tile.augSize());
        bindPlayerInventory(inventory);
    }
}
