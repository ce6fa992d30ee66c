/*
 * Loads images from Android asset URIs for Coil. The factory accepts only asset URIs. Fetch opens
 * the matching asset file and returns it as a disk-sourced result, with a MIME type guessed from
 * the file name.
 */
package com.talrevia.mapsdk

import android.net.Uri
import android.webkit.MimeTypeMap

import coil.decode.DataSource
import coil.fetch.Fetcher

import java.io.File

class UriFetcher(
    private val uri: Uri,
    private val options: ImageOptions
) : Fetcher {

    override suspend fun fetch(): DrawableResultBase {
        // Open the asset as a buffered source.
        val fileName = uri.pathSegments.drop(1).joinToString("/")
        val buffer = options.context
            .assets
            .open(fileName)
            .source()
            .buffer()

        // Return the image.
        val source = SourceTracker()
        val config = BitmapConfigs.configs
        val cacheDir: File = options.context.cacheDir
        // Creates the cache directory if it is missing before it is passed to ImageSource.
        cacheDir.mkdirs()
        return SourceResult(
            ImageSource(buffer, cacheDir, source),
            MimeTypeMap.getSingleton().getMimeTypeFromUrl(fileName),
            DataSource.DISK,
        )
    }

    class UriFactory : Fetcher.Factory<Uri> {
        override fun create(data: Uri, options: ImageOptions): Fetcher? {
            // Returning null leaves non-asset URIs to other fetchers.
            return if (data.isAndroidAsset) UriFetcher(data, options) else null
        }
    }
}
