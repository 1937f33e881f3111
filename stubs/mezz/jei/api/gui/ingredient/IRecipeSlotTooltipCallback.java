// Stand-in: JEI 11 API.
package mezz.jei.api.gui.ingredient;

import java.util.List;

import net.minecraft.network.chat.Component;

public interface IRecipeSlotTooltipCallback {

    void onTooltip(Object recipeSlotView, List<Component> tooltip);
}
