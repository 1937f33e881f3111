/*
 * Sets up the mod. The constructor attaches the block, item, block entity, recipe type, serializer
 * and menu registers to the mod event bus, adds the reactor's recipe manager to Thermal's recipe
 * managers, and hooks a client-setup listener. On the client, that listener links the reactor menu
 * type to a factory that builds ChemReactorScreen, so the machine's menu opens with this GUI.
 */
package com.garrobex.chemreactor;

import cofh.thermal.lib.common.ThermalRecipeManagers;

import com.garrobex.chemreactor.client.ChemReactorScreen;
import com.garrobex.chemreactor.init.ChemReactorBlockEntities;
import com.garrobex.chemreactor.init.ChemReactorBlocks;
import com.garrobex.chemreactor.init.ChemReactorItems;
import com.garrobex.chemreactor.init.ChemReactorMenus;
import com.garrobex.chemreactor.init.ChemReactorRecipeSerializers;
import com.garrobex.chemreactor.init.ChemReactorRecipeTypes;
import com.garrobex.chemreactor.recipe.ChemReactorRecipeManager;

import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod(ChemReactorAddon.MOD_ID)
public class ChemReactorAddon {

    /**
     * Also the namespace of the GUI texture and block texture paths used in ChemReactorScreen, so
     * changing it changes where those assets are looked up.
     */
    public static final String MOD_ID = "thermal_addon_chemreactor";

    public ChemReactorAddon() {

        IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();

        ChemReactorBlocks.BLOCKS.register(bus);
        ChemReactorItems.ITEMS.register(bus);
        ChemReactorBlockEntities.BLOCK_ENTITIES.register(bus);
        ChemReactorRecipeTypes.RECIPE_TYPES.register(bus);
        ChemReactorRecipeSerializers.RECIPE_SERIALIZERS.register(bus);
        ChemReactorMenus.MENUS.register(bus);

        ThermalRecipeManagers.registerManager(ChemReactorRecipeManager.instance());

        bus.addListener(this::clientSetup);
    }

    private void clientSetup(FMLClientSetupEvent event) {
        // The menu-to-screen link is made inside work queued through enqueueWork, not directly in
        // the event callback.
        event.enqueueWork(() ->
                MenuScreens.m_96206_(
                        ChemReactorMenus.CHEM_REACTOR.get(),
                        (menu, playerInv, title) -> new ChemReactorScreen(menu, playerInv, title)
                )
        );
    }
}
