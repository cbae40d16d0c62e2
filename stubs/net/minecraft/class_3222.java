package net.minecraft;

// Stand-in for Minecraft's ServerPlayerEntity.
public class class_3222 extends class_1657 {
	/**
	 * A link that Minecraft's class lacks.
	 */
	public class_746 client;

	public class_3218 method_51469() { return (class_3218) world; }

	@Override
	public void method_6104(class_1268 hand) {
		super.method_6104(hand);
		method_7350();
	}
}
