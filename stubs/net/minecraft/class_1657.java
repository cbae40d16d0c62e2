package net.minecraft;

import java.util.ArrayList;
import java.util.List;

// Stand-in for Minecraft's PlayerEntity.
public class class_1657 extends class_1309 {
	public final class_1702 hunger = new class_1702();
	public final List<String> messages = new ArrayList<>();
	public int ticksSinceAttack;
	public boolean creative;

	public class_1657() { eyeHeight = 1.62F; }

	public class_1702 method_7344() { return hunger; }

	public float method_7261(float baseTime) {
		float perTick = (float) (20.0 / method_45325(class_5134.field_23723));
		return Math.max(0.0F, Math.min(1.0F, (ticksSinceAttack + baseTime) / perTick));
	}

	public void method_7350() { ticksSinceAttack = 0; }

	/**
	 * Only base damage with a 1.5x fall crit; Minecraft's attack also weighs cooldown,
	 * enchantments, knockback and sweeping.
	 */
	public void method_7324(class_1297 target) {
		if (world.method_8608()) return;
		float damage = (float) method_45325(class_5134.field_23721);
		if (field_6017 > 0.0F && !onGround && !method_74025()) damage *= 1.5F;
		target.method_64397((class_3218) world, new class_1282(null, this), damage);
	}

	public boolean method_74025() { return method_6059(class_1294.BLINDNESS); }
	public void method_7353(class_2561 text, boolean overlay) { messages.add(text.string()); }
	@Override public boolean method_56992() { return creative; }

	@Override
	public void tick() {
		super.tick();
		ticksSinceAttack++;
	}
}
