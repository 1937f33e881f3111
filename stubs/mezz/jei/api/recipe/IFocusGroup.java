// Stand-in: JEI 11 API.
package mezz.jei.api.recipe;

public interface IFocusGroup {
}
