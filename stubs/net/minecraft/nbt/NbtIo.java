// Stand-in for Minecraft's NbtIo, handing the binary format on to adventure-nbt.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

import net.kyori.adventure.nbt.BinaryTagIO;

public class NbtIo {
	public static CompoundTag m_128928_(DataInput input) throws IOException {
		return new CompoundTag(BinaryTagIO.reader().read(input));
	}

	public static void m_128941_(CompoundTag tag, DataOutput output) throws IOException {
		BinaryTagIO.writer().write(tag.tag, output);
	}
}
