// Stand-in: KubeJS 6.1.
package dev.latvian.mods.kubejs;

import dev.latvian.mods.kubejs.recipe.schema.RegisterRecipeSchemasEvent;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Collections;

public class KubeJSPlugins {

    public static RegisterRecipeSchemasEvent registerRecipeSchemas() throws Exception {
        RegisterRecipeSchemasEvent event = new RegisterRecipeSchemasEvent();
        for (URL url : Collections.list(KubeJSPlugins.class.getClassLoader().getResources("kubejs.plugins.txt"))) {
            try (InputStream in = url.openStream()) {
                for (String line : new String(in.readAllBytes(), StandardCharsets.UTF_8).split("\n")) {
                    if (!line.isBlank()) {
                        ((KubeJSPlugin) Class.forName(line.trim()).getConstructor().newInstance()).registerRecipeSchemas(event);
                    }
                }
            }
        }
        return event;
    }
}
