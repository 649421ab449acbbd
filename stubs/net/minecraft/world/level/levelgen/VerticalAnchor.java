// Stand-in for Minecraft's VerticalAnchor: an absolute height.
package net.minecraft.world.level.levelgen;

public record VerticalAnchor(int value) {
	public static VerticalAnchor m_158922_(int value) {
		return new VerticalAnchor(value);
	}
}
