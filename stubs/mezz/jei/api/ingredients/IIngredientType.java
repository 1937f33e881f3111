// Stand-in: JEI 11 API.
package mezz.jei.api.ingredients;

public interface IIngredientType<T> {
}
