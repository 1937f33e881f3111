/*
 * Registers the chemical reactor block under the mod namespace; its supplier builds a
 * ChemReactorBlock from block properties, the tile class and a lazy reference to the block entity
 * type.
 */
package com.garrobex.chemreactor.init;

import com.garrobex.chemreactor.block.ChemReactorBlock;
import com.garrobex.chemreactor.block.entity.ChemReactorTile;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.Material;
import net.minecraft.world.level.material.MaterialColor;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ChemReactorBlocks {

        public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS, "thermal_addon_chemreactor");

        /**
         * The block entity type is passed as a method reference, not as a resolved value, because
         * ChemReactorBlockEntities calls CHEMICAL_REACTOR.get() on this block; resolving both
         * eagerly would make each registration wait on the other.
         */
        public static final RegistryObject<Block> CHEMICAL_REACTOR = BLOCKS.register("chemical_reactor", () -> new ChemReactorBlock(BlockBehaviour.Properties.m_60944_(Material.f_76279_, MaterialColor.f_76404_)
                .m_60913_(3.5F, 8)
                .m_60918_(SoundType.f_56743_)
                .m_60999_(), ChemReactorTile.class, ChemReactorBlockEntities.CHEMICAL_REACTOR::get));
}
