package com.talrevia.mapsdk

import android.net.Uri
import androidx.core.net.toUri
import coil.map.Mapper
import coil.request.Options

/**
 * A [Mapper] that converts [String]s to [Uri]s. All [String]s are supported.
 */
class UriStringMapper : Mapper<String, Uri> {

    /**
     * Never rejects input, because Uri.parse accepts any string without validating it.
     */
    override fun map(data: String, options: Options): Uri {
        return data.toUri()
    }
}
