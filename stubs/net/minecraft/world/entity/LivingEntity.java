// Stand-in for Minecraft's LivingEntity: attributes, health, effects, equipment by slot, the item in use, and travel by its input.
package net.minecraft.world.entity;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingDeathEvent;

public abstract class LivingEntity extends Entity {
	private final AttributeSupplier attributes;
	private final Map<EquipmentSlot, ItemStack> equipment = new EnumMap<>(EquipmentSlot.class);
	private final Map<MobEffect, MobEffectInstance> activeEffects = new HashMap<>();
	public float f_20900_;
	public float f_20902_;
	private float health;
	private float speed;
	private ItemStack useItem = ItemStack.f_41583_;
	private InteractionHand usedHand = InteractionHand.MAIN_HAND;
	private int useItemRemaining;

	protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
		super(type, level);
		this.attributes = DefaultAttributes.m_22297_(type);
		this.health = m_21233_();
	}

	public double m_21133_(Attribute attribute) {
		return attributes == null ? attribute.m_22082_() : attributes.m_22245_(attribute);
	}

	public float m_21233_() {
		return (float) m_21133_(Attributes.f_22276_);
	}

	public float m_21223_() {
		return health;
	}

	public void m_21153_(float health) {
		this.health = Math.max(0, Math.min(health, m_21233_()));
	}

	@Override
	public boolean m_6084_() {
		return super.m_6084_() && health > 0;
	}

	@Override
	public boolean m_6469_(DamageSource source, float amount) {
		// Damage comes straight off health here, with no armor, invulnerability time or hurt
		// events as in Minecraft.
		if (!m_6084_())
			return false;
		m_21153_(health - amount);
		if (health <= 0)
			m_6667_(source);
		return true;
	}

	public void m_6667_(DamageSource source) {
		// A cancelled death event is ignored here, while Minecraft stops the death when the event
		// is cancelled.
		MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(this, source));
		m_5907_();
	}

	protected void m_5907_() {
	}

	public void m_7380_(CompoundTag tag) {
	}

	public void m_7378_(CompoundTag tag) {
	}

	public float m_6113_() {
		return speed;
	}

	public void m_7910_(float speed) {
		this.speed = speed;
	}

	/**
	 * Moves the position directly by input times speed, turned by yaw, with no friction, gravity
	 * or velocity as in Minecraft.
	 */
	public void m_7023_(Vec3 travelVector) {
		double sin = Math.sin(m_146908_() * Math.PI / 180);
		double cos = Math.cos(m_146908_() * Math.PI / 180);
		m_6034_(m_20185_() + (travelVector.f_82479_ * cos - travelVector.f_82481_ * sin) * speed, m_20186_() + travelVector.f_82480_ * speed,
				m_20189_() + (travelVector.f_82481_ * cos + travelVector.f_82479_ * sin) * speed);
	}

	public boolean m_7292_(MobEffectInstance effect) {
		// An existing effect of the same kind is simply replaced here, while Minecraft merges the
		// two and fires effect events.
		activeEffects.put(effect.m_19544_(), effect);
		return true;
	}

	public boolean m_21023_(MobEffect effect) {
		return activeEffects.containsKey(effect);
	}

	public MobEffectInstance m_21124_(MobEffect effect) {
		return activeEffects.get(effect);
	}

	public ItemStack m_6844_(EquipmentSlot slot) {
		return equipment.getOrDefault(slot, ItemStack.f_41583_);
	}

	public void m_8061_(EquipmentSlot slot, ItemStack stack) {
		equipment.put(slot, stack);
	}

	public ItemStack m_21120_(InteractionHand hand) {
		return m_6844_(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND);
	}

	public void m_21008_(InteractionHand hand, ItemStack stack) {
		m_8061_(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND, stack);
	}

	public ItemStack m_21205_() {
		return m_6844_(EquipmentSlot.MAINHAND);
	}

	public ItemStack m_21206_() {
		return m_6844_(EquipmentSlot.OFFHAND);
	}

	public void m_21011_(InteractionHand hand, boolean updateSelf) {
	}

	public void m_6672_(InteractionHand hand) {
		useItem = m_21120_(hand);
		usedHand = hand;
		useItemRemaining = useItem.m_41779_();
	}

	public boolean m_6117_() {
		return !useItem.m_41619_();
	}

	public ItemStack m_5584_(Level level, ItemStack stack) {
		// One item is always taken here, with no creative-mode check, eating sound or food effects
		// as in Minecraft.
		stack.m_41774_(1);
		return stack;
	}

	@Override
	public void m_8119_() {
		super.m_8119_();
		m_7023_(new Vec3(f_20900_, 0, f_20902_));
		if (m_6117_() && --useItemRemaining <= 0) {
			m_21008_(usedHand, useItem.m_41671_(f_19853_, this));
			useItem = ItemStack.f_41583_;
		}
	}
}
