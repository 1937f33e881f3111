// Stand-in: Minecraft 1.19.2.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public class BlockEntity {

    protected Level f_58857_;
    protected final BlockPos f_58858_;

    /**
     * Unlike Minecraft, type and state are not kept.
     */
    public BlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) { f_58858_ = pos; }

    public void setLevel(Level level) { f_58857_ = level; }

    public void tick() {
    }
}
