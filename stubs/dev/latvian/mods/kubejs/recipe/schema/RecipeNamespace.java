// Stand-in: KubeJS 6.1.
package dev.latvian.mods.kubejs.recipe.schema;

import java.util.Map;

public record RecipeNamespace(String name, Map<String, RecipeSchema> schemas) {

    public void register(String id, RecipeSchema schema) { schemas.put(name + ":" + id, schema); }
}
