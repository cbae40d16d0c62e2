/*
 * Drives the mod through the host game: each test joins a fresh server player with its linked
 * client player, sets hands, aim and positions directly, and advances both sides with Game.tick().
 * Game.start() runs only once per JVM, so the server world, its game rules and sound log, and
 * static counters such as SpearData.spearFrames carry over between tests; hence the sound clear on
 * join and the rule restore in damageRuleScalesTheCharge. charge resets the player and starts a
 * use, then run moves the client and the target each tick.
 */
package me.dravatec;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import java.util.Objects;
import java.util.stream.Stream;

import host.Game;
import me.dravatec.events.SpearClientEvents;
import me.dravatec.items.SpearItems;
import me.dravatec.networking.SpearAttackBackPayload;
import me.dravatec.networking.SpearAttackPayload;
import me.dravatec.networking.SpearVelocityPayload;
import me.dravatec.sounds.SpearSounds;
import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroupEntries;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.minecraft.*;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.spongepowered.asm.mixin.transformer.meta.MixinMerged;

/** Each job from the real start: the loader stand-in ran the entrypoints and the agent applied the mixins. */
class SpearTest {
	static final class_1268 MAIN = class_1268.field_5808;
	/**
	 * A non-spear item for contrast, built directly rather than through SpearItems.
	 */
	static final class_1792 BREAD = new class_1792(new class_1792.class_1793().method_63686(class_5321.method_29179(class_7924.field_41197, class_2960.method_60656("bread"))));
	class_3222 player;
	class_746 client;

	@BeforeEach
	void join() throws Exception {
		Game.start();
		player = Game.join();
		client = player.client;
		// Clears the shared sound log so that sounds() sees only this test's sounds.
		Game.server.world.sounds.clear();
		player.yaw = client.yaw = -90.0F; // facing east
	}

	@AfterEach
	void leave() {
		player.method_6021();
	}

	class_1799 hold(class_1792 item) {
		// Both hands get the same stack object, so wear done on the server also shows through
		// client.mainHand.
		return player.mainHand = client.mainHand = new class_1799(item);
	}

	void use() {
		player.mainHand.method_7913(player.world, player, MAIN);
		client.mainHand.method_7913(client.world, client, MAIN);
	}

	class_1799 lungeSpear(int level) {
		class_1799 spear = hold(SpearItems.IRON_SPEAR);
		// Looks the LUNGE key up in the world's registry and enchants the stack at that level;
		// get() throws if the key is absent.
		spear.method_7978(player.world.method_30349().method_30530(class_7924.field_41265).method_10223(SpearEnchant.LUNGE.method_29177()).get(), level);
		return spear;
	}

	List<String> sounds() {
		return player.world.sounds.stream().map(s -> s.split(" ")[0]).toList();
	}

	class_1309 target(double x) {
		class_1309 target = new class_1309();
		Game.server.world.spawn(target);
		target.x = x;
		Game.client.field_1765 = new class_3966(target);
		return target;
	}

	/** A fresh charge: runs east at `speed` a tick, a target `distance` ahead, aimed at from frame `aimFrom` on. */
	class_1309 charge(class_1792 spear, class_1309 target, int aimFrom, double speed, double distance, int ticks) {
		// Ending the earlier use and ticking once resets the charge counter to 0, as
		// chargeCountsAndPlaysTheUseSoundOnce checks.
		player.method_6021();
		Game.tick();
		hold(spear);
		use();
		Game.server.world.spawn(target);
		return run(target, aimFrom, speed, distance, ticks);
	}

	class_1309 run(class_1309 target, int aimFrom, double speed, double distance, int ticks) {
		for (int t = 0; t < ticks; t++) {
			// Only the client's x moves; the client reports its per-tick move to the server, as
			// clientSendsItsMovementEachTick checks.
			client.x += speed;
			target.x = client.x + distance;
			// The count before the tick, plus one for the tick about to run, is compared with
			// aimFrom; until it reaches aimFrom the client aims at nothing, and aimFrom 0 aims
			// from the very start.
			Game.client.field_1765 = SpearData.spearFrames.get(player.method_5667()) + 1 >= aimFrom ? new class_3966(target) : null;
			Game.tick();
		}
		return target;
	}

