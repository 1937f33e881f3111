// Stand-in: KubeJS 6.1.
package dev.latvian.mods.kubejs.recipe.schema;

import dev.latvian.mods.kubejs.recipe.RecipeKey;

public class RecipeSchema {

    public final RecipeKey<?>[] keys;

    public RecipeSchema(RecipeKey<?>... keys) { this.keys = keys; }
}
