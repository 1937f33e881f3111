/*
 * Lays out and draws chemical reactor recipes inside JEI on a blank 150×70 canvas. The left side
 * holds two small input tanks over two input item slots, the middle holds a progress arrow, and
 * the right side holds two stacked output item slots beside one medium output tank. setRecipe maps
 * the recipe's lists onto these fixed slots and pads missing entries so every slot is still
 * created. It also merges equal output items into one slot with a combined chance tooltip. draw
 * paints slot frames, tank frames and the arrow at the coordinates setRecipe uses, with slot
 * contents placed one pixel inside each frame.
 */
package com.garrobex.chemreactor.client.compat.jei;

import cofh.core.util.helpers.ItemHelper;
import cofh.lib.fluid.FluidIngredient;
import cofh.thermal.core.compat.jei.TCoreJeiPlugin;
import cofh.thermal.lib.compat.jei.Drawables;
import cofh.thermal.lib.compat.jei.ThermalRecipeCategory;

import com.mojang.blaze3d.vertex.PoseStack;
import com.garrobex.chemreactor.client.ChemReactorScreen;
import com.garrobex.chemreactor.recipe.ChemReactorRecipe;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import mezz.jei.api.forge.ForgeTypes;
import mezz.jei.api.gui.builder.IRecipeLayoutBuilder;
import mezz.jei.api.gui.builder.IRecipeSlotBuilder;
import mezz.jei.api.gui.drawable.IDrawableAnimated;
import mezz.jei.api.gui.drawable.IDrawableStatic;
import mezz.jei.api.gui.ingredient.IRecipeSlotTooltipCallback;
import mezz.jei.api.gui.ingredient.IRecipeSlotsView;
import mezz.jei.api.helpers.IGuiHelper;
import mezz.jei.api.recipe.IFocusGroup;
import mezz.jei.api.recipe.RecipeIngredientRole;
import mezz.jei.api.recipe.RecipeType;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraftforge.fluids.FluidStack;

public class ChemReactorRecipeCategory extends ThermalRecipeCategory<ChemReactorRecipe> {
    private static final ResourceLocation TEXTURE_TANK_SMALL =
            new ResourceLocation("cofh_core", "textures/gui/elements/storage_fluid_small.png");
    private static final ResourceLocation TEXTURE_TANK_MEDIUM =
            new ResourceLocation("cofh_core", "textures/gui/elements/storage_fluid_medium.png");
    /**
     * Full pixel size of the tank texture files; the small and medium frames are cut from their
     * top-left corner.
     */
    private static final int TANK_TEXTURE_W = 32;
    private static final int TANK_TEXTURE_H = 64;
    private static final int TANK_SMALL_W = 18;
    private static final int TANK_SMALL_H = 34;
    private static final int TANK_MEDIUM_W = 18;
    private static final int TANK_MEDIUM_H = 42;

    // Input tank positions (small)
    private static final int TANK_IN_0_X = 26;
    private static final int TANK_IN_1_X = 48;
    private static final int TANK_IN_Y = 4;

    // Input item slot positions (in lower area)
    private static final int ITEM_IN_0_X = 26;
    private static final int ITEM_IN_0_Y = 42;
    private static final int ITEM_IN_1_X = 48;
    private static final int ITEM_IN_1_Y = 42;

    // Progress arrow positions
    private static final int PROGRESS_X = 74;
    private static final int PROGRESS_Y = 26;

    // Output item slots (2 stacked)
    private static final int ITEM_OUT_0_X = 100;
    private static final int ITEM_OUT_0_Y = 8;
    private static final int ITEM_OUT_1_X = 100;
    private static final int ITEM_OUT_1_Y = 32;

    // Output tank (medium)
    private static final int TANK_OUT_X = 126;
    private static final int TANK_OUT_Y = 8;

    private static final int CANVAS_W = 150;
    private static final int CANVAS_H = 70;

    /**
     * Built once in the constructor and reused for every recipe shown by this category.
     */
    private final IDrawableStatic itemSlotFrame;
    private final IDrawableStatic tankFrameInput;
    private final IDrawableStatic tankFrameOutput;
    private final IDrawableStatic tankOverlayInput;
    private final IDrawableStatic tankOverlayOutput;
    private final IDrawableAnimated progressOn;
    private final IDrawableStatic progressOff;

