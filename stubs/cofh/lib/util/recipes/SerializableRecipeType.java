// Stand-in: CoFH Lib 10.
package cofh.lib.util.recipes;

import net.minecraft.world.item.crafting.RecipeType;

public record SerializableRecipeType<T>(String namespace, String path) implements RecipeType<T> {

    @Override
    public String toString() { return namespace + ":" + path; }
}
