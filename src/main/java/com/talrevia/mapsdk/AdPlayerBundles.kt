/*
 * Keeps versioned ad player JavaScript bundles in the app's files directory. downloadBundle
 * fetches a version over HTTP into a temporary file, checks it and renames it into place, and
 * readBundledScript later returns that file's text. readyVersions is shared across threads and
 * records versions confirmed on disk, so repeat downloads return early. isVideoHtml is a separate
 * substring check on HTML markup.
 */
package com.talrevia.mapsdk

import android.app.Application
import android.content.Context
import java.io.BufferedInputStream
import java.io.File
import java.io.FileOutputStream
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.ConcurrentHashMap

object AdPlayerBundles {
    val log = ClassLogger(AdPlayerBundles::class.java)
    /**
     * Only true is ever stored; an absent key means the version is not yet confirmed.
     */
    val readyVersions = ConcurrentHashMap<String, Boolean>()

    /**
     * Returns null both when the file is missing and when reading fails, so callers cannot tell
     * the two apart.
     */
    fun readBundledScript(context: Context, version: String): String? {
        return try {
            val bundleFile = File(context.filesDir, "ad-player-$version.bundled.min.js")
            if (bundleFile.exists()) {
                bundleFile.readText()
            } else {
                null
            }
        } catch (e: Exception) {
            null
        }
    }

    fun downloadBundle(version: String, application: Application) {
        // Fast path for versions already confirmed in this process; a valid file found on disk is
        // also marked ready without any network call.
        if (readyVersions[version] == true) return

        val fileName = "ad-player-$version.bundled.min.js"
        val file = File(application.filesDir, fileName)
        // Downloading to a separate file keeps a partial download from appearing under the final
        // name that readBundledScript reads.
        val tmpFile = File(application.filesDir, "$fileName" + "_tmp")

        if (file.exists() && isValidBundle(file)) {
            readyVersions[version] = true
            return
        }

        var connection: HttpURLConnection? = null
        var inputStream: BufferedInputStream? = null
        var outputStream: FileOutputStream? = null
        try {
            val url = "https://cdn.jsdelivr.net/gh/OpenRhapsody/dist@$version/ad-player.bundled.min.js"
            connection = URL(url).openConnection() as HttpURLConnection
            connection.requestMethod = "GET"
            connection.connectTimeout = 10000
            connection.readTimeout = 10000

            val responseCode = connection.responseCode
            if (responseCode == HttpURLConnection.HTTP_OK) {
                inputStream = BufferedInputStream(connection.inputStream)
                outputStream = FileOutputStream(tmpFile)
                val data = ByteArray(1024)
                var count: Int
                // Copies in 1 KB chunks; also assigns the read count before the -1 end-of-stream
                // check.
                while (inputStream.read(data).also { count = it } != -1) {
                    outputStream.write(data, 0, count)
                }
                // Streams are closed so the data is flushed before validation reads it, and nulled
                // so the finally block does not close them again.
                outputStream.close()
                inputStream.close()
                inputStream = null
                outputStream = null

                if (isValidBundle(tmpFile)) {
                    // If validation or the rename fails, the version stays unmarked and a later
                    // call tries the download again.
                    if (tmpFile.renameTo(file)) {
                        readyVersions[version] = true
                    } else {
                        log.log("Failed to finalize ad-player version $version download")
                    }
                } else {
                    log.log("Downloaded ad-player version $version is invalid")
                }
            } else {
                log.log("Failed to download ad-player version $version. HTTP response code: $responseCode")
            }
        } catch (e: Exception) {
            log.log("Error downloading ad-player version $version: ${e.message}")
            if (file.exists()) file.delete()
        } finally {
            inputStream?.close()
            outputStream?.close()
            connection?.disconnect()
            // The temporary file is always removed; after a successful rename it no longer exists.
            if (tmpFile.exists()) tmpFile.delete()
        }
    }

    fun isValidBundle(file: File): Boolean {
        // Files under 100 bytes are rejected outright; larger ones pass if they contain any of
        // three markers, so a 150-byte file containing only "var x" counts as valid. Read errors
        // give false.
        if (file.exists() && file.length() >= 100) {
            try {
                return file.readText().let { it.contains("AdPlayer") || it.contains("function") || it.contains("var ") }
            } catch (e: Exception) {
            }
        }
        return false
    }

    /**
     * True for non-null HTML that mentions a video tag, the MP4 MIME type or either video-js
     * player name.
     */
    fun isVideoHtml(html: String?): Boolean {
        return html != null && (html.contains("<video") || html.contains("video/mp4") || html.contains("vjsPlayer") || html.contains("video-js"))
    }
}
