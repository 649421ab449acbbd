// Stand-in for Minecraft's Blocks: the game blocks the mod names.
package net.minecraft.world.level.block;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.Material;
import net.minecraftforge.registries.ForgeRegistries;

public class Blocks {
	public static final Block f_50016_ = register("air", Material.f_76296_);
	public static final Block f_50069_ = register("stone", Material.f_76278_);
	public static final Block f_50440_ = register("grass_block", Material.f_76315_);
	public static final Block f_50493_ = register("dirt", Material.f_76314_);
	public static final Block f_50093_ = register("farmland", Material.f_76314_);
	public static final Block f_50599_ = register("podzol", Material.f_76314_);
	public static final Block f_50752_ = register("bedrock", Material.f_76278_);
	public static final Block f_50080_ = register("obsidian", Material.f_76278_);
	public static final Block f_50652_ = register("cobblestone", Material.f_76278_);
	public static final Block f_49999_ = register("oak_log", Material.f_76320_);
	public static final Block f_152550_ = register("deepslate", Material.f_76278_);
	public static final Block f_49992_ = register("sand", Material.f_76317_);
	public static final Block f_49993_ = register("red_sand", Material.f_76317_);
	public static final Block f_50062_ = register("sandstone", Material.f_76278_);
	public static final Block f_50394_ = register("red_sandstone", Material.f_76278_);
	public static final Block f_50134_ = register("netherrack", Material.f_76278_);
	public static final Block f_50259_ = register("end_stone", Material.f_76278_);
	public static final Block f_49990_ = register("water", Material.f_76305_);
	public static final Block f_49991_ = register("lava", Material.f_76305_);
	public static final Block f_50746_ = register("oak_sapling", Material.f_76300_);
	public static final Block f_50034_ = register("grass", Material.f_76300_);
	public static final Block f_50111_ = register("dandelion", Material.f_76300_);
	public static final Block f_50130_ = register("sugar_cane", Material.f_76300_);
	public static final Block f_50191_ = register("vine", Material.f_76300_);
	public static final Block f_50262_ = register("cocoa", Material.f_76300_);
	public static final Block f_50058_ = register("glass", Material.f_76275_);
	public static final Block f_50677_ = register("structure_block", Material.f_76278_);

	/**
	 * Every block here is a plain Block with only its material set, unlike Minecraft, where many
	 * of these have their own class, sound, strength and survival rules, such as the dandelion,
	 * which is a flower that only stays on soil.
	 */
	private static Block register(String name, Material material) {
		Block block = new Block(BlockBehaviour.Properties.m_60939_(material));
		ForgeRegistries.BLOCKS.register(block.setRegistryName(new ResourceLocation(name)));
		return block;
	}
}