    public ChemReactorRecipeCategory(IGuiHelper guiHelper, ItemStack icon, RecipeType<ChemReactorRecipe> type) {
        super(guiHelper, icon, type);

        // Replaces the superclass background with a blank canvas, so everything visible comes from
        // the slots and from draw.
        this.background = guiHelper.createBlankDrawable(CANVAS_W, CANVAS_H);
        this.name = icon.m_41786_();

        Drawables drawables = Drawables.getDrawables(guiHelper);
        this.itemSlotFrame = drawables.getSlot(0);

        // Tank frames: input uses small, output uses medium
        this.tankFrameInput = guiHelper.drawableBuilder(TEXTURE_TANK_SMALL, 0, 0, TANK_SMALL_W, TANK_SMALL_H)
                .setTextureSize(TANK_TEXTURE_W, TANK_TEXTURE_H)
                .build();
        this.tankFrameOutput = guiHelper.drawableBuilder(TEXTURE_TANK_MEDIUM, 0, 0, TANK_MEDIUM_W, TANK_MEDIUM_H)
                .setTextureSize(TANK_TEXTURE_W, TANK_TEXTURE_H)
                .build();

        // Fluid overlays: input 32 tall, output 40 tall
        this.tankOverlayInput = drawables.getTankOverlay(2);
        this.tankOverlayOutput = drawables.getTankOverlay(1);

        this.progressOff = guiHelper.createDrawable(ChemReactorScreen.TEXTURE_WIDGETS,
                ChemReactorScreen.SPRITE_PROGRESS_U_OFF, ChemReactorScreen.SPRITE_PROGRESS_V,
                ChemReactorScreen.SPRITE_PROGRESS_W, ChemReactorScreen.SPRITE_PROGRESS_H);
        IDrawableStatic progressOnStatic = guiHelper.createDrawable(ChemReactorScreen.TEXTURE_WIDGETS,
                ChemReactorScreen.SPRITE_PROGRESS_U_ON, ChemReactorScreen.SPRITE_PROGRESS_V,
                ChemReactorScreen.SPRITE_PROGRESS_W, ChemReactorScreen.SPRITE_PROGRESS_H);
        // The lit arrow sprite is revealed from the left over a 100-tick cycle. draw paints it
        // over progressOff at the same spot.
        this.progressOn = guiHelper.createAnimatedDrawable(progressOnStatic, 100,
                IDrawableAnimated.StartDirection.LEFT, false);
    }

    @Override
    public RecipeType<ChemReactorRecipe> getRecipeType() {
        // Returns the type passed to the constructor and stored by the superclass.
        return type;
    }

    @Override
    public void setRecipe(IRecipeLayoutBuilder builder, ChemReactorRecipe recipe, IFocusGroup focuses) {
        List<Ingredient> inputItems = recipe.getInputItems();
        List<FluidIngredient> inputFluids = recipe.getInputFluids();
        List<ItemStack> outputItems = recipe.getOutputItems();
        List<Float> outputChances = recipe.getOutputItemChances();
        List<FluidStack> outputFluids = recipe.getOutputFluids();

        // Input item slots (slot 0 left, slot 1 right)
        builder.addSlot(RecipeIngredientRole.INPUT, ITEM_IN_0_X + 1, ITEM_IN_0_Y + 1)
                .addIngredients(inputItems.isEmpty() ? Ingredient.f_43901_ : inputItems.get(0));
        builder.addSlot(RecipeIngredientRole.INPUT, ITEM_IN_1_X + 1, ITEM_IN_1_Y + 1)
                .addIngredients(inputItems.size() < 2 ? Ingredient.f_43901_ : inputItems.get(1));

        // Input fluid tanks (tank 0 left, tank 1 right)
        addFluidSlot(builder, RecipeIngredientRole.INPUT, TANK_IN_0_X, TANK_IN_Y,
                inputFluids.isEmpty() ? Collections.emptyList() : List.of(inputFluids.get(0).getFluids()),
                4000, tankOverlayInput, TANK_SMALL_H - 2);
        // Index 1 is used only when the recipe lists at least two fluids; any fluids past the
        // second get no tank.
        addFluidSlot(builder, RecipeIngredientRole.INPUT, TANK_IN_1_X, TANK_IN_Y,
                inputFluids.size() < 2 ? Collections.emptyList() : List.of(inputFluids.get(1).getFluids()),
                4000, tankOverlayInput, TANK_SMALL_H - 2);

        // Group equal output items by index
        List<List<Integer>> outputGroups = new ArrayList<>();
        for (int i = 0; i < outputItems.size(); i++) {
            if (outputItems.get(i).m_41619_()) continue;
            List<Integer> group = null;
            for (List<Integer> g : outputGroups) {
                // Each candidate is compared only against the first index of each group, so group
                // order follows first appearance.
                if (ItemHelper.itemsEqualWithTags(outputItems.get(g.get(0)), outputItems.get(i))) {
                    group = g;
                    break;
                }
            }
            if (group == null) {
                group = new ArrayList<>();
                outputGroups.add(group);
            }
            group.add(i);
        }

        // Output item slots (stacked, max 2)
        int[] outX = { ITEM_OUT_0_X, ITEM_OUT_1_X };
        int[] outY = { ITEM_OUT_0_Y, ITEM_OUT_1_Y };
        // Both output slots are always created, but only the first two groups are filled; any
        // later groups are not shown. Chances are read at the same indices as items, so
        // outputChances must be at least as long as outputItems.
        for (int s = 0; s < 2; s++) {
            IRecipeSlotBuilder slot = builder.addSlot(RecipeIngredientRole.OUTPUT, outX[s] + 1, outY[s] + 1);
            if (s < outputGroups.size()) {
                List<Integer> group = outputGroups.get(s);
                // Only the group's first stack is displayed, so counts of merged duplicates are
                // not added together.
                slot.addItemStack(outputItems.get(group.get(0)));

                List<Float> groupChances = new ArrayList<>(group.size());
                for (int idx : group) groupChances.add(outputChances.get(idx));
                slot.addTooltipCallback(chanceTooltip(groupChances));
            }
        }

        // Output fluid tank (medium)
        addFluidSlot(builder, RecipeIngredientRole.OUTPUT, TANK_OUT_X, TANK_OUT_Y,
                outputFluids.isEmpty() ? Collections.emptyList() : List.of(outputFluids.get(0)),
                8000, tankOverlayOutput, TANK_MEDIUM_H - 2);
    }

