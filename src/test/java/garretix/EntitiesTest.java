/*
 * Runs the mod's entities, particles and attack procedures after ClientStart.load(). It checks
 * renderers, projectiles, the Insantor and vampire attacks, the bicycle and the cheese trap.
 * Before each test a fresh server player joins, and its level becomes the level field that spawn
 * and ring both read. A test that reassigns level therefore redirects later ring results too.
 */
package garretix;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.function.Supplier;
import java.util.stream.Collectors;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import com.mojang.blaze3d.vertex.PoseStack;

import garretix.client.particle.BleedParticle;
import garretix.client.particle.EnderScaleParticleParticle;
import garretix.client.particle.WhiteDepthParticle;
import garretix.entity.BicycleEntity;
import garretix.entity.Enderscaleshooter2Entity;
import garretix.entity.HellCobbleShooterEntity;
import garretix.entity.InjectionEntity;
import garretix.entity.InsantorEntity;
import garretix.entity.InsantorMinionsEntity;
import garretix.entity.LaserGunEntity;
import garretix.entity.RatEntity;
import garretix.entity.SweepShootEntity;
import garretix.entity.VampireEntity;
import garretix.init.MinecraftPlusModBlocks;
import garretix.init.MinecraftPlusModEntities;
import garretix.init.MinecraftPlusModItems;
import garretix.init.MinecraftPlusModParticleTypes;
import garretix.network.MinecraftPlusModVariables;
import garretix.procedures.InsantorAttack1Procedure;
import garretix.procedures.InsantorAttack2Procedure;
import garretix.procedures.InsantorAttack3Procedure;
import garretix.procedures.RandomAttackVMPRProcedure;
import garretix.procedures.VmpAttack1Procedure;
import garretix.procedures.VmpAttack2Procedure;
import garretix.procedures.VmpAttack3Procedure;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.client.renderer.entity.ThrownItemRenderer;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.ItemSupplier;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.IItemHandlerModifiable;
import net.minecraftforge.registries.ForgeRegistries;
import start.ClientStart;

class EntitiesTest {
	private ServerPlayer player;
	private ServerLevel level;

	@BeforeEach
	void join() throws Exception {
		ClientStart.load();
		player = ClientStart.join();
		level = (ServerLevel) player.f_19853_;
	}

	/**
	 * Creates the entity in the current level field, places it at the given coordinates and adds
	 * it to that level, then returns it for further checks.
	 */
	private <T extends Entity> T spawn(Supplier<? extends EntityType<T>> type, double x, double y, double z) {
		T entity = type.get().m_20615_(level);
		entity.m_6034_(x, y, z);
		level.m_7967_(entity);
		return entity;
	}

	/**
	 * Lists each entity of the type in the current level as an "x,y,z" string. The coordinates are
	 * cast to int, which truncates toward zero, so 9.7 gives 9 and -0.5 gives 0. The list is
	 * sorted as strings, so "10,65,11" comes before "10,65,9".
	 */
	private List<String> ring(Class<? extends Entity> type) {
		return level.entities.stream().filter(type::isInstance).map(e -> (int) e.m_20185_() + "," + (int) e.m_20186_() + "," + (int) e.m_20189_()).sorted().collect(Collectors.toList());
	}

	/**
	 * These are the eight block spots at y 65 around column (10, 10), without its centre, listed
	 * in ring's string order.
	 */
	private static final List<String> RING_AROUND_10_64_10 = List.of("10,65,11", "10,65,9", "11,65,10", "11,65,11", "11,65,9", "9,65,10", "9,65,11", "9,65,9");

