/*
 * Provides a LeaveVineDecorator whose decorator type is created and registered in Forge's
 * TREE_DECORATOR_TYPES when the class is first initialized. m_6663_ reports that registered type.
 */
package garretix.world.features.treedecorators;

import com.mojang.serialization.Codec;

import net.minecraft.world.level.levelgen.feature.treedecorators.LeaveVineDecorator;
import net.minecraft.world.level.levelgen.feature.treedecorators.TreeDecoratorType;
import net.minecraftforge.registries.ForgeRegistries;

public class DarkDepthsLeaveDecorator extends LeaveVineDecorator {
	public static final DarkDepthsLeaveDecorator INSTANCE = new DarkDepthsLeaveDecorator();
	/**
	 * The unit codec carries no data, so every decode hands back the same shared INSTANCE.
	 */
	public static Codec<DarkDepthsLeaveDecorator> codec = Codec.unit(() -> {
		return INSTANCE;
	});
	public static TreeDecoratorType<?> tdt;

	static {
		// Static initializers run in source order, so codec is already set when the type is built
		// around it here.
		tdt = new TreeDecoratorType(codec);
		tdt.setRegistryName("dark_depths_tree_leave_decorator");
		ForgeRegistries.TREE_DECORATOR_TYPES.register(tdt);
	}

	@Override
	protected TreeDecoratorType<?> m_6663_() {
		return tdt;
	}
}
