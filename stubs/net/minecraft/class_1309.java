package net.minecraft;

import java.util.HashMap;
import java.util.Map;

// Stand-in for Minecraft's LivingEntity.
public class class_1309 extends class_1297 {
	public float health = 20.0F;
	public class_1282 lastDamageSource;
	public class_1799 mainHand = class_1799.EMPTY, offHand = class_1799.EMPTY, activeItem = class_1799.EMPTY;
	public boolean gliding;
	public class_1268 swingHand;
	public int swingDuration;
	public final Map<class_6880<class_1291>, class_1293> effects = new HashMap<>();
	public final class_5131 attributes = new class_5131();

	public boolean method_6115() { return !activeItem.method_7960(); }
	public class_1799 method_6030() { return activeItem; }
	public void method_6019(class_1268 hand) { activeItem = hand == class_1268.field_5808 ? mainHand : offHand; }
	public void method_6021() { activeItem = class_1799.EMPTY; }
	public class_1799 method_6047() { return mainHand; }

	public void method_6104(class_1268 hand) {
		swingHand = hand;
		swingDuration = method_6028();
	}

	public int method_6028() {
		if (class_1292.method_5576(this)) return 6 - (1 + class_1292.method_5575(this));
		return method_6059(class_1294.field_5901) ? 6 + (1 + method_6112(class_1294.field_5901).method_5578()) * 2 : 6;
	}

	public boolean method_6059(class_6880<class_1291> effect) { return effects.containsKey(effect); }
	public class_1293 method_6112(class_6880<class_1291> effect) { return effects.get(effect); }
	public class_5131 method_6127() { return attributes; }
	public double method_45325(class_6880<Double> attribute) { return attributes.method_26852(attribute); }
	public boolean method_6128() { return gliding; }
	public boolean method_56992() { return false; }

	/**
	 * Skips knockback resistance and the upward push on the ground, both of which Minecraft
	 * applies.
	 */
	public void method_6005(double strength, double x, double z) {
		class_243 n = new class_243(x, 0.0, z).method_1029();
		velocity = new class_243(velocity.field_1352 / 2.0 - n.field_1352 * strength, velocity.field_1351, velocity.field_1350 / 2.0 - n.field_1350 * strength);
	}

	@Override
	public boolean method_64397(class_3218 world, class_1282 source, float amount) {
		health -= amount;
		lastDamageSource = source;
		return true;
	}
}