	@Test
	void clientRegistrationGivesEveryTypeARendererFromRegisteredLayersAndEachMobItsAttributes() {
		// Builds the renderer map once from a context with a new EntityModelSet, then checks only
		// the types registered under the garretix namespace.
		Map<EntityType<?>, EntityRenderer<?>> renderers = EntityRenderers.m_174049_(new EntityRendererProvider.Context(new EntityModelSet()));
		for (EntityType<?> type : ForgeRegistries.ENTITIES.getValues()) {
			if (!type.getRegistryName().m_135827_().equals("garretix"))
				continue;
			@SuppressWarnings("unchecked")
			EntityRenderer<Entity> renderer = (EntityRenderer<Entity>) renderers.get(type);
			assertNotNull(renderer, type.getRegistryName().toString());
			Entity entity = type.m_20615_(level);
			// For a ThrownItemRenderer the entity's m_7846_ stack must report m_41619_ false, and
			// the texture checks below are skipped.
			if (renderer instanceof ThrownItemRenderer) {
				assertFalse(((ItemSupplier) entity).m_7846_().m_41619_(), type.getRegistryName().toString());
				continue;
			}
			List<ResourceLocation> textures = new ArrayList<>();
			// Renders once, with the callback recording each requested render type's texture.
			// Exactly one texture must be requested, it must lie under textures/entities/, and it
			// must exist as a resource under /assets/garretix/.
			renderer.m_7392_(entity, 0, 0, new PoseStack(), renderType -> {
				textures.add(renderType.texture);
				return null;
			}, 0);
			assertEquals(1, textures.size(), type.getRegistryName().toString());
			assertTrue(textures.get(0).m_135815_().startsWith("textures/entities/"));
			assertNotNull(getClass().getResource("/assets/garretix/" + textures.get(0).m_135815_()), textures.get(0).toString());
			// Default attributes must be registered exactly for the types whose category is not
			// MISC.
			assertEquals(type.m_20674_() != MobCategory.MISC, DefaultAttributes.m_22301_(type), type.getRegistryName().toString());
		}
		// A newly built Insantor must report m_21223_ of 300.
		assertEquals(300, new InsantorEntity(MinecraftPlusModEntities.INSANTOR.get(), level).m_21223_());
	}

	@Test
	void theThreeParticleTypesAreMadeByTheirProvidersWithTheirSprites() {
		Object[][] particles = {{MinecraftPlusModParticleTypes.WHITE_DEPTH, WhiteDepthParticle.class}, {MinecraftPlusModParticleTypes.BLEED, BleedParticle.class},
				{MinecraftPlusModParticleTypes.ENDER_SCALE_PARTICLE, EnderScaleParticleParticle.class}};
		// Each particle type is created through the client's particle engine at (0, 64, 0) with
		// speed 0.1 in y, and must yield its matching class.
		for (Object[] particle : particles)
			assertInstanceOf((Class<?>) particle[1], Minecraft.m_91087_().f_91061_.m_107370_((SimpleParticleType) ((Supplier<?>) particle[0]).get(), 0, 64, 0, 0, 0.1, 0));
	}

