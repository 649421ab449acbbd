// Stand-in for Minecraft's StructureProcessor: decides what becomes of each template block.
package net.minecraft.world.level.levelgen.structure.templatesystem;

import net.minecraft.world.level.block.state.BlockState;

public abstract class StructureProcessor {
	public abstract BlockState m_7382_(BlockState state);
}
