package net.minecraft;

// Stand-in for Minecraft's ClientPlayerEntity.
public class class_746 extends class_1657 {
	public class_744 field_3913 = new class_744();
	public class_3222 connection;
	public boolean sneaking;

	@Override
	public void method_6104(class_1268 hand) {
		super.method_6104(hand);
		connection.method_6104(hand);
	}

	public boolean method_20303() { return sneaking; }
	/**
	 * Only checks food; Minecraft also allows riding or flight-capable players.
	 */
	private boolean method_46743() { return hunger.method_7586() > 6; }
	/**
	 * Always false here; Minecraft asks the vehicle.
	 */
	private boolean method_48301(class_1297 vehicle) { return false; }

	public boolean method_48300() {
		return !method_5624() && field_3913.method_20622() && method_46743() && !method_6115() && !method_74025()
				&& (!method_5765() || method_48301(method_5854())) && (!method_6128() || method_5869())
				&& (!method_20303() || method_5869()) && (!method_5799() || method_5869());
	}

	public boolean method_74047(boolean allowTouchingWater) {
		return method_46743() && (!method_5765() || method_48301(method_5854())) && !method_74025() && (allowTouchingWater || !method_74016());
	}

	public class_241 method_67270(class_241 input) {
		if (input.method_35587() == 0.0F) return input;
		class_241 v = input.method_35582(0.98F);
		if (method_6115() && !method_5765()) v = v.method_35582(0.2F);
		return method_20303() ? v.method_35582((float) method_45325(class_5134.field_51584)) : v;
	}

	@Override
	public void tick() {
		super.tick();
		// the movement packet: the server's player takes this player's position and rotation
		connection.x = x;
		connection.y = y;
		connection.z = z;
		connection.yaw = yaw;
		connection.pitch = pitch;
	}
}