	@Test
	void eachShootPutsAProjectileAtTheShooterMovingAlongItsView() {
		player.m_6034_(5, 64, 5);
		// The player stands at (5, 64, 5) after m_146922_(90), and every shot must move along
		// negative x with zero z speed.
		player.m_146922_(90);
		List<AbstractArrow> shots = List.of(HellCobbleShooterEntity.shoot(level, player, new Random(), 1, 3, 1), InjectionEntity.shoot(level, player, new Random(), 4, 3, 2),
				SweepShootEntity.shoot(level, player, new Random(), 1, 7, 3), Enderscaleshooter2Entity.shoot(level, player, new Random(), 1, 5, 5));
		// Each row holds x speed, then the values read back by m_36789_ and m_150123_. The speed
		// is twice the first number passed to shoot, and the other two copy its last two numbers.
		// For example, InjectionEntity with 4, 3, 2 gives 8, 3, 2.
		double[][] expected = {{2, 3, 1}, {8, 3, 2}, {2, 7, 3}, {2, 5, 5}};
		for (int i = 0; i < shots.size(); i++) {
			AbstractArrow shot = shots.get(i);
			assertTrue(level.entities.contains(shot));
			assertSame(player, shot.m_37282_());
			assertEquals(5, shot.m_20185_(), 1e-9);
			assertEquals(5, shot.m_20189_(), 1e-9);
			assertTrue(shot.m_20186_() > 64 && shot.m_20186_() < 66);
			assertEquals(-expected[i][0], shot.m_20184_().f_82479_, 1e-9);
			assertEquals(0, shot.m_20184_().f_82481_, 1e-9);
			assertEquals(expected[i][1], shot.m_36789_());
			assertEquals(expected[i][2], shot.m_150123_());
			// One tick must move the shot by its whole speed, so the injection goes from x 5 to 5
			// − 8 = −3.
			shot.m_8119_();
			assertEquals(5 - expected[i][0], shot.m_20185_(), 1e-9);
		}
		ClientLevel client = Minecraft.m_91087_().f_91073_;
		// Shooting on the client level must leave no InjectionEntity there.
		InjectionEntity.shoot(client, Minecraft.m_91087_().f_91074_, new Random(), 1, 5, 5);
		assertFalse(client.entities.stream().anyMatch(e -> e instanceof InjectionEntity));
	}

	@Test
	void hurtingTheInsantorRunsOneOfItsAttacksAndNothingRunsWithoutIt() {
		player.m_6034_(10, 64, 12);
		InsantorEntity insantor = spawn(MinecraftPlusModEntities.INSANTOR, 10, 64, 10);
		// Hits for 1 damage until the nearby player is hurt, gains f_19610_ or sees minions, for
		// at most 60 hits. The check below then accepts any m_21223_ from 180 to 300.
		for (int hit = 0; hit < 60 && player.m_21223_() == 20 && !player.m_21023_(MobEffects.f_19610_) && ring(InsantorMinionsEntity.class).isEmpty(); hit++)
			insantor.m_6469_(DamageSource.f_19318_, 1);
		assertTrue(player.m_21223_() < 20 || player.m_21023_(MobEffects.f_19610_) || ring(InsantorMinionsEntity.class).equals(RING_AROUND_10_64_10));
		assertEquals(240, insantor.m_21223_(), 60);

		// A second player probes the attack range. At (30, 64, 10), 20 blocks from the spot,
		// attacks 1 and 3 must leave it untouched. At (15, 64, 10), 5 blocks away, attack 1 gives
		// f_19610_ and f_19597_ for 100 ticks each.
		ServerPlayer far = ClientStart.join();
		far.m_6034_(30, 64, 10);
		ServerLevel farLevel = (ServerLevel) far.f_19853_;
		far.m_21153_(20);
		InsantorAttack1Procedure.execute(farLevel, 10, 64, 10);
		InsantorAttack3Procedure.execute(farLevel, 10, 64, 10);
		assertFalse(far.m_21023_(MobEffects.f_19610_));
		assertEquals(20, far.m_21223_());
		far.m_6034_(15, 64, 10);
		// Cleared so the list ends up holding only the sounds of attacks 1 and 3, in that order.
		farLevel.sounds.clear();
		InsantorAttack1Procedure.execute(farLevel, 10, 64, 10);
		assertEquals(100, far.m_21124_(MobEffects.f_19610_).m_19557_());
		assertEquals(100, far.m_21124_(MobEffects.f_19597_).m_19557_());
		// Attack 3 must take m_21223_ from 20 to 14.
		InsantorAttack3Procedure.execute(farLevel, 10, 64, 10);
		assertEquals(14, far.m_21223_());
		assertEquals(List.of("garretix:insantor_freaky_attack_scene", "garretix:insantor_laughs"), farLevel.sounds.stream().map(s -> s.getRegistryName().toString()).collect(Collectors.toList()));
		InsantorAttack2Procedure.execute(farLevel, 10, 64, 10);
		// ring reads the level field, so the field must point at farLevel for ring to see the
		// minions of attack 2.
		level = farLevel;
		assertEquals(RING_AROUND_10_64_10, ring(InsantorMinionsEntity.class));
		// Running attack 2 on the client level must add nothing to farLevel's eight minions.
		InsantorAttack2Procedure.execute(Minecraft.m_91087_().f_91073_, 10, 64, 10);
		assertEquals(8, ring(InsantorMinionsEntity.class).size());
	}

