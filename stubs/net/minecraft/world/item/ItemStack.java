// Stand-in for Minecraft's ItemStack: an item, a count, a damage value and enchantments.
package net.minecraft.world.item;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.List;
import java.util.Random;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistries;

public final class ItemStack {
	public static final ItemStack f_41583_ = new ItemStack((ItemLike) null);
	private final Item item;
	private int count;
	private int damage;
	private final Map<Enchantment, Integer> enchantments = new LinkedHashMap<>();

	public ItemStack(ItemLike item) {
		this(item, 1);
	}

	public ItemStack(ItemLike item, int count) {
		this.item = item == null ? null : item.m_5456_();
		this.count = count;
	}

	public static ItemStack m_41712_(CompoundTag tag) {
		Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation(tag.m_128461_("id")));
		if (item == null)
			return f_41583_;
		ItemStack stack = new ItemStack(item, tag.m_128451_("Count"));
		stack.damage = tag.m_128451_("Damage");
		CompoundTag enchantments = tag.m_128469_("Enchantments");
		for (String id : enchantments.m_128431_())
			stack.enchantments.put(ForgeRegistries.ENCHANTMENTS.getValue(new ResourceLocation(id)), enchantments.m_128451_(id));
		return stack;
	}

	/**
	 * Writes Count, Damage and Enchantments at top level; Minecraft saves Count as a byte and
	 * nests damage and an enchantment list in a "tag" compound.
	 */
	public CompoundTag m_41739_(CompoundTag tag) {
		tag.m_128359_("id", String.valueOf(m_41720_().getRegistryName()));
		tag.m_128405_("Count", count);
		tag.m_128405_("Damage", damage);
		CompoundTag enchantmentLevels = new CompoundTag();
		enchantments.forEach((enchantment, level) -> enchantmentLevels.m_128405_(String.valueOf(enchantment.getRegistryName()), level));
		tag.m_128365_("Enchantments", enchantmentLevels);
		return tag;
	}

	public boolean m_41619_() {
		return this == f_41583_ || item == null || item == Items.f_41852_ || count <= 0;
	}

	public Item m_41720_() {
		return m_41619_() ? Items.f_41852_ : item;
	}

	public int m_41613_() {
		return m_41619_() ? 0 : count;
	}

	public int m_41741_() {
		return m_41720_().m_41459_();
	}

	public void m_41764_(int count) {
		this.count = count;
	}

	public void m_41774_(int amount) {
		count -= amount;
	}

	public ItemStack m_41777_() {
		if (m_41619_())
			return f_41583_;
		ItemStack copy = new ItemStack(item, count);
		copy.damage = damage;
		copy.enchantments.putAll(enchantments);
		return copy;
	}

	// Same item, damage and enchantments: what the game's tags hold for the stand-in's stacks.
	public static boolean m_150942_(ItemStack stack, ItemStack other) {
		return stack.m_41720_() == other.m_41720_() && stack.m_41773_() == other.m_41773_() && stack.m_41785_().equals(other.m_41785_());
	}

	public boolean m_204117_(TagKey<Item> tag) {
		return !m_41619_() && tag.values().contains(item.getRegistryName());
	}

	public Map<Enchantment, Integer> m_41785_() {
		return enchantments;
	}

	public void m_41663_(Enchantment enchantment, int level) {
		enchantments.put(enchantment, level);
	}

	public int m_41776_() {
		return m_41720_().m_41462_();
	}

	public boolean m_41763_() {
		return !m_41619_() && m_41776_() > 0;
	}

	public int m_41773_() {
		return damage;
	}

	public void m_41721_(int damage) {
		this.damage = Math.max(0, damage);
	}

	public boolean m_41629_(int amount, Random random, ServerPlayer player) {
		if (!m_41763_())
			return false;
		// Adds the full amount and ignores the random; Minecraft first lets Unbreaking cancel some
		// of the points.
		damage += amount;
		return damage >= m_41776_();
	}

	public InteractionResult m_41661_(UseOnContext context) {
		return m_41720_().m_6225_(context);
	}

	public InteractionResultHolder<ItemStack> m_41682_(Level level, Player player, InteractionHand hand) {
		return m_41720_().m_7203_(level, player, hand);
	}

	public ItemStack m_41671_(Level level, LivingEntity entity) {
		return m_41720_().m_5922_(this, level, entity);
	}

	public void m_41678_(Level level, Player player, int amount) {
		// The amount goes unused; Minecraft adds it to the player's crafted-item statistic.
		m_41720_().m_7836_(this, level, player);
	}

	public int m_41779_() {
		return m_41720_().m_8105_(this);
	}

	public UseAnim m_41780_() {
		return m_41720_().m_6164_(this);
	}

	public List<Component> m_41651_(Player player, TooltipFlag flag) {
		List<Component> lines = new ArrayList<>();
		// Shows the registry name, where Minecraft shows the display name and adds enchantment
		// lines.
		lines.add(new TextComponent(String.valueOf(m_41720_().getRegistryName())));
		m_41720_().m_7373_(this, player == null ? null : player.f_19853_, lines, flag);
		return lines;
	}

	@Override
	public String toString() {
		return m_41613_() + " " + m_41720_().getRegistryName();
	}
}
