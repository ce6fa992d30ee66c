/*
 * Type adapter that writes an array by applying the element adapter to each element in index
 * order.
 */
package com.talrevia.mapsdk;

import java.io.IOException;
import java.lang.reflect.Array;

import javax.annotation.Nullable;

public final class ArrayTypeAdapter extends TypeAdapter2<Object> {

	// Adapter applied to each element of the array.
	public final TypeAdapter2 elementAdapter;

	public ArrayTypeAdapter(TypeAdapter2 elementAdapter) {
		this.elementAdapter = elementAdapter;
	}

	@Override
	public final void apply(final RequestWriter writer, @Nullable final Object target) throws IOException {
		// A null array writes nothing.
		if (target == null) return;
		// Reflection lets this accept primitive arrays too: Array.get boxes each element, and null
		// elements are passed to the element adapter unchanged.
		for (int i = 0, count = Array.getLength(target); i < count; i++) {
			Object object = Array.get(target, i);
			this.elementAdapter.apply(writer, object);
		}
	}
}
