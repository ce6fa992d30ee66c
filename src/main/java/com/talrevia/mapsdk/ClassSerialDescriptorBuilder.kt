/*
 * Collects a class descriptor's elements in five parallel lists, where position i in each list
 * belongs to the i-th registered element.
 */
package com.talrevia.mapsdk

import kotlinx.serialization.descriptors.SerialDescriptor

class ClassSerialDescriptorBuilder(
    val serialName: String
) {
    var annotations: List<Annotation> = emptyList()

    val elementNames = ArrayList<String>()

    val elementNameSet = HashSet<String>()

    val elementDescriptors = ArrayList<SerialDescriptor>()

    val elementAnnotations = ArrayList<List<Annotation>>()

    val elementOptionals = ArrayList<Boolean>()

    fun knownAt(
        elementName: String,
        descriptor: SerialDescriptor,
        annotations: List<Annotation> = emptyList(),
        isOptional: Boolean = false
    ) {
        // The set check runs before any list is touched, so a duplicate name throws
        // IllegalArgumentException and leaves all lists the same length.
        require(elementNameSet.add(elementName)) { "Element with name '$elementName' is already registered in $serialName" }
        elementNames.add(elementName)
        elementDescriptors.add(descriptor)
        elementAnnotations.add(annotations)
        elementOptionals.add(isOptional)
    }

}
