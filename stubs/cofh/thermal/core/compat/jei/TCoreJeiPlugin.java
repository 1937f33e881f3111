// Stand-in: Thermal 10.
package cofh.thermal.core.compat.jei;

import mezz.jei.api.gui.ingredient.IRecipeSlotTooltipCallback;

import net.minecraft.network.chat.Component;

public class TCoreJeiPlugin {

    public static IRecipeSlotTooltipCallback defaultOutputTooltip(float chance) {
        // Adds plain English text, where Thermal's chance line is translated.
        return (recipeSlotView, tooltip) -> {
            if (chance < 1.0F) { tooltip.add(Component.literal("Chance: " + Math.round(chance * 100) + "%")); }
        };
    }

    public static IRecipeSlotTooltipCallback defaultFluidTooltip() {
        return (recipeSlotView, tooltip) -> {
        };
    }
}
