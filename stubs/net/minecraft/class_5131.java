package net.minecraft;

import java.util.HashMap;
import java.util.Map;

// Stand-in for Minecraft's AttributeContainer.
public class class_5131 {
	public final Map<class_6880<Double>, Double> values = new HashMap<>();

	/**
	 * Unset attributes fall back to their base value; Minecraft throws if the entity lacks one.
	 */
	public double method_26852(class_6880<Double> attribute) { return values.getOrDefault(attribute, attribute.value()); }
}