	@Test
	void loadRegistersEverythingAndAppliesTheMixins() {
		assertEquals("spear:use", String.valueOf(class_7923.field_41172.method_10221(SpearSounds.SPEAR_USE)));
		assertEquals("x", PayloadTypeRegistry.playC2S().carry(new SpearAttackPayload("x")).victim());
		assertEquals("y", PayloadTypeRegistry.playS2C().carry(new SpearAttackBackPayload("y")).uuid());
		// No server-to-client codec exists for the velocity payload, so it can only travel from
		// client to server.
		assertThrows(IllegalArgumentException.class, () -> PayloadTypeRegistry.playS2C().carry(new SpearVelocityPayload(class_243.field_1353)));
		assertEquals(100, Game.server.world.method_64395().method_8356(AccurateSpears.SPEAR_MULTIPLIER));
		// Counts the distinct mixins whose merged methods landed in these six classes.
		assertEquals(7, Stream.of(class_3222.class, class_1657.class, class_1309.class, class_746.class, class_310.class, class_636.class)
				.flatMap(c -> Stream.of(c.getDeclaredMethods())).map(m -> m.getAnnotation(MixinMerged.class)).filter(Objects::nonNull).map(MixinMerged::mixin).distinct().count());
	}

	@Test
	void spearsAreTaggedListedTieredDurableAndUsable() {
		FabricItemGroupEntries combat = new FabricItemGroupEntries();
		// Fires the group's event directly, so combat.items holds whatever the registered
		// listeners append.
		ItemGroupEvents.modifyEntriesEvent(class_7706.field_40202).invoker().modifyEntries(combat);
		List<class_1792> spears = List.of(SpearItems.WOODEN_SPEAR, SpearItems.GOLDEN_SPEAR, SpearItems.STONE_SPEAR, SpearItems.IRON_SPEAR, SpearItems.DIAMOND_SPEAR, SpearItems.NETHERITE_SPEAR, SpearItems.COPPER_SPEAR);
		int[] durability = {59, 32, 131, 250, 1561, 2031, 190};
		// Index i pairs each spear with the Tiers constant at the same position, so Tiers must
		// follow this list's order.
		for (int i = 0; i < 7; i++) {
			class_1799 stack = hold(spears.get(i));
			assertTrue(stack.method_31573(SpearItems.SPEARS) && combat.items.contains(spears.get(i)));
			assertEquals(SpearData.Tiers.values()[i], SpearData.fromSpear(spears.get(i)));
			assertEquals(durability[i], stack.method_7936());
			use();
			assertSame(stack, player.method_6030());
		}
		assertFalse(new class_1799(BREAD).method_31573(SpearItems.SPEARS));
	}

	@Test
	void chargeCountsAndPlaysTheUseSoundOnce() {
		hold(SpearItems.IRON_SPEAR);
		use();
		// Four ticks leave the counter at 3, yet the use sound plays only once.
		for (int t = 0; t < 4; t++) Game.tick();
		assertEquals(3, SpearData.spearFrames.get(player.method_5667()));
		assertEquals(List.of("spear:use"), sounds());
		player.method_6021();
		Game.tick();
		assertEquals(0, SpearData.spearFrames.get(player.method_5667()));
	}

	@Test
	void clientSendsItsMovementEachTick() {
		Game.tick();
		// The server's stored velocity is the client's per-tick move: a move of 0.1 toward
		// negative z gives -0.1.
		client.z -= 0.1;
		Game.tick();
		assertEquals(-0.1, SpearData.GetPlayerVelocity(player).field_1350, 1e-9);
	}

	@Test
	void chargeHitDealsSpeedDamageAndListsTheVictimForTenTicks() {
		// Iron spear, aim from frame 12, running 0.3 a tick with the target 5 ahead: one hit of
		// 4.275 and one point of wear.
		class_1309 target = charge(SpearItems.IRON_SPEAR, new class_1309(), 12, 0.3, 5, 12);
		assertEquals(20 - 4.275, target.health, 1e-4);
		assertEquals("spear", target.lastDamageSource.type().value().messageId());
		assertSame(player, target.lastDamageSource.attacker());
		assertEquals(List.of("spear:use", "spear:hit"), sounds());
		assertEquals(1, player.mainHand.method_7919());
		assertEquals(8, SpearClientEvents.attackFrames);
		target.velocity = class_243.field_1353; // its knockback spent, as the game's friction would
		// Nine more ticks spare the listed victim and the tenth hits it again, matching the ten
		// ticks a victim stays listed.
		run(target, 0, 0.3, 5, 9);
		assertEquals(20 - 4.275, target.health, 1e-4);
		run(target, 0, 0.3, 5, 1);
		assertEquals(20 - 2 * 4.275, target.health, 1e-4);
	}

