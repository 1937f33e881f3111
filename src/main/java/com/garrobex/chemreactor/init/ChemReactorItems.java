/*
 * Registers the item form of the reactor block, so it can be held and placed.
 */
package com.garrobex.chemreactor.init;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ChemReactorItems {

    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "thermal_addon_chemreactor");

    /**
     * The supplier fetches the registered block through get(), so blocks must be registered before
     * items; the item is listed in one creative tab.
     */
    public static final RegistryObject<Item> CHEMICAL_REACTOR = ITEMS.register("chemical_reactor",
            () -> new BlockItem(ChemReactorBlocks.CHEMICAL_REACTOR.get(), new Item.Properties().m_41491_(CreativeModeTab.f_40753_)));
}
