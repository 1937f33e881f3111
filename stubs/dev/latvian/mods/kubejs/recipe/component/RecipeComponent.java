// Stand-in: KubeJS 6.1.
package dev.latvian.mods.kubejs.recipe.component;

import dev.latvian.mods.kubejs.recipe.RecipeKey;

public interface RecipeComponent<T> {

    default RecipeKey<T> key(String name) { return new RecipeKey<>(this, name); }
}
