/*
 * Registers five named elements on a class descriptor builder, one for each JSON element kind, and
 * wraps each one in a DeferredDescriptor built around its own supplier object.
 */
package com.talrevia.mapsdk

class JsonElementDescriptorBuilder : (ClassSerialDescriptorBuilder) -> Unit {
    override fun invoke(builder: ClassSerialDescriptorBuilder) {
        builder.element("JsonPrimitive", DeferredDescriptor(DefaultValueSupplier2()))
        builder.element("JsonNull", DeferredDescriptor(ProviderGetter()))
        builder.element("JsonLiteral", DeferredDescriptor(ConstantSupplier()))
        builder.element("JsonObject", DeferredDescriptor(DefaultValueSupplier()))
        builder.element("JsonArray", DeferredDescriptor(ConstantSupplier2()))
    }
}
