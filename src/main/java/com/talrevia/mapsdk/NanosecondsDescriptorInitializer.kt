package com.talrevia.mapsdk

/**
 * Function object, so it fits where an (lc0) -> Unit is expected.
 */
class NanosecondsDescriptorInitializer : (lc0) -> Unit {
    // Adds a single, non-optional "nanoseconds" element without annotations.
    override fun invoke(builder: lc0) {
        builder.a("nanoseconds", cr2.b, emptyList(), false)
    }
}
