/*
 * Provides a CocoaDecorator whose decorator type is created and registered in Forge's
 * TREE_DECORATOR_TYPES when the class is first initialized. m_6663_ reports that registered type.
 */
package garretix.world.features.treedecorators;

import com.mojang.serialization.Codec;

import net.minecraft.world.level.levelgen.feature.treedecorators.CocoaDecorator;
import net.minecraft.world.level.levelgen.feature.treedecorators.TreeDecoratorType;
import net.minecraftforge.registries.ForgeRegistries;

public class DesertedPalmsFruitDecorator extends CocoaDecorator {
	public static final DesertedPalmsFruitDecorator INSTANCE = new DesertedPalmsFruitDecorator();
	/**
	 * The unit codec carries no data, so every decode hands back the same shared INSTANCE, with
	 * its fixed 0.2f.
	 */
	public static Codec<DesertedPalmsFruitDecorator> codec = Codec.unit(() -> {
		return INSTANCE;
	});
	public static TreeDecoratorType<?> tdt;

	static {
		// Static initializers run in source order, so codec is already set when the type is built
		// around it here.
		tdt = new TreeDecoratorType(codec);
		tdt.setRegistryName("deserted_palms_tree_fruit_decorator");
		ForgeRegistries.TREE_DECORATOR_TYPES.register(tdt);
	}

	public DesertedPalmsFruitDecorator() {
		// 0.2f is the probability argument of CocoaDecorator's constructor.
		super(0.2f);
	}

	@Override
	protected TreeDecoratorType<?> m_6663_() {
		return tdt;
	}
}
