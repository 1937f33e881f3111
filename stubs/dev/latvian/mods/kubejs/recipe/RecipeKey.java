// Stand-in: KubeJS 6.1.
package dev.latvian.mods.kubejs.recipe;

import dev.latvian.mods.kubejs.recipe.component.RecipeComponent;

import java.util.ArrayList;
import java.util.List;

public class RecipeKey<T> {

    public final List<String> names = new ArrayList<>();

    /**
     * Unlike KubeJS, the component argument is discarded.
     */
    public RecipeKey(RecipeComponent<T> component, String name) {
        names.add(name);
    }

    public RecipeKey<T> alt(String... alternatives) {
        names.addAll(List.of(alternatives));
        return this;
    }
}
