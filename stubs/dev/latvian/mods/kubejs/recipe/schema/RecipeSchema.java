// Stand-in: KubeJS 6.1.
package dev.latvian.mods.kubejs.recipe.schema;

import dev.latvian.mods.kubejs.recipe.RecipeKey;

public record RecipeSchema(RecipeKey<?>... keys) {
}
