// Stand-in for Minecraft's CompoundTag, kept as an adventure-nbt compound.
package net.minecraft.nbt;

import java.util.Set;

import net.kyori.adventure.nbt.CompoundBinaryTag;

public class CompoundTag implements Tag {
	CompoundBinaryTag tag;

	public CompoundTag() {
		this(CompoundBinaryTag.empty());
	}

	CompoundTag(CompoundBinaryTag tag) {
		this.tag = tag;
	}

	public void m_128347_(String key, double value) {
		tag = tag.putDouble(key, value);
	}

	public double m_128459_(String key) {
		return tag.getDouble(key);
	}

	public void m_128405_(String key, int value) {
		tag = tag.putInt(key, value);
	}

	public int m_128451_(String key) {
		return tag.getInt(key);
	}

	public void m_128359_(String key, String value) {
		tag = tag.putString(key, value);
	}

	public String m_128461_(String key) {
		return tag.getString(key);
	}

	public void m_128379_(String key, boolean value) {
		tag = tag.putBoolean(key, value);
	}

	public boolean m_128471_(String key) {
		return tag.getBoolean(key);
	}

	public Tag m_128365_(String key, Tag value) {
		// Takes only compounds; Minecraft stores any Tag.
		tag = tag.put(key, ((CompoundTag) value).tag);
		return value;
	}

	public Set<String> m_128431_() {
		return tag.keySet();
	}

	public CompoundTag m_128469_(String key) {
		// Edits to the result don't reach this tag; Minecraft returns the stored compound itself.
		return new CompoundTag(tag.getCompound(key));
	}
}
