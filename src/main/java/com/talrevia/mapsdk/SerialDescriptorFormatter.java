/*
 * Formats element i of a plugin-generated serial descriptor as descriptor.e[i], a colon and space,
 * then d(i).h().
 */
package com.talrevia.mapsdk;

import kotlin.jvm.functions.Function1;

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class SerialDescriptorFormatter implements Function1 {
	public final PluginGeneratedSerialDescriptor descriptor;

	public SerialDescriptorFormatter(PluginGeneratedSerialDescriptor descriptor) {
		this.descriptor = descriptor;
	}

	@Override
	public final Object invoke(Object index) {
		// The argument must be an Integer within e's bounds, or the call throws ClassCastException
		// or ArrayIndexOutOfBoundsException.
		int position = (Integer) index;
		return descriptor.e[position] + ": " + descriptor.d(position).h();
	}
}
