// Stand-in for Minecraft's DiggerItem.
package net.minecraft.world.item;

public class DiggerItem extends TieredItem {
	public DiggerItem(float attackDamageModifier, float attackSpeedModifier, Tier tier, Properties properties) {
		// Both attack modifiers are dropped, unlike the game's DiggerItem.
		super(tier, properties);
	}
}
