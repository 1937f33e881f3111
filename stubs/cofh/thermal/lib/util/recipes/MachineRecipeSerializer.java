// Stand-in: Thermal 10.
package cofh.thermal.lib.util.recipes;

import cofh.lib.fluid.FluidIngredient;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;

public record MachineRecipeSerializer<T extends ThermalRecipe>(IFactory<T> factory, int defaultEnergy) implements RecipeSerializer<T> {

    /** "ingredient" or "ingredients": items ({"item", "count"}, or an array of such alternatives) and fluids ({"fluid", "amount"});
        "result" or "results": items (with "count" and "chance") and fluids; "energy" and "experience". */
    @Override
    public T fromJson(ResourceLocation recipeId, JsonObject json) {
        List<Ingredient> inputItems = new ArrayList<>();
        List<FluidIngredient> inputFluids = new ArrayList<>();
        List<ItemStack> outputItems = new ArrayList<>();
        List<Float> outputItemChances = new ArrayList<>();
        List<FluidStack> outputFluids = new ArrayList<>();

        // Only item ids are read here, so a {"tag": ...} entry, which Thermal's own serializer
        // accepts, has no "item" key and fails in lookup.
        for (JsonElement element : entries(json, "ingredient", "ingredients")) {
            if (element.isJsonArray()) {
                List<ItemStack> alternatives = new ArrayList<>();
                element.getAsJsonArray().forEach(e -> alternatives.add(item(e.getAsJsonObject())));
                inputItems.add(new Ingredient(alternatives.toArray(new ItemStack[0])));
            } else if (element.getAsJsonObject().has("fluid")) {
                inputFluids.add(new FluidIngredient(fluid(element.getAsJsonObject())));
            } else {
                inputItems.add(new Ingredient(item(element.getAsJsonObject())));
            }
        }
        for (JsonElement element : entries(json, "result", "results")) {
            JsonObject result = element.getAsJsonObject();
            if (result.has("fluid")) {
                outputFluids.add(fluid(result));
            } else {
                outputItems.add(item(result));
                outputItemChances.add(result.has("chance") ? result.get("chance").getAsFloat() : 1.0F);
            }
        }
        if (inputItems.isEmpty() && inputFluids.isEmpty() || outputItems.isEmpty() && outputFluids.isEmpty()) {
            throw new JsonSyntaxException("Recipe " + recipeId + " needs at least one input and one output");
        }
        int energy = json.has("energy") ? json.get("energy").getAsInt() : defaultEnergy;
        float experience = json.has("experience") ? json.get("experience").getAsFloat() : 0.0F;
        return factory.create(recipeId, energy, experience, inputItems, inputFluids, outputItems, outputItemChances, outputFluids);
    }

    private static List<JsonElement> entries(JsonObject json, String single, String multiple) {
        List<JsonElement> ret = new ArrayList<>();
        if (json.has(single)) {
            ret.add(json.get(single));
        } else if (json.has(multiple)) {
            json.getAsJsonArray(multiple).forEach(ret::add);
        }
        return ret;
    }

    private static ItemStack item(JsonObject json) {
        return new ItemStack(lookup(ForgeRegistries.ITEMS, json, "item"), json.has("count") ? json.get("count").getAsInt() : 1);
    }

    private static FluidStack fluid(JsonObject json) {
        return new FluidStack(lookup(ForgeRegistries.FLUIDS, json, "fluid"), json.has("amount") ? json.get("amount").getAsInt() : 1000);
    }

    private static <V> V lookup(IForgeRegistry<V> registry, JsonObject json, String key) {
        V value = registry.getValue(new ResourceLocation(json.get(key).getAsString()));
        if (value == null) { throw new JsonSyntaxException("Unknown " + key + " " + json.get(key)); }
        return value;
    }

    public interface IFactory<T> {

        T create(ResourceLocation recipeId, int energy, float experience, List<Ingredient> inputItems, List<FluidIngredient> inputFluids,
                 List<ItemStack> outputItems, List<Float> outputItemChances, List<FluidStack> outputFluids);
    }
}