	@Test
	void chargePhasesFollowTheTier() {
		assertEquals(20, charge(SpearItems.WOODEN_SPEAR, new class_1309(), 0, 0.3, 5, 14).health); // too early
		assertEquals(20 - 3.15, charge(SpearItems.WOODEN_SPEAR, new class_1309(), 0, 0.3, 5, 15).health, 1e-4);
		// At 0.3 a tick, the iron spear deals nothing to a target 1.5 or 7 ahead, at a speed of
		// 0.05, or with aim first set at frame 230.
		assertEquals(20, charge(SpearItems.IRON_SPEAR, new class_1309(), 0, 0.3, 1.5, 20).health); // too close
		assertEquals(20, charge(SpearItems.IRON_SPEAR, new class_1309(), 0, 0.3, 7, 20).health); // too far
		assertEquals(20, charge(SpearItems.IRON_SPEAR, new class_1309(), 0, 0.05, 5, 20).health); // too slow
		assertEquals(20, charge(SpearItems.IRON_SPEAR, new class_1309(), 230, 0.3, 5, 230).health); // too late
		class_1309 early = new class_1309(), middle = new class_1309(), late = new class_1309();
		// Aim from frame 20 dismounts the target and pushes it 1.0 east, aim from 60 pushes it
		// without dismounting, and aim from 100 only damages it.
		early.vehicle = middle.vehicle = new class_1297();
		charge(SpearItems.IRON_SPEAR, early, 20, 0.3, 5, 20);
		assertNull(early.vehicle);
		assertEquals(1.0, early.velocity.field_1352, 1e-9); // pushed away from the player
		charge(SpearItems.IRON_SPEAR, middle, 60, 0.3, 5, 60);
		assertNotNull(middle.vehicle);
		assertEquals(1.0, middle.velocity.field_1352, 1e-9);
		assertTrue(charge(SpearItems.IRON_SPEAR, late, 100, 0.3, 5, 100).health < 20);
		assertEquals(0.0, late.velocity.field_1352);
	}

	@Test
	void damageRuleScalesTheCharge() {
		// The rule is a percentage, so 50 halves the 4.275 hit; the finally block restores 100
		// because the server outlives this test.
		Game.server.world.method_64395().set("spear_damage_percentage", "50");
		try {
			assertEquals(20 - 4.275 / 2, charge(SpearItems.IRON_SPEAR, new class_1309(), 12, 0.3, 5, 12).health, 1e-4);
		} finally {
			Game.server.world.method_64395().set("spear_damage_percentage", "100");
		}
	}

	@Test
	void helpersSendChatAndReadLunge() {
		AccurateSpears.Debug(player, "charging");
		assertEquals(List.of("charging"), player.messages);
		assertEquals(2, AccurateSpears.getLevel(lungeSpear(2), SpearEnchant.LUNGE));
		assertTrue(AccurateSpears.hasEnchantment(player.mainHand, SpearEnchant.LUNGE));
		class_1799 plain = hold(SpearItems.IRON_SPEAR);
		assertFalse(AccurateSpears.hasEnchantment(plain, SpearEnchant.LUNGE));
		assertEquals(0, AccurateSpears.getLevel(plain, SpearEnchant.LUNGE));
	}

	/** Swings the client player's main hand at full cooldown, reaching the server player's swing. */
	void swing() {
		// 5 counts as full cooldown here; at 3, later in serverLungeCostsHungerAndPlaysItsSound,
		// nothing happens.
		player.ticksSinceAttack = 5;
		client.method_6104(MAIN);
	}

	@Test
	void serverLungeCostsHungerAndPlaysItsSound() {
		// Swings in order: two lunges, a creative lunge with no food or wear cost, a refused swing
		// at cooldown 3, then plain attacks in water, at food 6 and with a plain spear; hence
		// three lunge sounds, then three attack sounds.
		lungeSpear(2);
		swing();
		assertEquals(3.0F, player.hunger.method_7589());
		player.hunger.method_7581(0.0F);
		swing();
		assertEquals(18, player.hunger.method_7586());
		assertEquals(1, player.mainHand.method_7919());
		player.creative = true;
		swing();
		assertEquals(18, player.hunger.method_7586());
		assertEquals(1, player.mainHand.method_7919());
		player.ticksSinceAttack = 3; // cooldown not full: nothing
		client.method_6104(MAIN);
		player.touchingWater = true;
		swing();
		assertEquals(18, player.hunger.method_7586());
		player.touchingWater = false;
		player.hunger.method_7580(6); // cannot pay: a plain spear swing
		swing();
		hold(SpearItems.IRON_SPEAR);
		swing();
		assertEquals(List.of("spear:lunge", "spear:lunge", "spear:lunge", "spear:attack", "spear:attack", "spear:attack"), sounds());
	}

