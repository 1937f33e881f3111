/*
 * Shared setup for the tests. reactor loads the mod into Forge on its first call only; every call
 * then makes a new ClientLevel, places the reactor block at POS, puts the level and a player named
 * tester on Minecraft.m_91087_(), and returns the block entity at POS. recipes writes JSON files
 * into a temporary data pack and loads them into that same level's recipe manager, so it must be
 * called after reactor. tick, stack and fluid work on the current level and the Forge registries.
 */
package com.garrobex.chemreactor;

import cofh.thermal.lib.common.ThermalRecipeManagers;

import com.garrobex.chemreactor.block.entity.ChemReactorTile;
import com.garrobex.chemreactor.init.ChemReactorBlocks;

import java.nio.file.Files;
import java.nio.file.Path;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;

/** Forge loads the mod once; each test gets a new client level (the world here) with a placed reactor. */
public final class TestHosts {

    public static final BlockPos POS = new BlockPos(0, 64, 0);

    /**
     * Static, so it lasts for the whole test JVM; without it every reactor call would load the mod
     * again.
     */
    private static boolean loaded;

    public static ChemReactorTile reactor() throws Exception {
        if (!loaded) {
            FMLJavaModLoadingContext.load(ChemReactorAddon.class);
            loaded = true;
        }
        ClientLevel level = new ClientLevel();
        level.setBlock(POS, ChemReactorBlocks.CHEMICAL_REACTOR.get());
        Minecraft.m_91087_().f_91073_ = level;
        Minecraft.m_91087_().player = new Player("tester");
        // The cast expects the block placed above to have given a ChemReactorTile at POS; any
        // other block entity throws ClassCastException.
        return (ChemReactorTile) level.m_7702_(POS);
    }

    /** Loads chem_reactor recipes (their members, quoted with ') from a data pack, then Thermal's refresh. */
    public static void recipes(String... recipes) throws Exception {
        Path pack = Files.createTempDirectory("datapack");
        Path folder = Files.createDirectories(pack.resolve("data/test/recipes"));
        for (int i = 0; i < recipes.length; ++i) {
            // For example, the member string 'ingredient': {'item': 'sand'} becomes r0.json
            // holding {"type": "thermal_addon_chemreactor:chem_reactor", "ingredient": {"item":
            // "sand"}}. Every single quote is replaced, so item or fluid names cannot contain one.
            Files.writeString(folder.resolve("r" + i + ".json"), ("{'type': 'thermal_addon_chemreactor:chem_reactor', " + recipes[i] + "}").replace('\'', '"'));
        }
        RecipeManager recipeManager = Minecraft.m_91087_().f_91073_.m_7465_();
        recipeManager.load(pack);
        // Called after load, so the refresh sees the recipes just read from the pack.
        ThermalRecipeManagers.refresh(recipeManager);
    }

    public static void tick(int ticks) {
        for (int i = 0; i < ticks; ++i) {
            Minecraft.m_91087_().f_91073_.tick();
        }
    }

    public static ItemStack stack(String item, int count) {
        // An id with no namespace, such as sand, resolves to minecraft:sand, which is what the
        // expected strings in the tests show.
        return new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation(item)), count);
    }

    public static FluidStack fluid(String fluid, int amount) {
        return new FluidStack(ForgeRegistries.FLUIDS.getValue(new ResourceLocation(fluid)), amount);
    }
}
