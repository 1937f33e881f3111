/*
 * Registers the menu type for the reactor's screen under the mod namespace.
 */
package com.garrobex.chemreactor.init;

import cofh.core.util.ProxyUtils;

import com.garrobex.chemreactor.inventory.ChemReactorContainer;

import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.common.extensions.IForgeMenuType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ChemReactorMenus {
    public static final DeferredRegister<MenuType<?>> MENUS = DeferredRegister.create(ForgeRegistries.MENU_TYPES, "thermal_addon_chemreactor");

    /**
     * On the client the factory rebuilds the container from the opening packet: it reads the block
     * position from the extra data buffer and pairs it with the client world and player, so the
     * server must write that position when it opens the menu.
     */
    public static final RegistryObject<MenuType<ChemReactorContainer>> CHEM_REACTOR = MENUS.register("chemical_reactor",
            () -> IForgeMenuType.create((windowId, inv, data) -> new ChemReactorContainer(windowId, ProxyUtils.getClientWorld(), data.m_130135_(), inv, ProxyUtils.getClientPlayer())));


}
