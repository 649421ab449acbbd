// Stand-in for DataFixerUpper's Codec: the stand-in saves and loads no world data, so a codec carries nothing.
package com.mojang.serialization;

import java.util.function.Supplier;

public interface Codec<A> {
	static <A> Codec<A> unit(Supplier<A> value) {
		return new Codec<>() {
		};
	}
}
