// Stand-in for Minecraft's RecipeManager: a small smelting table of the game's blocks.
package net.minecraft.world.item.crafting;

import java.util.List;
import java.util.Optional;

import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;

public class RecipeManager {
	private final List<SmeltingRecipe> smelting = List.of(new SmeltingRecipe(Blocks.f_50652_.m_5456_(), new ItemStack(Blocks.f_50069_)),
			new SmeltingRecipe(Blocks.f_49992_.m_5456_(), new ItemStack(Blocks.f_50058_)));

	@SuppressWarnings("unchecked")
	public <C extends Container, T extends Recipe<C>> Optional<T> m_44015_(RecipeType<T> type, C container, Level level) {
		// Only these two smelting entries exist, so any other type or input finds nothing.
		return (Optional<T>) smelting.stream().filter(recipe -> type == RecipeType.f_44108_ && recipe.input() == container.m_8020_(0).m_41720_()).findFirst();
	}
}
