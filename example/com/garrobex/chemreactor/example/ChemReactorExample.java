/*
 * Runs the addon once against the hosts: it registers the addon, sets a client world and player,
 * and loads recipes from a data pack folder. For each recipe it places a fresh reactor, fills its
 * inputs, powers it only if the manager finds a match, and ticks until the reactor goes idle. It
 * then opens the reactor screen, lays out each JEI recipe through the plugin, and lists each
 * KubeJS schema's keys.
 */
package com.garrobex.chemreactor.example;

import cofh.thermal.lib.common.ThermalRecipeManagers;

import com.garrobex.chemreactor.ChemReactorAddon;
import com.garrobex.chemreactor.block.entity.ChemReactorTile;
import com.garrobex.chemreactor.client.ChemReactorScreen;
import com.garrobex.chemreactor.client.compat.jei.ChemReactorJeiPlugin;
import com.garrobex.chemreactor.init.ChemReactorBlocks;
import com.garrobex.chemreactor.init.ChemReactorMenus;
import com.garrobex.chemreactor.init.ChemReactorRecipeTypes;
import com.garrobex.chemreactor.recipe.ChemReactorRecipe;
import com.garrobex.chemreactor.recipe.ChemReactorRecipeManager;
import com.mojang.blaze3d.vertex.PoseStack;

import dev.latvian.mods.kubejs.KubeJSPlugins;

import java.nio.file.Path;
import java.util.Arrays;
import java.util.List;

import mezz.jei.api.recipe.category.IRecipeCategory;
import mezz.jei.library.PluginLoader;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

/** Plays the hosts' part once through (Forge, Minecraft, the world, a player, JEI, KubeJS) and prints what each gives back. */
public class ChemReactorExample {

    public static void main(String[] args) throws Exception {
        // Runs first, so the registry objects fetched with get() below already exist.
        FMLJavaModLoadingContext.load(ChemReactorAddon.class);
        System.out.println("Forge: registered " + ChemReactorBlocks.CHEMICAL_REACTOR.get().getDescriptionId());

        ClientLevel level = new ClientLevel();
        Player player = new Player("player");
        Minecraft.m_91087_().f_91073_ = level;
        Minecraft.m_91087_().player = player;
        // The first argument, if given, names the data pack folder; otherwise example/datapack is
        // read.
        level.m_7465_().load(Path.of(args.length > 0 ? args[0] : "example/datapack"));
        // Runs after the load so that the Thermal managers see these recipes; the next line prints
        // Minecraft's count beside the reactor manager's so the two can be compared.
        ThermalRecipeManagers.refresh(level.m_7465_());
        List<ChemReactorRecipe> recipes = level.m_7465_().m_44013_(ChemReactorRecipeTypes.CHEM_REACTOR.get());
        System.out.println("Minecraft: " + recipes.size() + " recipes; the manager kept " + ChemReactorRecipeManager.instance().getRecipeList().size());

        BlockPos pos = new BlockPos(0, 64, 0);
        for (ChemReactorRecipe recipe : recipes) {
            // Placing the block again puts a new tile at the same position, so each recipe starts
            // from a new reactor.
            level.setBlock(pos, ChemReactorBlocks.CHEMICAL_REACTOR.get());
            ChemReactorTile tile = (ChemReactorTile) level.m_7702_(pos);
            // Only the first stack that each ingredient allows is used, and at most two item and
            // two fluid inputs are loaded.
            for (int i = 0; i < recipe.getInputItems().size() && i < 2; ++i) {
                tile.inputSlots().get(i).insertItem(recipe.getInputItems().get(i).m_43908_()[0]);
            }
            for (int i = 0; i < recipe.getInputFluids().size() && i < 2; ++i) {
                tile.getTank(i).fill(recipe.getInputFluids().get(i).getFluids()[0]);
            }
            // Checked before any energy is given, so a rejected recipe's reactor is never powered
            // or ticked.
            if (ChemReactorRecipeManager.instance().getRecipe(tile) == null) {
                continue; // the manager rejected it
            }
            tile.getEnergyStorage().receiveEnergy(recipe.getEnergy());
            int ticks = 0;
            do {
                level.tick();
            } while (tile.isActive && ++ticks < 1000);
            System.out.println("World: " + recipe.m_6423_() + ", " + ticks + " ticks: made " + tile.outputSlots().get(0).getItemStack() + ", "
                    + tile.getTank(2).getFluidStack() + "; left " + tile.inputSlots().get(0).getItemStack() + ", " + tile.getTank(0).getFluidStack());
        }

        // The buffer carries the reactor's position to the menu that the screen is built on.
        ChemReactorScreen screen = MenuScreens.create(ChemReactorMenus.CHEM_REACTOR.get(), 1, player.inventory,
                new FriendlyByteBuf().writeBlockPos(pos), Component.literal("Chemical Reactor"));
        screen.m_7856_();
        screen.render(new PoseStack(), 0, 0, 0);
        // Compares a menu the tile builds directly with the one the screen got from the buffer,
        // then names the panels the screen holds after init and render.
        System.out.println("Player: " + ((ChemReactorTile) level.m_7702_(pos)).m_7208_(1, player.inventory, player).slots.size() + " slots, "
                + screen.getMenu().slots.size() + " rebuilt; panels " + screen.panels.stream().map(panel -> panel.getClass().getSimpleName()).toList());

        PluginLoader jei = PluginLoader.load(ChemReactorJeiPlugin.class);
        // Takes the first registered category as the reactor's.
        IRecipeCategory<ChemReactorRecipe> category = (IRecipeCategory<ChemReactorRecipe>) jei.categories.get(0);
        for (Object recipe : jei.recipes.get(ChemReactorJeiPlugin.CHEM_REACTOR_TYPE)) {
            System.out.println("JEI: " + category.getTitle().getString() + " " + jei.layout(category, (ChemReactorRecipe) recipe).stream()
                    .map(slot -> slot.ingredients + "" + slot.tooltip()).toList());
        }
        KubeJSPlugins.registerRecipeSchemas().schemas.forEach((id, schema) ->
                System.out.println("KubeJS: " + id + " " + Arrays.stream(schema.keys()).map(key -> key.names).toList()));
    }
}
