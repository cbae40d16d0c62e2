package net.minecraft;

import java.util.UUID;

// Stand-in for Minecraft's Entity.
public class class_1297 {
	private final UUID uuid = UUID.randomUUID();
	public double x, y, z, field_6014, field_6036, field_5969;
	public float yaw, pitch, eyeHeight, field_6017;
	public boolean onGround = true, sprinting, touchingWater, submerged;
	public class_243 velocity = class_243.field_1353;
	public class_1297 vehicle;
	public class_1937 world;

	public UUID method_5667() { return uuid; }
	public String method_5845() { return uuid.toString(); }
	public double method_23317() { return x; }
	public double method_23318() { return y; }
	public double method_23321() { return z; }
	public class_243 method_43390() { return new class_243(x, y, z); }
	public class_243 method_33571() { return new class_243(x, y + eyeHeight, z); }
	public class_2338 method_24515() { return new class_2338((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z)); }
	public class_243 method_18798() { return velocity; }
	public void method_60491(class_243 v) { velocity = new class_243(velocity.field_1352 + v.field_1352, velocity.field_1351 + v.field_1351, velocity.field_1350 + v.field_1350); }

	public class_243 method_5720() {
		double p = Math.toRadians(pitch), w = Math.toRadians(-yaw);
		return new class_243(Math.sin(w) * Math.cos(p), -Math.sin(p), Math.cos(w) * Math.cos(p));
	}

	public class_2350 method_58149() { return class_2350.values()[Math.floorMod((int) Math.floor(yaw / 90.0 + 0.5), 4)]; }
	public float method_5739(class_1297 other) { return (float) method_43390().method_1022(other.method_43390()); }
	public boolean method_5765() { return vehicle != null; }
	public class_1297 method_5854() { return vehicle; }
	public void method_29239() { vehicle = null; }
	public boolean method_5624() { return sprinting; }
	public boolean method_5799() { return touchingWater; }
	public boolean method_5869() { return submerged; }
	public boolean method_74016() { return touchingWater && !submerged; }
	public class_1937 method_73183() { return world; }
	public boolean method_64397(class_3218 world, class_1282 source, float amount) { return false; }
	public boolean method_24828() { return onGround; }

	/**
	 * Only stores the previous position; Minecraft's entity tick also runs the full base tick.
	 */
	public void tick() {
		field_6014 = x;
		field_6036 = y;
		field_5969 = z;
	}
}
