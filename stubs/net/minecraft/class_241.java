package net.minecraft;

// Stand-in for Minecraft's Vec2f.
public class class_241 {
	public final float field_1343, field_1342;

	public class_241(float x, float y) {
		field_1343 = x;
		field_1342 = y;
	}

	public class_241 method_35582(float f) { return new class_241(field_1343 * f, field_1342 * f); }
	public float method_35584() { return (float) Math.sqrt(method_35587()); }
	public float method_35587() { return field_1343 * field_1343 + field_1342 * field_1342; }
}
