/*
 * Registers the chemical reactor's block entity type under the mod namespace through a deferred
 * register, so the type is built when the registry event fires rather than when the class loads.
 */
package com.garrobex.chemreactor.init;

import com.garrobex.chemreactor.block.entity.ChemReactorTile;

import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ChemReactorBlockEntities {

    public static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITIES = DeferredRegister.create(ForgeRegistries.BLOCK_ENTITY_TYPES, "thermal_addon_chemreactor");

    /**
     * The type is built from the tile constructor and the registered reactor block, and this
     * supplier calls get() on that block, so the block register must be filled before this one
     * runs.
     */
    public static final RegistryObject<BlockEntityType<ChemReactorTile>> CHEMICAL_REACTOR = BLOCK_ENTITIES.register("chemical_reactor", () -> BlockEntityType.Builder.m_155273_(ChemReactorTile::new,
                    ChemReactorBlocks.CHEMICAL_REACTOR.get()).m_58966_(null));
}
