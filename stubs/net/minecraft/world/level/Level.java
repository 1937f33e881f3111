// Stand-in: Minecraft 1.19.2.
package net.minecraft.world.level;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class Level {

    private final RecipeManager recipeManager = new RecipeManager();
    private final Map<BlockPos, BlockEntity> blockEntities = new LinkedHashMap<>();

    public void setBlock(BlockPos pos, Block block) {
        BlockEntity blockEntity = block.newBlockEntity(pos, new BlockState());
        if (blockEntity != null) {
            blockEntity.setLevel(this);
            blockEntities.put(pos, blockEntity);
        }
    }

    public BlockEntity m_7702_(BlockPos pos) { return blockEntities.get(pos); }

    public RecipeManager m_7465_() { return recipeManager; }

    /**
     * Ticks every block entity on each call; Minecraft ticks only those whose block supplies a
     * ticker.
     */
    public void tick() { blockEntities.values().forEach(BlockEntity::tick); }
}