	@Test
	void clientLungePushesAlongTheLook() {
		lungeSpear(1);
		// Aiming at the first hit-result kind, the swing pushes the client 0.458 east along its
		// look; after the swings at the second kind and at an entity with food 6, the velocity is
		// still 0.458.
		Game.client.field_1765 = new class_239(class_239.class_240.field_1333);
		client.method_6104(MAIN);
		assertEquals(0.458, client.velocity.field_1352, 1e-6);
		Game.client.field_1765 = new class_239(class_239.class_240.field_1332);
		client.method_6104(MAIN);
		target(3);
		client.hunger.method_7580(6);
		client.method_6104(MAIN);
		assertEquals(0.458, client.velocity.field_1352, 1e-6);
	}

	@Test
	void attackWaitsForTheSpearCooldownAndSparesTargetsAtTheEyes() {
		class_1309 target = target(3);
		hold(SpearItems.IRON_SPEAR);
		client.ticksSinceAttack = 2;
		// 2 ticks is too short for the spear, so no swing happens; at 10 the hit deals 1 and
		// resets the counter.
		Game.client.method_1536(); // cooldown short: refused
		assertNull(client.swingHand);
		client.ticksSinceAttack = 10;
		Game.client.method_1536();
		assertEquals(19.0F, target.health);
		assertEquals(0, client.ticksSinceAttack);
		// At x 0.5 the attack still resets the counter but deals no damage.
		target.x = 0.5;
		client.ticksSinceAttack = 10;
		Game.client.method_1536();
		assertEquals(19.0F, target.health);
		assertEquals(0, client.ticksSinceAttack);
		Game.client.interactionManager.setGameMode(class_1934.field_9219);
		client.ticksSinceAttack = 10;
		Game.client.method_1536();
		Game.client.interactionManager.setGameMode(class_1934.field_9215);
		assertEquals(10, client.ticksSinceAttack);
	}

	@Test
	void spearHitsAreNeverCritical() {
		class_1309 target = target(3);
		// A player falling in the air is set up for a critical hit: bread deals 1.5, the usual 1.5
		// multiplier on 1, while the spear deals a plain 1.
		player.field_6017 = 1.0F;
		player.onGround = false;
		hold(SpearItems.IRON_SPEAR);
		client.ticksSinceAttack = 10;
		Game.client.method_1536();
		assertEquals(19.0F, target.health);
		hold(BREAD);
		Game.client.method_1536();
		assertEquals(17.5F, target.health);
	}

	@Test
	void spearSwingLastsOneAttackCooldown() {
		hold(SpearItems.IRON_SPEAR);
		client.method_6104(MAIN);
		// Spear swings last 20 divided by attack speed, truncated: 5 here, and 20 / 1.6 = 12.5
		// gives 12.
		assertEquals(5, client.swingDuration);
		client.attributes.values.put(class_5134.field_23723, 1.6);
		client.method_6104(MAIN);
		assertEquals(12, client.swingDuration);
		hold(BREAD);
		client.effects.put(class_1294.field_5917, new class_1293(1));
		client.method_6104(MAIN);
		assertEquals(4, client.swingDuration);
	}

	@Test
	void usingASpearDoesNotSlowOrStopSprinting() {
		hold(SpearItems.IRON_SPEAR);
		use();
		client.field_3913.forward = true;
		// A forward input of 1 becomes 0.98, with no using-item slowdown; sneaking's 0.3 factor
		// gives 0.294, and bread in use gives the usual 0.2 factor, 0.196.
		assertEquals(0.98F, client.method_67270(new class_241(0, 1)).field_1342, 1e-6);
		assertTrue(client.method_48300());
		class_241 still = new class_241(0, 0);
		assertSame(still, client.method_67270(still));
		client.sneaking = true;
		assertEquals(0.294F, client.method_67270(new class_241(0, 1)).field_1342, 1e-6);
		client.sneaking = false;
		client.activeItem = hold(BREAD);
		assertEquals(0.196F, client.method_67270(new class_241(0, 1)).field_1342, 1e-6);
		assertFalse(client.method_48300());
		client.touchingWater = true;
		// In water the result follows the flag passed in, and food 6 makes it false either way.
		assertFalse(client.method_74047(false));
		assertTrue(client.method_74047(true));
		client.hunger.method_7580(6);
		assertFalse(client.method_74047(true));
	}
}
