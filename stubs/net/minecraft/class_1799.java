package net.minecraft;

// Stand-in for Minecraft's ItemStack.
public class class_1799 {
	public static final class_1799 EMPTY = new class_1799(null);
	private final class_1792 item;
	private final class_9304 enchantments = new class_9304();
	private int count = 1, damage;

	public class_1799(class_1935 item) { this.item = item == null ? null : item.method_8389(); }

	public class_1792 method_7909() { return item; }
	public boolean method_31573(class_6862<class_1792> tag) { return item != null && tag.contains(class_7923.field_41178.method_10221(item)); }
	public class_9304 method_58657() { return enchantments; }
	public void method_7978(class_6880<class_1887> enchantment, int level) { enchantments.levels.put(enchantment, level); }

	public void method_61653(int amount, class_1657 player) {
		if (method_7936() <= 0 || player != null && player.method_56992()) return;
		// Adds the raw amount with no Unbreaking reduction, unlike Minecraft.
		damage += amount;
		if (damage >= method_7936()) count--;
	}

	public int method_7919() { return damage; }
	public int method_7936() { return item == null ? 0 : item.maxDamage; }
	public boolean method_7960() { return item == null || count <= 0; }
	public class_1269 method_7913(class_1937 world, class_1657 user, class_1268 hand) { return item.method_7836(world, user, hand); }
}
