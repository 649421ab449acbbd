/*
 * Reacts to the hell walker key when the entity's feet slot carries the HELL_WALKER enchantment
 * and a Blocks.f_49991_ block lies one or two blocks below the given position. It plays the
 * lava-extinguish sound, then passes the enchantment level to m_41629_ on the feet stack. It then
 * places the template hw1, hw2 or hw3 matching that level, one block below the entity. Levels
 * above 3 get the sound but no template and no call on the stack.
 */
package garretix.procedures;

import java.util.Random;

import garretix.init.MinecraftPlusModEnchantments;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructurePlaceSettings;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate;
import net.minecraftforge.registries.ForgeRegistries;

public class HellwalkeractivateOnKeyPressedProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Both y - 1 and y - 2 are tested, so the trigger fires whether the block sits directly
		// under the entity or one block lower.
		if ((world.m_8055_(new BlockPos(x, y - 1, z)).m_60734_() == Blocks.f_49991_
				|| world.m_8055_(new BlockPos(x, y - 1, z)).m_60734_() == Blocks.f_49991_
				|| world.m_8055_(new BlockPos(x, y - 2, z)).m_60734_() == Blocks.f_49991_
				|| world.m_8055_(new BlockPos(x, y - 2, z)).m_60734_() == Blocks.f_49991_)
				&& EnchantmentHelper
						.m_44843_(MinecraftPlusModEnchantments.HELL_WALKER.get(),
								(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_)) != 0) {
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, new BlockPos(x, y, z),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.lava.extinguish")), SoundSource.NEUTRAL,
							1, 1);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.lava.extinguish")),
							SoundSource.NEUTRAL, 1, 1, false);
				}
			}
			if (EnchantmentHelper
					.m_44843_(MinecraftPlusModEnchantments.HELL_WALKER.get(),
							(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_)) == 1) {
				{
					ItemStack _ist = (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_);
					// A new Random is made for each call, and the amount passed equals the
					// enchantment level: 1 here, 2 and 3 in the later branches. Only a true result
					// leads to m_41774_ and m_41721_ on the same stack.
					if (_ist.m_41629_(1, new Random(), null)) {
						_ist.m_41774_(1);
						_ist.m_41721_(0);
					}
				}
				// Templates are placed only on a ServerLevel, and a null template skips placement.
				// Both position arguments are the block under the entity, with no rotation or
				// mirroring, the level's own random and flag 3.
				if (world instanceof ServerLevel _serverworld) {
					StructureTemplate template = _serverworld.m_8875_()
							.m_74341_(new ResourceLocation("garretix", "hw1"));
					if (template != null) {
						template.m_74536_(_serverworld, new BlockPos(x, y - 1, z), new BlockPos(x, y - 1, z),
								new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false),
								_serverworld.f_46441_, 3);
					}
				}
			} else if (EnchantmentHelper
					.m_44843_(MinecraftPlusModEnchantments.HELL_WALKER.get(),
							(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_)) == 2) {
				{
					ItemStack _ist = (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_);
					if (_ist.m_41629_(2, new Random(), null)) {
						_ist.m_41774_(1);
						_ist.m_41721_(0);
					}
				}
				if (world instanceof ServerLevel _serverworld) {
					StructureTemplate template = _serverworld.m_8875_()
							.m_74341_(new ResourceLocation("garretix", "hw2"));
					if (template != null) {
						template.m_74536_(_serverworld, new BlockPos(x, y - 1, z), new BlockPos(x, y - 1, z),
								new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false),
								_serverworld.f_46441_, 3);
					}
				}
			} else if (EnchantmentHelper
					.m_44843_(MinecraftPlusModEnchantments.HELL_WALKER.get(),
							(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_)) == 3) {
				{
					// Level 3 repeats the level 1 steps with amount 3 and template hw3.
					ItemStack _ist = (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_);
					if (_ist.m_41629_(3, new Random(), null)) {
						_ist.m_41774_(1);
						_ist.m_41721_(0);
					}
				}
				if (world instanceof ServerLevel _serverworld) {
					StructureTemplate template = _serverworld.m_8875_()
							.m_74341_(new ResourceLocation("garretix", "hw3"));
					if (template != null) {
						template.m_74536_(_serverworld, new BlockPos(x, y - 1, z), new BlockPos(x, y - 1, z),
								new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false),
								_serverworld.f_46441_, 3);
					}
				}
			}
		}
	}
}
