// Stand-in: KubeJS 6.1.
package dev.latvian.mods.kubejs.recipe.schema;

import java.util.LinkedHashMap;
import java.util.Map;

public class RegisterRecipeSchemasEvent {

    public final Map<String, RecipeSchema> schemas = new LinkedHashMap<>();

    public RecipeNamespace namespace(String namespace) { return new RecipeNamespace(namespace, schemas); }
}
