// Stand-in: CoFH Core 10.
package cofh.core.block;

import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class TileBlockActive4Way extends Block {

    protected final Supplier<? extends BlockEntityType<?>> blockEntityType;

    /**
     * Ignores tileClass and, unlike CoFH's block, has no facing or active state.
     */
    public TileBlockActive4Way(BlockBehaviour.Properties properties, Class<?> tileClass, Supplier<? extends BlockEntityType<?>> blockEntityType) {
        super(properties);
        this.blockEntityType = blockEntityType;
    }

    @Override
    public BlockEntity newBlockEntity(BlockPos pos, BlockState state) { return blockEntityType.get().create(pos, state); }
}
