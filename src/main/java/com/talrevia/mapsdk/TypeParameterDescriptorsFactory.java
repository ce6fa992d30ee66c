/*
 * Function0 that builds the serial descriptors for a generated serializer's type parameters.
 * invoke reads the GeneratedSerializer held by the given plugin descriptor and collects each
 * type-parameter serializer's descriptor in array order. It then converts the list with
 * DescriptorUtils.toDescriptorArray. When there is no serializer or no type-parameter array, it
 * passes null instead, so the converter decides what that case yields.
 */
package com.talrevia.mapsdk;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class TypeParameterDescriptorsFactory implements Function0 {

	public final PluginGeneratedSerialDescriptor descriptor;

	public TypeParameterDescriptorsFactory(PluginGeneratedSerialDescriptor descriptor) {
		this.descriptor = descriptor;
	}

	@Override
	public final Object invoke() {
		KSerializer[] typeParameters;
		ArrayList descriptors;
		GeneratedSerializer generated = this.descriptor.b_3;
		if (generated != null && (typeParameters = generated.typeParametersSerializers()) != null) {
			descriptors = new ArrayList(typeParameters.length);
			for (KSerializer<?> serializer : typeParameters) {
				descriptors.add(serializer.getDescriptor());
			}
		} else {
			descriptors = null;
		}
		return DescriptorUtils.toDescriptorArray(descriptors);
	}
}
