package net.minecraft;

import java.util.function.BiConsumer;
import java.util.function.Function;

// Stand-in for Minecraft's PacketCodec.
public interface class_9139<B, V> {
	V decode(B buf);

	void encode(B buf, V value);

	/**
	 * Takes the buffer first, then the value; Minecraft's of takes a value-first encoder.
	 */
	static <B, V> class_9139<B, V> of(BiConsumer<B, V> encoder, Function<B, V> decoder) {
		return new class_9139<>() {
			public V decode(B buf) { return decoder.apply(buf); }
			public void encode(B buf, V value) { encoder.accept(buf, value); }
		};
	}

	static <B, C, T1> class_9139<B, C> method_56434(class_9139<? super B, T1> codec, Function<C, T1> from, Function<T1, C> to) {
		return of((buf, value) -> codec.encode(buf, from.apply(value)), buf -> to.apply(codec.decode(buf)));
	}
}
