// Stand-in: KubeJS 6.1.
package dev.latvian.mods.kubejs.recipe.component;

public interface NumberComponent {

    RecipeComponent<Integer> INT = new RecipeComponent<>() {
    };
}
