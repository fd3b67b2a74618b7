// Stand-in for JEI (mezz.jei.api.recipe.IFocusGroup): what the player looked up (none in the stand-in's layouts).
package mezz.jei.api.recipe;

public interface IFocusGroup {
}
