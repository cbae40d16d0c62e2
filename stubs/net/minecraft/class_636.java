package net.minecraft;

// Stand-in for Minecraft's ClientPlayerInteractionManager.
public class class_636 {
	private class_1934 field_3719 = class_1934.field_9215;

	public void setGameMode(class_1934 gameMode) { field_3719 = gameMode; }

	/**
	 * Calls the server player's attack directly instead of sending an attack packet.
	 */
	public void method_2918(class_1657 player, class_1297 target) {
		((class_746) player).connection.method_7324(target);
		if (field_3719 != class_1934.field_9219) {
			player.method_7324(target);
			player.method_7350();
		}
	}
}
