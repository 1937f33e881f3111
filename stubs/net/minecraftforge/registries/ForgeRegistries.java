// Stand-in: Forge 43.
package net.minecraftforge.registries;

import java.util.List;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.material.Fluid;

public class ForgeRegistries {

    public static final IForgeRegistry<Block> BLOCKS = new ForgeRegistry<>();
    public static final IForgeRegistry<Fluid> FLUIDS = new ForgeRegistry<>();
    public static final IForgeRegistry<Item> ITEMS = new ForgeRegistry<>();
    public static final IForgeRegistry<BlockEntityType<?>> BLOCK_ENTITY_TYPES = new ForgeRegistry<>();
    public static final IForgeRegistry<MenuType<?>> MENU_TYPES = new ForgeRegistry<>();
    public static final IForgeRegistry<RecipeType<?>> RECIPE_TYPES = new ForgeRegistry<>();
    public static final IForgeRegistry<RecipeSerializer<?>> RECIPE_SERIALIZERS = new ForgeRegistry<>();

    /** The order in which Forge fires registration. */
    public static final List<IForgeRegistry<?>> ORDER = List.of(BLOCKS, FLUIDS, ITEMS, BLOCK_ENTITY_TYPES, MENU_TYPES, RECIPE_TYPES, RECIPE_SERIALIZERS);

    static {
        FLUIDS.register(new ResourceLocation("empty"), Fluid.EMPTY);
        // Only these few vanilla fluids and items are pre-registered here, while Forge's
        // registries hold every vanilla entry.
        for (String fluid : List.of("water", "lava")) { FLUIDS.register(new ResourceLocation(fluid), new Fluid()); }
        for (String item : List.of("iron_ingot", "iron_nugget", "gold_ingot", "redstone", "coal", "sand", "gravel", "glass")) {
            ITEMS.register(new ResourceLocation(item), new Item(new Item.Properties()));
        }
    }
}
