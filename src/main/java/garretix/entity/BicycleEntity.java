/*
 * A PathfinderMob that owns a 27-slot ItemStackHandler. The handler is saved and loaded under one
 * tag key and offered through the item-handler capability, and its non-empty stacks are handed to
 * m_19983_ from m_5907_. On interaction the player is passed to m_20329_ with this entity. While
 * the first entity in m_20197_ is living, movement input comes from that entity rather than from
 * the given direction.
 */
package garretix.entity;

import javax.annotation.Nullable;

import garretix.procedures.BicyclePlayerCollidesWithThisEntityProcedure;

import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.ItemStackHandler;

public class BicycleEntity extends PathfinderMob {
	/**
	 * Three rows of nine, the slots the bicycle storage screen has room for above the player's inventory.
	 */
	private final ItemStackHandler inventory = new ItemStackHandler(27);

	public BicycleEntity(EntityType<BicycleEntity> type, Level world) {
		super(type, world);
	}

	@Override
	protected void m_8099_() {
		super.m_8099_();
		// The stroll goal at 3, with speed modifier 1, is the only goal this class adds.
		this.f_21345_.m_25352_(3, new RandomStrollGoal(this, 1));
	}

	/**
	 * The 0.4 set for f_22279_ is the value m_7023_ later reads back while carrying a living
	 * entity.
	 */
	public static AttributeSupplier.Builder createAttributes() {
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0.4);
		builder = builder.m_22268_(Attributes.f_22276_, 30);
		builder = builder.m_22268_(Attributes.f_22284_, 0);
		builder = builder.m_22268_(Attributes.f_22281_, 0);
		return builder;
	}

	/**
	 * Written under "InventoryCustom"; m_7378_ reads the same key, so both strings must stay equal
	 * for saved stacks to come back.
	 */
	@Override
	public void m_7380_(CompoundTag compound) {
		super.m_7380_(compound);
		compound.m_128365_("InventoryCustom", inventory.serializeNBT());
	}

	@Override
	public void m_7378_(CompoundTag compound) {
		super.m_7378_(compound);
		inventory.deserializeNBT(compound.m_128469_("InventoryCustom"));
	}

	/**
	 * After the base step, checks all 27 slots and passes each stack whose m_41619_ is false to
	 * m_19983_.
	 */
	@Override
	protected void m_5907_() {
		super.m_5907_();
		for (int i = 0; i < inventory.getSlots(); ++i) {
			ItemStack itemstack = inventory.getStackInSlot(i);
			if (!itemstack.m_41619_())
				this.m_19983_(itemstack);
		}
	}

	/**
	 * Only the unsided item-handler request (side null) on an entity whose m_6084_ is true gets
	 * the handler, wrapped in a new LazyOptional each time; any other request goes to the base
	 * class.
	 */
	@Override
	public <T> LazyOptional<T> getCapability(Capability<T> capability, @Nullable Direction side) {
		if (this.m_6084_() && capability == CapabilityItemHandler.ITEM_HANDLER_CAPABILITY && side == null)
			return LazyOptional.of(() -> inventory).cast();
		return super.getCapability(capability, side);
	}

	@Override
	public InteractionResult m_6071_(Player sourceentity, InteractionHand hand) {
		// retval is computed from the level's m_5776_ before the base call and is what gets
		// returned; the base call's own result is not used.
		InteractionResult retval = InteractionResult.m_19078_(this.f_19853_.m_5776_());
		super.m_6071_(sourceentity, hand);
		// Runs on every interaction, with no check of hand or held item.
		sourceentity.m_20329_(this);
		return retval;
	}

	@Override
	public void m_7023_(Vec3 dir) {
		// Only the first entry of m_20197_ is used; with none, entity is null and the instanceof
		// test below fails.
		Entity entity = this.m_20197_().isEmpty() ? null : this.m_20197_().get(0);
		if (entity instanceof LivingEntity passenger) {
			this.m_146922_(entity.m_146908_());
			this.m_7910_((float) this.m_21133_(Attributes.f_22279_));
			// dir is ignored on this branch: input is the passenger's f_20900_ and f_20902_ with 0
			// in between, at the speed set just above.
			super.m_7023_(new Vec3(passenger.f_20900_, 0, passenger.f_20902_));
			return;
		}
		// With no living first passenger, the given dir is passed on unchanged.
		super.m_7023_(dir);
	}

	@Override
	public void m_6123_(Player sourceentity) {
		super.m_6123_(sourceentity);
		// Runs after the base collision handling, with the colliding player.
		BicyclePlayerCollidesWithThisEntityProcedure.execute(sourceentity);
	}
}
