/*
 * Builds a fixed table of 30 sound events in the garretix namespace and hands every one to Forge's
 * sound registry. The static initializer fills REGISTRY when the class loads, so the map is
 * complete before registerSounds runs. registerSounds is a static handler on the mod event bus,
 * found through the class annotation, and Forge calls it with the SoundEvent register event. The
 * map is the only state the two steps share, and each entry's key becomes the registry name of its
 * value.
 */
package garretix.init;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class MinecraftPlusModSounds {
	/**
	 * Public, mutable and non-final: anything put into it after the register event has fired is
	 * never registered, because registerSounds reads it only during that event. HashMap keeps no
	 * iteration order, so the sounds are registered in no set order.
	 */
	public static Map<ResourceLocation, SoundEvent> REGISTRY = new HashMap<>();

	static {
		// Each entry builds its key and the SoundEvent's own id from the same namespace and path,
		// so the id inside the event matches the registry name set later. Putting a path twice
		// keeps only the last SoundEvent and raises no error.
		REGISTRY.put(new ResourceLocation("garretix", "level_up_sfx"),
				new SoundEvent(new ResourceLocation("garretix", "level_up_sfx")));
		REGISTRY.put(new ResourceLocation("garretix", "hell_cobble_shoots"),
				new SoundEvent(new ResourceLocation("garretix", "hell_cobble_shoots")));
		REGISTRY.put(new ResourceLocation("garretix", "bird_sfx"),
				new SoundEvent(new ResourceLocation("garretix", "bird_sfx")));
		REGISTRY.put(new ResourceLocation("garretix", "bird_dies"),
				new SoundEvent(new ResourceLocation("garretix", "bird_dies")));
		REGISTRY.put(new ResourceLocation("garretix", "bird_hits"),
				new SoundEvent(new ResourceLocation("garretix", "bird_hits")));
		REGISTRY.put(new ResourceLocation("garretix", "sniper"),
				new SoundEvent(new ResourceLocation("garretix", "sniper")));
		REGISTRY.put(new ResourceLocation("garretix", "mouse_trap_snaps"),
				new SoundEvent(new ResourceLocation("garretix", "mouse_trap_snaps")));
		REGISTRY.put(new ResourceLocation("garretix", "bycicle_ring"),
				new SoundEvent(new ResourceLocation("garretix", "bycicle_ring")));
		REGISTRY.put(new ResourceLocation("garretix", "bicycle_starts"),
				new SoundEvent(new ResourceLocation("garretix", "bicycle_starts")));
		REGISTRY.put(new ResourceLocation("garretix", "dark_depths_bg"),
				new SoundEvent(new ResourceLocation("garretix", "dark_depths_bg")));
		REGISTRY.put(new ResourceLocation("garretix", "dark_depths_ambient"),
				new SoundEvent(new ResourceLocation("garretix", "dark_depths_ambient")));
		REGISTRY.put(new ResourceLocation("garretix", "insantor_laughs"),
				new SoundEvent(new ResourceLocation("garretix", "insantor_laughs")));
		REGISTRY.put(new ResourceLocation("garretix", "insantor_hurt"),
				new SoundEvent(new ResourceLocation("garretix", "insantor_hurt")));
		REGISTRY.put(new ResourceLocation("garretix", "insantor_death"),
				new SoundEvent(new ResourceLocation("garretix", "insantor_death")));
		REGISTRY.put(new ResourceLocation("garretix", "insantor_minion_laughs"),
				new SoundEvent(new ResourceLocation("garretix", "insantor_minion_laughs")));
		REGISTRY.put(new ResourceLocation("garretix", "insantor_freaky_attack_scene"),
				new SoundEvent(new ResourceLocation("garretix", "insantor_freaky_attack_scene")));
		REGISTRY.put(new ResourceLocation("garretix", "scw_gun_shoot"),
				new SoundEvent(new ResourceLocation("garretix", "scw_gun_shoot")));
		REGISTRY.put(new ResourceLocation("garretix", "scw_gun_item_shoot_sfx"),
				new SoundEvent(new ResourceLocation("garretix", "scw_gun_item_shoot_sfx")));
		REGISTRY.put(new ResourceLocation("garretix", "chainsaw_break_block"),
				new SoundEvent(new ResourceLocation("garretix", "chainsaw_break_block")));
		REGISTRY.put(new ResourceLocation("garretix", "dark_depths_ambientt"),
				new SoundEvent(new ResourceLocation("garretix", "dark_depths_ambientt")));
		REGISTRY.put(new ResourceLocation("garretix", "shark_ambient"),
				new SoundEvent(new ResourceLocation("garretix", "shark_ambient")));
		REGISTRY.put(new ResourceLocation("garretix", "scw_pick_ore_lc"),
				new SoundEvent(new ResourceLocation("garretix", "scw_pick_ore_lc")));
		REGISTRY.put(new ResourceLocation("garretix", "katana_sweep"),
				new SoundEvent(new ResourceLocation("garretix", "katana_sweep")));
		REGISTRY.put(new ResourceLocation("garretix", "cycling"),
				new SoundEvent(new ResourceLocation("garretix", "cycling")));
		REGISTRY.put(new ResourceLocation("garretix", "chainsaw_rc_hold"),
				new SoundEvent(new ResourceLocation("garretix", "chainsaw_rc_hold")));
		REGISTRY.put(new ResourceLocation("garretix", "vampire_spawns_wiat20ticks"),
				new SoundEvent(new ResourceLocation("garretix", "vampire_spawns_wiat20ticks")));
		REGISTRY.put(new ResourceLocation("garretix", "open_abilities_gui"),
				new SoundEvent(new ResourceLocation("garretix", "open_abilities_gui")));
		REGISTRY.put(new ResourceLocation("garretix", "upgrade_succesful"),
				new SoundEvent(new ResourceLocation("garretix", "upgrade_succesful")));
		REGISTRY.put(new ResourceLocation("garretix", "factory_working_sfx_5min"),
				new SoundEvent(new ResourceLocation("garretix", "factory_working_sfx_5min")));
		REGISTRY.put(new ResourceLocation("garretix", "laser_swing"),
				new SoundEvent(new ResourceLocation("garretix", "laser_swing")));
	}

	/**
	 * Forge routes events to this method by its RegistryEvent.Register<SoundEvent> parameter type,
	 * so only the sound-event registry's register event reaches it.
	 */
	@SubscribeEvent
	public static void registerSounds(RegistryEvent.Register<SoundEvent> event) {
		// setRegistryName returns the same SoundEvent, so the stamped object goes straight into
		// register. For example, the key garretix:laser_swing becomes the registry name of the
		// event that was built with that same id.
		for (Map.Entry<ResourceLocation, SoundEvent> sound : REGISTRY.entrySet())
			event.getRegistry().register(sound.getValue().setRegistryName(sound.getKey()));
	}
}