    /**
     * Creates a tooltip callback that shows chance percentages for one output slot.
     * Combines duplicate outputs at the same slot, showing each chance.
     */
    private static IRecipeSlotTooltipCallback chanceTooltip(List<Float> chances) {
        // A single chance uses Thermal's default output tooltip directly. Otherwise, one callback
        // is built per chance and run in group order, each adding to the same tooltip.
        if (chances.size() == 1) {
            return TCoreJeiPlugin.defaultOutputTooltip(chances.get(0));
        }
        // Multiple outputs in same slot: show each chance
        List<IRecipeSlotTooltipCallback> callbacks = new ArrayList<>(chances.size());
        for (float chance : chances) {
            callbacks.add(TCoreJeiPlugin.defaultOutputTooltip(chance));
        }
        return (recipeSlotView, tooltip) -> {
            for (IRecipeSlotTooltipCallback cb : callbacks) {
                cb.onTooltip(recipeSlotView, tooltip);
            }
        };
    }

    private void addFluidSlot(IRecipeLayoutBuilder builder, RecipeIngredientRole role,
                               int x, int y, List<FluidStack> fluids, int capacity,
                               IDrawableStatic overlay, int renderHeight) {
        // Draws the fluid 16 pixels wide to fit inside the 18-pixel frame, without capacity
        // markings. The tank overlay is placed at the slot origin, and Thermal's standard fluid
        // tooltip is added.
        builder.addSlot(role, x + 1, y + 1)
                .addIngredients(ForgeTypes.FLUID_STACK, fluids)
                .setFluidRenderer(capacity, false, 16, renderHeight)
                .setOverlay(overlay, 0, 0)
                .addTooltipCallback(TCoreJeiPlugin.defaultFluidTooltip());
    }

    @Override
    public void draw(ChemReactorRecipe recipe, IRecipeSlotsView recipeSlotsView, PoseStack poseStack, double mouseX, double mouseY) {
        // Runs the superclass drawing first, then adds this layout's frames and arrow on top.
        super.draw(recipe, recipeSlotsView, poseStack, mouseX, mouseY);

        // Item slot frames
        itemSlotFrame.draw(poseStack, ITEM_IN_0_X, ITEM_IN_0_Y);
        itemSlotFrame.draw(poseStack, ITEM_IN_1_X, ITEM_IN_1_Y);
        itemSlotFrame.draw(poseStack, ITEM_OUT_0_X, ITEM_OUT_0_Y);
        itemSlotFrame.draw(poseStack, ITEM_OUT_1_X, ITEM_OUT_1_Y);

        // Tank frames
        tankFrameInput.draw(poseStack, TANK_IN_0_X, TANK_IN_Y);
        tankFrameInput.draw(poseStack, TANK_IN_1_X, TANK_IN_Y);
        tankFrameOutput.draw(poseStack, TANK_OUT_X, TANK_OUT_Y);

        // Progress arrow
        progressOff.draw(poseStack, PROGRESS_X, PROGRESS_Y);
        progressOn.draw(poseStack, PROGRESS_X, PROGRESS_Y);
    }
}
