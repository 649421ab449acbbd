// Stand-in for Minecraft's StructureManager: reads data/<namespace>/structures/<path>.nbt from the class path once;
// a template that is not there is null and is looked for again next time.
package net.minecraft.world.level.levelgen.structure.templatesystem;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.kyori.adventure.nbt.BinaryTag;
import net.kyori.adventure.nbt.BinaryTagIO;
import net.kyori.adventure.nbt.CompoundBinaryTag;
import net.kyori.adventure.nbt.ListBinaryTag;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.registries.ForgeRegistries;

public class StructureManager {
	private final Map<ResourceLocation, StructureTemplate> structureRepository = new HashMap<>();

	public StructureTemplate m_74341_(ResourceLocation name) {
		return structureRepository.computeIfAbsent(name, StructureManager::load);
	}

	private static StructureTemplate load(ResourceLocation name) {
		try (InputStream in = StructureManager.class.getResourceAsStream("/data/" + name.m_135827_() + "/structures/" + name.m_135815_() + ".nbt")) {
			if (in == null)
				return null;
			CompoundBinaryTag tag = BinaryTagIO.reader().read(in, BinaryTagIO.Compression.GZIP);
			List<BlockState> palette = new ArrayList<>();
			for (BinaryTag entry : tag.getList("palette")) {
				Block block = ForgeRegistries.BLOCKS.getValue(new ResourceLocation(((CompoundBinaryTag) entry).getString("Name")));
				// Only the block's name is read and its default state used, unlike Minecraft,
				// which also applies the entry's properties.
				palette.add(block == null ? null : block.m_49966_());
			}
			List<Map.Entry<BlockPos, BlockState>> blocks = new ArrayList<>();
			for (BinaryTag entry : tag.getList("blocks")) {
				ListBinaryTag pos = ((CompoundBinaryTag) entry).getList("pos");
				BlockState state = palette.get(((CompoundBinaryTag) entry).getInt("state"));
				if (state != null)
					blocks.add(new AbstractMap.SimpleEntry<>(new BlockPos(pos.getInt(0), pos.getInt(1), pos.getInt(2)), state));
			}
			return new StructureTemplate(blocks);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
