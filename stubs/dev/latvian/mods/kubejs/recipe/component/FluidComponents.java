// Stand-in: KubeJS 6.1.
package dev.latvian.mods.kubejs.recipe.component;

import com.mojang.datafixers.util.Either;

import dev.latvian.mods.kubejs.fluid.InputFluid;
import dev.latvian.mods.kubejs.fluid.OutputFluid;
import dev.latvian.mods.kubejs.item.InputItem;
import dev.latvian.mods.kubejs.item.OutputItem;

public interface FluidComponents {

    RecipeComponent<Either<InputFluid, InputItem>[]> INPUT_OR_ITEM_ARRAY = new RecipeComponent<>() {
    };
    RecipeComponent<Either<OutputFluid, OutputItem>[]> OUTPUT_OR_ITEM_ARRAY = new RecipeComponent<>() {
    };
}
