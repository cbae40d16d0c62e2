/*
 * Unlike Minecraft's component, holds no consume sound or consume effects.
 */
package net.minecraft;

// Stand-in for Minecraft's ConsumableComponent and its builder.
public record class_10124(float consumeSeconds, class_1839 useAction, boolean consumeParticles) {
	public static class_10125 method_62850() { return new class_10125(); }

	public static class class_10125 {
		private float consumeSeconds = 1.6F;
		private class_1839 useAction = class_1839.field_8952;
		private boolean consumeParticles = true;

		public class_10125 method_62852(float seconds) { consumeSeconds = seconds; return this; }
		public class_10125 method_62853(class_1839 action) { useAction = action; return this; }
		public class_10125 method_62856(boolean particles) { consumeParticles = particles; return this; }
		public class_10124 method_62851() { return new class_10124(consumeSeconds, useAction, consumeParticles); }
	}
}
