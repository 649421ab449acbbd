// Stand-in for Minecraft's TreeDecoratorType.
package net.minecraft.world.level.levelgen.feature.treedecorators;

import com.mojang.serialization.Codec;

import net.minecraftforge.registries.ForgeRegistryEntry;

public class TreeDecoratorType<P extends TreeDecorator> extends ForgeRegistryEntry<TreeDecoratorType<?>> {
	static final TreeDecoratorType<TrunkVineDecorator> f_70042_ = new TreeDecoratorType<>(Codec.unit(() -> TrunkVineDecorator.f_70056_));
	static final TreeDecoratorType<LeaveVineDecorator> f_70043_ = new TreeDecoratorType<>(Codec.unit(() -> LeaveVineDecorator.f_69997_));
	static final TreeDecoratorType<CocoaDecorator> f_70044_ = new TreeDecoratorType<>(Codec.unit(() -> null));

	/**
	 * The codec is dropped here, unlike Minecraft, which keeps it.
	 */
	public TreeDecoratorType(Codec<P> codec) {
	}
}
