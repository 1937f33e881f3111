/*
 * Reactor block that passes its properties, class and block-entity type supplier straight to
 * TileBlockActive4Way and adds no behaviour of its own.
 */
package com.garrobex.chemreactor.block;

import cofh.core.block.TileBlockActive4Way;

import java.util.function.Supplier;

import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class ChemReactorBlock extends TileBlockActive4Way {

    public ChemReactorBlock(BlockBehaviour.Properties properties, Class<?> clazz, Supplier<BlockEntityType<?>> type) {
        super(properties, clazz, type);
    }
}