	@Test
	void hurtingTheVampireRunsOneOfItsAttacksAndNothingRunsWithoutIt() {
		player.m_6034_(10, 64, 12);
		// Before any vampire is spawned, sixty runs of the random attack at its spot must leave
		// the player at 20 and spawn no rats.
		for (int hit = 0; hit < 60; hit++)
			RandomAttackVMPRProcedure.execute(level, 10, 64, 10);
		assertEquals(20, player.m_21223_());
		assertTrue(ring(RatEntity.class).isEmpty());
		VampireEntity vampire = spawn(MinecraftPlusModEntities.VAMPIRE, 10, 64, 10);
		// Uses the same stopping rule as the Insantor loop, with f_19613_ and rats in place of
		// f_19610_ and minions.
		for (int hit = 0; hit < 60 && player.m_21223_() == 20 && !player.m_21023_(MobEffects.f_19613_) && ring(RatEntity.class).isEmpty(); hit++)
			vampire.m_6469_(DamageSource.f_19318_, 1);
		assertTrue(player.m_21223_() < 20 || player.m_21023_(MobEffects.f_19613_) || ring(RatEntity.class).equals(RING_AROUND_10_64_10));

		ServerPlayer near = ClientStart.join();
		near.m_6034_(12, 64, 10);
		level = (ServerLevel) near.f_19853_;
		// Attack 1 must take the player standing 2 blocks away from 20 to 16 and record a BLEED
		// particle.
		VmpAttack1Procedure.execute(level, 10, 64, 10);
		assertEquals(16, near.m_21223_());
		assertTrue(level.particles.contains(MinecraftPlusModParticleTypes.BLEED.get()));
		// Attack 2 must give f_19613_ with m_19557_ 100, and the first recorded sound must be the
		// vampire spawn sound.
		VmpAttack2Procedure.execute(level, 10, 64, 10);
		assertEquals(100, near.m_21124_(MobEffects.f_19613_).m_19557_());
		assertEquals("garretix:vampire_spawns_wiat20ticks", level.sounds.get(0).getRegistryName().toString());
		VmpAttack3Procedure.execute(level, 10, 64, 10);
		// Attack 3 must place rats on the same eight-spot ring as the Insantor minions.
		assertEquals(RING_AROUND_10_64_10, ring(RatEntity.class));
	}

	@Test
	void aBicycleTellsWhoBumpsIntoItCarriesWhoClicksItAndHoldsItems() {
		BicycleEntity bicycle = spawn(MinecraftPlusModEntities.BICYCLE, 1, 64, 1);
		// m_6123_ with the player must send one action-bar line. After m_36157_ on the bicycle,
		// the player's m_20202_ must return it.
		bicycle.m_6123_(player);
		assertEquals(List.of("§lRight-Click To Ride"), player.actionBar);
		player.m_36157_(bicycle, InteractionHand.MAIN_HAND);
		assertSame(bicycle, player.m_20202_());
		List<IItemHandlerModifiable> found = new ArrayList<>();
		// The handler found by one capability lookup is written, then read through a second
		// lookup. Three items written to slot 26 must show through both, so the two lookups share
		// storage.
		bicycle.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(handler -> found.add((IItemHandlerModifiable) handler));
		assertEquals(27, found.get(0).getSlots());
		found.get(0).setStackInSlot(26, new ItemStack(MinecraftPlusModItems.CHEEZE.get(), 3));
		bicycle.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(handler -> assertEquals(3, handler.getStackInSlot(26).m_41613_()));
	}

