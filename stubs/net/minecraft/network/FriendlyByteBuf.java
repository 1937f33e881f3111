// Stand-in: Minecraft 1.19.2.
package net.minecraft.network;

import java.util.ArrayDeque;
import java.util.Deque;

import net.minecraft.core.BlockPos;

public class FriendlyByteBuf {

    private final Deque<Integer> data = new ArrayDeque<>();

    public FriendlyByteBuf writeBlockPos(BlockPos pos) {
        data.add(pos.x());
        data.add(pos.y());
        data.add(pos.z());
        return this;
    }

    public BlockPos m_130135_() { return new BlockPos(data.poll(), data.poll(), data.poll()); }
}
