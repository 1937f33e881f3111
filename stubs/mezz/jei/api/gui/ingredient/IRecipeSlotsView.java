// Stand-in: JEI 11 API.
package mezz.jei.api.gui.ingredient;

public interface IRecipeSlotsView {
}
