// Stand-in: JEI 11, the host that runs JEI plugins.
package mezz.jei.library;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import mezz.jei.api.IModPlugin;
import mezz.jei.api.JeiPlugin;
import mezz.jei.api.gui.builder.IRecipeSlotBuilder;
import mezz.jei.api.gui.drawable.IDrawableAnimated;
import mezz.jei.api.gui.drawable.IDrawableBuilder;
import mezz.jei.api.gui.drawable.IDrawableStatic;
import mezz.jei.api.gui.ingredient.IRecipeSlotTooltipCallback;
import mezz.jei.api.gui.ingredient.IRecipeSlotsView;
import mezz.jei.api.helpers.IGuiHelper;
import mezz.jei.api.helpers.IJeiHelpers;
import mezz.jei.api.ingredients.IIngredientType;
import mezz.jei.api.recipe.IFocusGroup;
import mezz.jei.api.recipe.RecipeIngredientRole;
import mezz.jei.api.recipe.RecipeType;
import mezz.jei.api.recipe.category.IRecipeCategory;
import mezz.jei.api.registration.IGuiHandlerRegistration;
import mezz.jei.api.registration.IRecipeCatalystRegistration;
import mezz.jei.api.registration.IRecipeCategoryRegistration;
import mezz.jei.api.registration.IRecipeRegistration;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;

public class PluginLoader implements IRecipeCategoryRegistration, IRecipeRegistration, IRecipeCatalystRegistration, IGuiHandlerRegistration,
        IJeiHelpers, IGuiHelper {

    public final List<IRecipeCategory<?>> categories = new ArrayList<>();
    public final Map<RecipeType<?>, List<?>> recipes = new LinkedHashMap<>();
    public final Map<RecipeType<?>, List<ItemStack>> catalysts = new LinkedHashMap<>();
    public final List<ClickArea> clickAreas = new ArrayList<>();

    /**
     * Only the classes passed in are examined, and each needs a public no-argument constructor;
     * JEI instead finds every class marked with the annotation across the loaded mods.
     */
    public static PluginLoader load(Class<?>... candidates) throws ReflectiveOperationException {
        PluginLoader loader = new PluginLoader();
        List<IModPlugin> plugins = new ArrayList<>();
        for (Class<?> candidate : candidates) {
            if (candidate.isAnnotationPresent(JeiPlugin.class)) { plugins.add((IModPlugin) candidate.getConstructor().newInstance()); }
        }
        plugins.forEach(plugin -> plugin.registerCategories(loader));
        plugins.forEach(plugin -> plugin.registerRecipes(loader));
        plugins.forEach(plugin -> plugin.registerRecipeCatalysts(loader));
        plugins.forEach(plugin -> plugin.registerGuiHandlers(loader));
        return loader;
    }

    public <T> List<SlotLayout> layout(IRecipeCategory<T> category, T recipe) {
        List<SlotLayout> slots = new ArrayList<>();
        category.setRecipe((role, x, y) -> {
            SlotLayout slot = new SlotLayout(role, x, y);
            slots.add(slot);
            return slot;
        }, recipe, new IFocusGroup() {
        });
        category.draw(recipe, new IRecipeSlotsView() {
        }, new PoseStack(), 0, 0);
        return slots;
    }

    @Override
    public IJeiHelpers getJeiHelpers() { return this; }

    @Override
    public IGuiHelper getGuiHelper() { return this; }

    @Override
    public void addRecipeCategories(IRecipeCategory<?>... categories) { this.categories.addAll(List.of(categories)); }

    /**
     * A later call for the same type replaces the earlier list here, while JEI keeps adding the
     * recipes.
     */
    @Override
    public <T> void addRecipes(RecipeType<T> recipeType, List<T> recipes) { this.recipes.put(recipeType, recipes); }

    @Override
    public void addRecipeCatalyst(ItemStack catalyst, RecipeType<?>... recipeTypes) {
        for (RecipeType<?> type : recipeTypes) { catalysts.computeIfAbsent(type, t -> new ArrayList<>()).add(catalyst); }
    }

    @Override
    public <T> void addRecipeClickArea(Class<? extends T> screenClass, int x, int y, int width, int height, RecipeType<?>... recipeTypes) {
        clickAreas.add(new ClickArea(screenClass, x, y, width, height, List.of(recipeTypes)));
    }

    /**
     * Every drawable here is a no-op that ignores its texture, size and animation arguments, while
     * JEI's draw the given texture region.
     */
    @Override
    public IDrawableStatic createBlankDrawable(int width, int height) { return new Drawable(); }

    @Override
    public IDrawableBuilder drawableBuilder(ResourceLocation texture, int u, int v, int width, int height) { return new Drawable(); }

    @Override
    public IDrawableStatic createDrawable(ResourceLocation texture, int u, int v, int width, int height) { return new Drawable(); }

    @Override
    public IDrawableAnimated createAnimatedDrawable(IDrawableStatic drawable, int ticksPerCycle, IDrawableAnimated.StartDirection startDirection, boolean inverted) {
        return new Drawable();
    }

    public record ClickArea(Class<?> screenClass, int x, int y, int width, int height, List<RecipeType<?>> recipeTypes) {
    }

    static class Drawable implements IDrawableStatic, IDrawableAnimated, IDrawableBuilder {

        @Override
        public void draw(PoseStack poseStack, int x, int y) {
        }

        @Override
        public IDrawableBuilder setTextureSize(int width, int height) { return this; }

        @Override
        public IDrawableStatic build() { return this; }
    }

    public static class SlotLayout implements IRecipeSlotBuilder {

        public final RecipeIngredientRole role;
        public final int x, y;
        public final List<Object> ingredients = new ArrayList<>();
        public final List<IRecipeSlotTooltipCallback> tooltipCallbacks = new ArrayList<>();
        public int fluidCapacity;
        public IDrawableStatic overlay;

        SlotLayout(RecipeIngredientRole role, int x, int y) {
            this.role = role;
            this.x = x;
            this.y = y;
        }

        public List<String> tooltip() {
            List<Component> lines = new ArrayList<>();
            tooltipCallbacks.forEach(callback -> callback.onTooltip(this, lines));
            return lines.stream().map(Component::getString).toList();
        }

        @Override
        public IRecipeSlotBuilder addIngredients(Ingredient ingredient) {
            ingredients.addAll(List.of(ingredient.m_43908_()));
            return this;
        }

        @Override
        public <T> IRecipeSlotBuilder addIngredients(IIngredientType<T> type, List<T> ingredients) {
            this.ingredients.addAll(ingredients);
            return this;
        }

        @Override
        public IRecipeSlotBuilder addItemStack(ItemStack stack) {
            ingredients.add(stack);
            return this;
        }

        @Override
        public IRecipeSlotBuilder addTooltipCallback(IRecipeSlotTooltipCallback callback) {
            tooltipCallbacks.add(callback);
            return this;
        }

        /**
         * Only the capacity is kept; JEI also uses the size and the capacity flag to render the
         * fluid.
         */
        @Override
        public IRecipeSlotBuilder setFluidRenderer(int capacity, boolean showCapacity, int width, int height) {
            fluidCapacity = capacity;
            return this;
        }

        /**
         * The offsets are dropped here.
         */
        @Override
        public IRecipeSlotBuilder setOverlay(IDrawableStatic overlay, int xOffset, int yOffset) {
            this.overlay = overlay;
            return this;
        }
    }
}
