// Stand-in: Minecraft 1.19.2.
package net.minecraft.network;

import net.minecraft.core.BlockPos;

public class FriendlyByteBuf {

    /**
     * Stores one position only.
     */
    private BlockPos pos;

    public FriendlyByteBuf writeBlockPos(BlockPos pos) {
        this.pos = pos;
        return this;
    }

    public BlockPos m_130135_() { return pos; }
}
