package host;

import net.minecraft.class_1268;
import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_3966;
import net.minecraft.class_7923;

// The example: a player charges an iron spear and runs east at a zombie-like LivingEntity.
public final class Example {
	public static void main(String[] args) throws Exception {
		Game.start();
		class_3222 player = Game.join();
		class_1799 spear = new class_1799(class_7923.field_41178.method_10223(class_2960.method_60655("spear", "iron_spear")).get().value());
		player.mainHand = player.client.mainHand = spear;
		player.yaw = player.client.yaw = -90.0F;
		class_1309 zombie = new class_1309();
		zombie.x = 8.0;
		Game.server.world.spawn(zombie);
		Game.client.field_1765 = new class_3966(zombie);
		spear.method_7913(player.world, player, class_1268.field_5808);
		spear.method_7913(player.client.world, player.client, class_1268.field_5808);
		for (int tick = 1; tick <= 40 && zombie.lastDamageSource == null; tick++) {
			player.client.x += 0.3;
			Game.tick();
			System.out.printf("tick %2d: player x %.1f, zombie x %.1f, zombie health %.3f%n", tick, player.x, zombie.x, zombie.health);
		}
		System.out.println("damage source: " + zombie.lastDamageSource);
		System.out.println("sounds played: " + Game.server.world.sounds);
		System.out.println("spear damage: " + spear.method_7919() + " of " + spear.method_7936());
	}
}
