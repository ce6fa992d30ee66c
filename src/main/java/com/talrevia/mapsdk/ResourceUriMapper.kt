package com.talrevia.mapsdk

import android.content.ContentResolver
import android.content.res.Resources
import android.net.Uri

import coil.map.Mapper
import coil.request.Options

internal class ResourceUriMapper : Mapper<Int, Uri> {
    override fun map(data: Int, options: Options): Uri? {
        val context = options.context
        // Ids with no resource entry return null instead of a URI, and the NotFoundException is
        // swallowed.
        try {
            context.resources.getResourceEntryName(data) ?: return null
        } catch (e: Resources.NotFoundException) {
            return null
        }
        return Uri.parse("${ContentResolver.SCHEME_ANDROID_RESOURCE}://${context.packageName}/$data")
    }
}
