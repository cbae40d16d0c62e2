package net.minecraft;

// Stand-in for Minecraft's Vec3d.
public class class_243 {
	public static final class_243 field_1353 = new class_243(0.0, 0.0, 0.0);
	public static final class_9139<class_9129, class_243> field_52694 = class_9139.of(
			(buf, v) -> buf.buf.putDouble(v.field_1352).putDouble(v.field_1351).putDouble(v.field_1350),
			buf -> new class_243(buf.buf.getDouble(), buf.buf.getDouble(), buf.buf.getDouble()));
	public final double field_1352, field_1351, field_1350;

	public class_243(double x, double y, double z) {
		field_1352 = x;
		field_1351 = y;
		field_1350 = z;
	}

	public class_243 method_1020(class_243 v) { return new class_243(field_1352 - v.field_1352, field_1351 - v.field_1351, field_1350 - v.field_1350); }
	public class_243 method_1021(double f) { return new class_243(field_1352 * f, field_1351 * f, field_1350 * f); }
	public double method_1022(class_243 v) { return method_1020(v).method_1033(); }
	public double method_1026(class_243 v) { return field_1352 * v.field_1352 + field_1351 * v.field_1351 + field_1350 * v.field_1350; }
	public double method_1033() { return Math.sqrt(method_1026(this)); }
	public class_243 method_1029() { double d = method_1033(); return d < 1.0E-5 ? field_1353 : method_1021(1.0 / d); }
	public double method_10216() { return field_1352; }
	public double method_10215() { return field_1350; }

	@Override
	public String toString() { return "(" + field_1352 + ", " + field_1351 + ", " + field_1350 + ")"; }
}