	@Test
	void aBicycleKeepsItsStacksWhenSavedAndDropsThemWhenKilled() {
		BicycleEntity bicycle = spawn(MinecraftPlusModEntities.BICYCLE, 1, 64, 1);
		List<IItemHandlerModifiable> found = new ArrayList<>();
		bicycle.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(handler -> found.add((IItemHandlerModifiable) handler));
		found.get(0).setStackInSlot(0, new ItemStack(MinecraftPlusModItems.CHEEZE.get(), 3));
		found.get(0).setStackInSlot(26, new ItemStack(MinecraftPlusModItems.BUTTER.get(), 5));
		CompoundTag saved = new CompoundTag();
		// Saves into a tag and loads it into a new bicycle, leaving the old handler at found index
		// 0 and the new one at index 1. The two are compared slot by slot through toString.
		bicycle.m_7380_(saved);
		BicycleEntity loaded = MinecraftPlusModEntities.BICYCLE.get().m_20615_(level);
		loaded.m_7378_(saved);
		loaded.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(handler -> found.add((IItemHandlerModifiable) handler));
		for (int slot = 0; slot < 27; slot++)
			assertEquals(found.get(0).getStackInSlot(slot).toString(), found.get(1).getStackInSlot(slot).toString());
		assertEquals("5 garretix:butter", found.get(1).getStackInSlot(26).toString());
		// Killing the bicycle with 100 damage must drop its stacks as item entities at its block,
		// with slot 0 listed before slot 26.
		bicycle.m_6469_(DamageSource.f_19318_, 100);
		assertEquals(List.of("3 garretix:cheeze at 1,64,1", "5 garretix:butter at 1,64,1"), level.entities.stream().filter(ItemEntity.class::isInstance)
				.map(item -> ((ItemEntity) item).m_32055_() + " at " + (int) item.m_20185_() + "," + (int) item.m_20186_() + "," + (int) item.m_20189_()).toList());
	}

	@Test
	void aRiddenBicycleGoesWhereItsRiderSteersAndAnEmptyOneByItsVector() {
		BicycleEntity bicycle = spawn(MinecraftPlusModEntities.BICYCLE, 0, 64, 0);
		player.m_36157_(bicycle, InteractionHand.MAIN_HAND);
		// While facing −90, the f_20902_ input moves the ridden bicycle +0.4 in x per tick and the
		// f_20900_ input moves it −0.4 in z. Yaw must stay −90 and y must stay 64.
		player.m_146922_(-90);
		float[][] inputs = {{0, 1}, {0, 1}, {1, 0}, {0, 0}};
		// These are running positions: 0.4, then 0.8, then the z step gives (0.8, −0.4), which the
		// idle tick keeps.
		double[][] places = {{0.4, 0}, {0.8, 0}, {0.8, -0.4}, {0.8, -0.4}};
		for (int tick = 0; tick < inputs.length; tick++) {
			player.f_20900_ = inputs[tick][0];
			player.f_20902_ = inputs[tick][1];
			bicycle.m_8119_();
			assertEquals(-90, bicycle.m_146908_());
			assertEquals(places[tick][0], bicycle.m_20185_(), 1e-6);
			assertEquals(64, bicycle.m_20186_());
			assertEquals(places[tick][1], bicycle.m_20189_(), 1e-6);
		}
		BicycleEntity empty = spawn(MinecraftPlusModEntities.BICYCLE, 10, 64, 10);
		// Without a rider the move follows the vector scaled by the set speed, so 0.5 × (0, 0, 1)
		// takes z from 10 to 10.5 at yaw 0.
		empty.m_7910_(0.5f);
		empty.m_7023_(new Vec3(0, 0, 1));
		assertEquals(0, empty.m_146908_());
		assertEquals(10, empty.m_20185_(), 1e-6);
		assertEquals(10.5, empty.m_20189_(), 1e-6);
	}

