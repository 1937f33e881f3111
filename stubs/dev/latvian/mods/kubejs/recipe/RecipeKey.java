// Stand-in: KubeJS 6.1.
package dev.latvian.mods.kubejs.recipe;

import dev.latvian.mods.kubejs.recipe.component.RecipeComponent;

import java.util.ArrayList;
import java.util.List;

public class RecipeKey<T> {

    public final RecipeComponent<T> component;
    public final String name;
    public final List<String> names = new ArrayList<>();

    public RecipeKey(RecipeComponent<T> component, String name) {
        this.component = component;
        this.name = name;
        names.add(name);
    }

    public RecipeKey<T> alt(String... alternatives) {
        names.addAll(List.of(alternatives));
        return this;
    }
}
