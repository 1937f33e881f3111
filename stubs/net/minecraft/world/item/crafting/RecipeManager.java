// Stand-in: Minecraft 1.19.2.
package net.minecraft.world.item.crafting;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mojang.logging.LogUtils;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

import org.slf4j.Logger;

public class RecipeManager {

    private static final Logger LOGGER = LogUtils.getLogger();

    private final Map<ResourceLocation, Recipe> recipes = new LinkedHashMap<>();

    /** Reads data/NAMESPACE/recipes in a data pack folder. */
    public void load(Path datapack) throws IOException {
        recipes.clear();
        Path data = datapack.resolve("data");
        List<Path> files;
        try (Stream<Path> walk = Files.walk(data)) { files = walk.filter(f -> f.toString().endsWith(".json")).sorted().toList(); }
        for (Path file : files) {
            Path path = data.relativize(file);
            if (path.getNameCount() < 3 || !path.getName(1).toString().equals("recipes")) { continue; }
            String name = path.subpath(2, path.getNameCount()).toString().replace('\\', '/');
            ResourceLocation id = new ResourceLocation(path.getName(0).toString(), name.substring(0, name.length() - 5));
            try {
                JsonObject json = JsonParser.parseString(Files.readString(file)).getAsJsonObject();
                // Forge's "conditions" key is not read here, while Forge skips a recipe whose
                // conditions fail.
                RecipeSerializer<?> serializer = ForgeRegistries.RECIPE_SERIALIZERS.getValue(new ResourceLocation(json.get("type").getAsString()));
                if (serializer == null) { throw new IllegalArgumentException("Unknown recipe serializer " + json.get("type")); }
                recipes.put(id, (Recipe) serializer.fromJson(id, json));
            } catch (RuntimeException e) {
                LOGGER.error("Parsing error loading recipe {}: {}", id, e.getMessage());
            }
        }
    }

    public <T> List<T> m_44013_(RecipeType<T> type) {
        List<T> ret = new ArrayList<>();
        for (Recipe recipe : recipes.values()) {
            if (recipe.m_6671_() == type) { ret.add((T) recipe); }
        }
        return ret;
    }
}
