package net.minecraft;

// Stand-in for Minecraft's StatusEffectUtil.
public final class class_1292 {
	/**
	 * Counts Haste only, unlike Minecraft, which also counts Conduit Power.
	 */
	public static boolean method_5576(class_1309 entity) { return entity.method_6059(class_1294.field_5917); }
	public static int method_5575(class_1309 entity) { return entity.method_6112(class_1294.field_5917).method_5578(); }
}
