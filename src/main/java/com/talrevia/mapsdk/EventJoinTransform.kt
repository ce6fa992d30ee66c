package com.talrevia.mapsdk

import galtaren.smarterbus.data.Contents

/** An event item as it goes into the comma-joined id list of the view metrics. */
class EventJoinTransform : (Contents) -> CharSequence {
    override fun invoke(contents: Contents): CharSequence = contents.id.toString()
}
