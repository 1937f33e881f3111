// Stand-in: Minecraft 1.19.2.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.registries.ForgeRegistries;

public class Block {

    public Block(BlockBehaviour.Properties properties) {
    }

    /**
     * A block with no item gives null here; Minecraft gives air.
     */
    public Item asItem() { return Item.BY_BLOCK.get(this); }

    public String getDescriptionId() {
        ResourceLocation id = ForgeRegistries.BLOCKS.getKey(this);
        return "block." + id.namespace() + "." + id.path();
    }

    public BlockEntity newBlockEntity(BlockPos pos, BlockState state) { return null; }
}