	@Test
	void theLaserRemovesItselfOnItsFirstServerTick() {
		LaserGunEntity laser = spawn(MinecraftPlusModEntities.LASER_GUN, 0, 70, 0);
		// On the server, one tick must flag the laser via m_146910_ and remove it from the level.
		// A copy created on the client level must stay unflagged after its tick.
		laser.m_8119_();
		assertTrue(laser.m_146910_());
		assertFalse(level.entities.contains(laser));
		LaserGunEntity seen = MinecraftPlusModEntities.LASER_GUN.get().m_20615_(Minecraft.m_91087_().f_91073_);
		seen.m_8119_();
		assertFalse(seen.m_146910_());
	}

	@Test
	void theCheeseTrapCatchesTheNearestRatOnly() {
		BlockPos trap = new BlockPos(0, 64, 0);
		level.m_7731_(trap, MinecraftPlusModBlocks.CHEESE_TRAP.get().m_49966_(), 3);
		RatEntity farRat = spawn(MinecraftPlusModEntities.RAT, 6, 64, 0);
		// Ticked with only the rat 6 blocks away, the trap must keep its block and run no command.
		MinecraftPlusModBlocks.CHEESE_TRAP.get().m_7455_(level.m_8055_(trap), level, trap, new Random());
		assertSame(MinecraftPlusModBlocks.CHEESE_TRAP.get(), level.m_8055_(trap).m_60734_());
		assertTrue(level.m_142572_().m_129892_().performed.isEmpty());
		RatEntity rat = spawn(MinecraftPlusModEntities.RAT, 1, 64, 1);
		RatEntity otherRat = spawn(MinecraftPlusModEntities.RAT, 3, 64, 0);
		// With rats at (1, 64, 1) and (3, 64, 0), only the nearest, about 1.41 blocks off, must be
		// caught. The rat 3 blocks off and the far rat must stay.
		MinecraftPlusModBlocks.CHEESE_TRAP.get().m_7455_(level.m_8055_(trap), level, trap, new Random());
		assertTrue(rat.m_146910_());
		assertFalse(otherRat.m_146910_() || farRat.m_146910_());
		ItemEntity cheese = (ItemEntity) level.entities.stream().filter(e -> e instanceof ItemEntity).findFirst().orElseThrow();
		assertSame(MinecraftPlusModItems.CHEEZE.get(), cheese.m_32055_().m_41720_());
		// The cheese must appear 2 above the trap and the block must become CHEESE_TRAPPED. The
		// catch count must read 1 on both the server's and the client's map variables.
		assertEquals(66, cheese.m_20186_());
		assertSame(MinecraftPlusModBlocks.CHEESE_TRAPPED.get(), level.m_8055_(trap).m_60734_());
		assertEquals(1, MinecraftPlusModVariables.MapVariables.get(level).rats_catched);
		assertEquals(1, MinecraftPlusModVariables.MapVariables.get(Minecraft.m_91087_().f_91073_).rats_catched);
		// Exactly one loot command must run, and its loot table must exist among the resources.
		assertEquals(List.of("/loot spawn ~ ~ ~ loot garretix:entities/rat_death"), level.m_142572_().m_129892_().performed);
		assertNotNull(getClass().getResource("/data/garretix/loot_tables/entities/rat_death.json"));
	}

	@Test
	void craftingTheBicycleCreatorSummonsABicycleAtThePlayer() {
		player.m_6034_(7, 64, -3);
		// m_41678_ on a new creator stack must place a bicycle at the player's x 7 and z −3.
		new ItemStack(MinecraftPlusModItems.BICYCLE_CREATOR.get()).m_41678_(level, player, 1);
		BicycleEntity bicycle = (BicycleEntity) level.entities.stream().filter(e -> e instanceof BicycleEntity).findFirst().orElseThrow();
		assertEquals(7, bicycle.m_20185_());
		assertEquals(-3, bicycle.m_20189_());
	}
}
