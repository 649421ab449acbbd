/*
 * Registers the mod's entity types and supplies default attributes for the non-MISC ones. Each
 * type starts as an EntityType.Builder, created when the class loads, from a constructor
 * reference, a MobCategory and two size floats passed to m_20699_. The private register helper
 * defers the final m_20712_ build until the DeferredRegister fires. registerAttributes listens on
 * the mod event bus and pairs each non-MISC type with the builder returned by that entity's
 * createAttributes.
 */
package garretix.init;

import garretix.entity.BicycleEntity;
import garretix.entity.BsEntity;
import garretix.entity.Enderscaleshooter1Entity;
import garretix.entity.Enderscaleshooter2Entity;
import garretix.entity.FlyingEyeEntity;
import garretix.entity.HellCobbleShooterEntity;
import garretix.entity.InjectionEntity;
import garretix.entity.InsantorEntity;
import garretix.entity.InsantorMinionsEntity;
import garretix.entity.InsantorToolsMinionsEntity;
import garretix.entity.LaserGunEntity;
import garretix.entity.LogPebblesEntity;
import garretix.entity.PurpleMutantEntity;
import garretix.entity.RatEntity;
import garretix.entity.ScwEntity;
import garretix.entity.ScwGunEntity;
import garretix.entity.SharkEntity;
import garretix.entity.SharpIronSpearEntity;
import garretix.entity.SniperEntity;
import garretix.entity.StonePebblesEntity;
import garretix.entity.SweepShootEntity;
import garretix.entity.ValkostCowEntity;
import garretix.entity.VampireEntity;
import garretix.entity.WhiteRossignolEntity;
import garretix.entity.WormEntity;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class MinecraftPlusModEntities {
	public static final DeferredRegister<EntityType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.ENTITIES, "garretix");
	/**
	 * Every MISC entry in this list uses 0.5f and 0.5f and gets no entry in registerAttributes.
	 */
	public static final RegistryObject<EntityType<StonePebblesEntity>> STONE_PEBBLES = register("stone_pebbles", EntityType.Builder.<StonePebblesEntity>m_20704_(StonePebblesEntity::new, MobCategory.MISC).m_20699_(0.5f, 0.5f));
	public static final RegistryObject<EntityType<LogPebblesEntity>> LOG_PEBBLES = register("log_pebbles", EntityType.Builder.<LogPebblesEntity>m_20704_(LogPebblesEntity::new, MobCategory.MISC).m_20699_(0.5f, 0.5f));
	public static final RegistryObject<EntityType<ScwGunEntity>> SCW_GUN = register("scw_gun", EntityType.Builder.<ScwGunEntity>m_20704_(ScwGunEntity::new, MobCategory.MISC).m_20699_(0.5f, 0.5f));
	/**
	 * Every CREATURE, MONSTER and WATER_CREATURE entry has a matching put in registerAttributes.
	 * Its two sizes, here 0.9f and 1.4f, are chosen per type.
	 */
	public static final RegistryObject<EntityType<ValkostCowEntity>> VALKOST_COW = register("valkost_cow", EntityType.Builder.<ValkostCowEntity>m_20704_(ValkostCowEntity::new, MobCategory.CREATURE).m_20699_(0.9f, 1.4f));
	public static final RegistryObject<EntityType<WormEntity>> WORM = register("worm", EntityType.Builder.<WormEntity>m_20704_(WormEntity::new, MobCategory.MONSTER).m_20699_(0.4f, 0.3f));
	public static final RegistryObject<EntityType<RatEntity>> RAT = register("rat", EntityType.Builder.<RatEntity>m_20704_(RatEntity::new, MobCategory.MONSTER).m_20699_(0.6f, 0.5f));
	public static final RegistryObject<EntityType<WhiteRossignolEntity>> WHITE_ROSSIGNOL = register("white_rossignol", EntityType.Builder.<WhiteRossignolEntity>m_20704_(WhiteRossignolEntity::new, MobCategory.CREATURE).m_20699_(0.5f, 0.5f));
	/**
	 * SHARK is the only WATER_CREATURE entry in this list.
	 */
	public static final RegistryObject<EntityType<SharkEntity>> SHARK = register("shark", EntityType.Builder.<SharkEntity>m_20704_(SharkEntity::new, MobCategory.WATER_CREATURE).m_20699_(1.6f, 0.9f));
	public static final RegistryObject<EntityType<InsantorEntity>> INSANTOR = register("insantor", EntityType.Builder.<InsantorEntity>m_20704_(InsantorEntity::new, MobCategory.MONSTER).m_20699_(0.9f, 2.6f));
	public static final RegistryObject<EntityType<VampireEntity>> VAMPIRE = register("vampire", EntityType.Builder.<VampireEntity>m_20704_(VampireEntity::new, MobCategory.MONSTER).m_20699_(0.7f, 2.2f));
	public static final RegistryObject<EntityType<InsantorMinionsEntity>> INSANTOR_MINIONS = register("insantor_minions", EntityType.Builder.<InsantorMinionsEntity>m_20704_(InsantorMinionsEntity::new, MobCategory.MONSTER).m_20699_(0.6f, 1.1f));
	/**
	 * BICYCLE is registered as CREATURE, so it also gets a put in registerAttributes, fed from
	 * BicycleEntity.createAttributes.
	 */
	public static final RegistryObject<EntityType<BicycleEntity>> BICYCLE = register("bicycle", EntityType.Builder.<BicycleEntity>m_20704_(BicycleEntity::new, MobCategory.CREATURE).m_20699_(0.9f, 1.2f));
	public static final RegistryObject<EntityType<PurpleMutantEntity>> PURPLE_MUTANT = register("purple_mutant", EntityType.Builder.<PurpleMutantEntity>m_20704_(PurpleMutantEntity::new, MobCategory.MONSTER).m_20699_(1.2f, 2.4f));
	public static final RegistryObject<EntityType<FlyingEyeEntity>> FLYING_EYE = register("flying_eye", EntityType.Builder.<FlyingEyeEntity>m_20704_(FlyingEyeEntity::new, MobCategory.MONSTER).m_20699_(0.6f, 0.6f));
	public static final RegistryObject<EntityType<SharpIronSpearEntity>> SHARP_IRON_SPEAR = register("sharp_iron_spear", EntityType.Builder.<SharpIronSpearEntity>m_20704_(SharpIronSpearEntity::new, MobCategory.MISC).m_20699_(0.5f, 0.5f));
	public static final RegistryObject<EntityType<SniperEntity>> SNIPER = register("sniper", EntityType.Builder.<SniperEntity>m_20704_(SniperEntity::new, MobCategory.MISC).m_20699_(0.5f, 0.5f));
	public static final RegistryObject<EntityType<HellCobbleShooterEntity>> HELL_COBBLE_SHOOTER = register("hell_cobble_shooter", EntityType.Builder.<HellCobbleShooterEntity>m_20704_(HellCobbleShooterEntity::new, MobCategory.MISC).m_20699_(0.5f, 0.5f));
	public static final RegistryObject<EntityType<InjectionEntity>> INJECTION = register("injection", EntityType.Builder.<InjectionEntity>m_20704_(InjectionEntity::new, MobCategory.MISC).m_20699_(0.5f, 0.5f));
	public static final RegistryObject<EntityType<InsantorToolsMinionsEntity>> INSANTOR_TOOLS_MINIONS = register("insantor_tools_minions", EntityType.Builder.<InsantorToolsMinionsEntity>m_20704_(InsantorToolsMinionsEntity::new, MobCategory.MONSTER).m_20699_(0.6f, 1.1f));
	/**
	 * SweepShootEntity.shoot passes SWEEP_SHOOT.get() to its constructor, so that factory only
	 * works after this registry object has been filled.
	 */
	public static final RegistryObject<EntityType<SweepShootEntity>> SWEEP_SHOOT = register("sweep_shoot", EntityType.Builder.<SweepShootEntity>m_20704_(SweepShootEntity::new, MobCategory.MISC).m_20699_(0.5f, 0.5f));
	public static final RegistryObject<EntityType<ScwEntity>> SCW = register("scw", EntityType.Builder.<ScwEntity>m_20704_(ScwEntity::new, MobCategory.MISC).m_20699_(0.5f, 0.5f));
	public static final RegistryObject<EntityType<BsEntity>> BS = register("bs", EntityType.Builder.<BsEntity>m_20704_(BsEntity::new, MobCategory.MISC).m_20699_(0.5f, 0.5f));
	public static final RegistryObject<EntityType<Enderscaleshooter1Entity>> ENDERSCALESHOOTER_1 = register("enderscaleshooter_1", EntityType.Builder.<Enderscaleshooter1Entity>m_20704_(Enderscaleshooter1Entity::new, MobCategory.MISC).m_20699_(0.5f, 0.5f));
	public static final RegistryObject<EntityType<Enderscaleshooter2Entity>> ENDERSCALESHOOTER_2 = register("enderscaleshooter_2", EntityType.Builder.<Enderscaleshooter2Entity>m_20704_(Enderscaleshooter2Entity::new, MobCategory.MISC).m_20699_(0.5f, 0.5f));
	public static final RegistryObject<EntityType<LaserGunEntity>> LASER_GUN = register("laser_gun", EntityType.Builder.<LaserGunEntity>m_20704_(LaserGunEntity::new, MobCategory.MISC).m_20699_(0.5f, 0.5f));

	/**
	 * The builder is captured by the supplier and built with registryname only when the registry
	 * fires. The returned RegistryObject has no value before then.
	 */
	private static <T extends Entity> RegistryObject<EntityType<T>> register(String registryname, EntityType.Builder<T> entityTypeBuilder) {
		return REGISTRY.register(registryname, () -> entityTypeBuilder.m_20712_(registryname));
	}

	/**
	 * There are twelve puts, one for each of the twelve non-MISC types above. A newly added living
	 * type needs its own put here as well. Each put builds the AttributeSupplier with m_22265_
	 * from the builder that createAttributes returns.
	 */
	@SubscribeEvent
	public static void registerAttributes(EntityAttributeCreationEvent event) {
		// VALKOST_COW.get() and the other get() calls can be resolved here because the entity
		// types are registered before this event is posted.
		event.put(VALKOST_COW.get(), ValkostCowEntity.createAttributes().m_22265_());
		event.put(WORM.get(), WormEntity.createAttributes().m_22265_());
		event.put(RAT.get(), RatEntity.createAttributes().m_22265_());
		event.put(WHITE_ROSSIGNOL.get(), WhiteRossignolEntity.createAttributes().m_22265_());
		event.put(SHARK.get(), SharkEntity.createAttributes().m_22265_());
		event.put(INSANTOR.get(), InsantorEntity.createAttributes().m_22265_());
		event.put(VAMPIRE.get(), VampireEntity.createAttributes().m_22265_());
		event.put(INSANTOR_MINIONS.get(), InsantorMinionsEntity.createAttributes().m_22265_());
		event.put(BICYCLE.get(), BicycleEntity.createAttributes().m_22265_());
		event.put(PURPLE_MUTANT.get(), PurpleMutantEntity.createAttributes().m_22265_());
		event.put(FLYING_EYE.get(), FlyingEyeEntity.createAttributes().m_22265_());
		event.put(INSANTOR_TOOLS_MINIONS.get(), InsantorToolsMinionsEntity.createAttributes().m_22265_());
	}
}
