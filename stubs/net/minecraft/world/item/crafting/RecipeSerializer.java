// Stand-in: Minecraft 1.19.2.
package net.minecraft.world.item.crafting;

import com.google.gson.JsonObject;

import net.minecraft.resources.ResourceLocation;

public interface RecipeSerializer<T> {

    T fromJson(ResourceLocation recipeId, JsonObject json);
}
