// Stand-in: CoFH Lib 10.
package cofh.lib.util.recipes;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.crafting.RecipeType;

public class SerializableRecipeType<T> implements RecipeType<T> {

    private final ResourceLocation id;

    public SerializableRecipeType(String namespace, String path) { id = new ResourceLocation(namespace, path); }

    @Override
    public String toString() { return id.toString(); }
}
