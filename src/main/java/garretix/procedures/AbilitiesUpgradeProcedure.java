/*
 * Buys one level of an ability with mana points from the world's MapVariables and applies the
 * matching effect. PRICES and EFFECTS share the ability index. The price check comes before any
 * change, and the new values are synced before the effect and a success sound are applied.
 */
package garretix.procedures;

import garretix.network.MinecraftPlusModVariables;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Abilities by button id: 0 Mining Speed, 1 Attack Strength, 2 Jump Boost, 3 Health Boost, 4 Speed, 5 Mining Fortune.
 */
public class AbilitiesUpgradeProcedure {
	/**
	 * Both arrays hold six entries. An ability outside 0 to 5 throws before anything changes.
	 */
	public static final double[] PRICES = {400, 400, 150, 300, 200, 800};
	public static final MobEffect[] EFFECTS = {MobEffects.f_19598_, MobEffects.f_19600_, MobEffects.f_19603_, MobEffects.f_19616_, MobEffects.f_19596_, MobEffects.f_19621_};

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, int ability) {
		if (!(world instanceof ServerLevel _level) || !(entity instanceof Player _player))
			return;
		MinecraftPlusModVariables.MapVariables _vars = MinecraftPlusModVariables.MapVariables.get(world);
		// With 350 mana and ability 0 (price 400), it shows "You need 400 mana points" and returns
		// with nothing spent.
		if (_vars.manaPoints < PRICES[ability]) {
			_player.m_5661_(new TextComponent("\u00A7l\u00A74 You need " + (int) PRICES[ability] + " mana points for this upgrade."), (true));
			return;
		}
		// With 500 mana and ability 2 (price 150), mana becomes 350 and level 0 becomes 1.
		// syncData then publishes both values.
		_vars.manaPoints = _vars.manaPoints - PRICES[ability];
		_vars.abilityLevels[ability] = _vars.abilityLevels[ability] + 1;
		_vars.syncData(world);
		// The amplifier is the new level minus 1, so the first purchase gives amplifier 0.
		_player.m_7292_(new MobEffectInstance(EFFECTS[ability], 999999, (int) _vars.abilityLevels[ability] - 1));
		_level.m_5594_(null, new BlockPos(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("garretix:upgrade_succesful")), SoundSource.PLAYERS, 1, 1);
	}
}
