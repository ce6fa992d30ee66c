/*
 * Downloads ad images into an app-specific pictures folder, storing each URL once as a possibly
 * downscaled PNG. downloadImage streams the body from openStream into a temporary file on the SDK
 * background executor, decodes it, re-encodes it to the final file and always deletes the
 * temporary one. onComplete fires whether or not a file was produced, so callers must check for
 * the file themselves.
 */
package io.adrop.ads.helper

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Environment
import android.util.LruCache
import io.adrop.ads.AdropInternal
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL
import java.util.zip.CRC32

object ImageLoader {

    init {
        val maxMemory = (Runtime.getRuntime().maxMemory() / 1024).toInt()
        val cacheSize = maxMemory / 8
        object : LruCache<String, Bitmap>(cacheSize) {
            override fun sizeOf(key: String, value: Bitmap): Int {
                return value.byteCount / 1024
            }
        }
    }

    @Throws(IOException::class)
    fun openStream(url: String): InputStream {
        var connection = URL(url).openConnection() as HttpURLConnection
        
        connection.doInput = true
        // Open communications link.
        connection.connect()
        // Retrieve the response code.
        val responseCode = connection.responseCode
        // Any status other than 200 counts as failure; the error stream is closed and the
        // connection dropped before throwing.
        if (responseCode != HttpURLConnection.HTTP_OK) {
            connection.errorStream?.close()
            connection.disconnect()
            throw IOException("HTTP error code: $responseCode")
        }
        // Retrieve the input stream.
        val stream: InputStream = connection.inputStream
        // The caller owns the returned stream and must close it.
        return stream
    }

    fun downloadImage(context: Context, url: String, onComplete: () -> Unit) {
        // An empty URL completes at once on the calling thread, while every other path calls
        // onComplete from the background executor.
        if (url.isEmpty()) {
            onComplete()
            return
        }

        AdropInternal.instance.backgroundThreadExecutor.execute {
            val dir = File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "images")
            if (!dir.exists()) dir.mkdirs()
            val crc32 = CRC32()
            crc32.update(url.toByteArray())
            // Equal URLs always map to the same name, so an existing file acts as a cache hit;
            // distinct URLs with equal CRC32 values would share one file.
            val destinationFile = File(dir, "adrop_ad_${crc32.value}.png")

            val tmpFile = File(dir, "adrop_ad_${crc32.value}_tmp.png")

            if (destinationFile.exists()) {
                onComplete()
                return@execute
            }

            var inputStream: InputStream? = null
            var outputStream: FileOutputStream? = null

            try {
                inputStream = openStream(url)
                
                outputStream = FileOutputStream(tmpFile)

                try {
                    val buffer = ByteArray(8192)
                    var bytesRead: Int
                    while (inputStream.read(buffer).also { bytesRead = it } != -1) {
                        outputStream.write(buffer, 0, bytesRead)
                    }
                    outputStream.flush()

                    val options = BitmapFactory.Options()
                    options.inJustDecodeBounds = true
                    BitmapFactory.decodeFile(tmpFile.absolutePath, options)
                    // The bounds-only decode gives the image size. For example, 4096x2500 gives
                    // min(4, 2) = 2, halving both sides, while anything under 2048 on either side
                    // yields 1. A failed bounds decode reports sizes of -1, which also yields 1.
                    val sampleSize = maxOf(1, minOf(options.outWidth / 1024, options.outHeight / 1024))
                    options.inJustDecodeBounds = false
                    options.inSampleSize = sampleSize

                    // A null decode, such as for non-image data, writes no destination file yet
                    // still counts as completion.
                    BitmapFactory.decodeFile(tmpFile.absolutePath, options)?.also {
                        FileOutputStream(destinationFile).use { fos ->
                            it.compress(Bitmap.CompressFormat.PNG, 90, fos)
                        }
                    }
                } catch (e: Exception) {
                    if (destinationFile.exists()) destinationFile.delete()
                }

            } catch (e: Exception) {
                if (destinationFile.exists()) destinationFile.delete()
            } finally {
                try {
                    inputStream?.close()
                    outputStream?.close()
                } catch (ignored: Exception) {
                }

                if (tmpFile.exists()) {
                    tmpFile.delete()
                }

                onComplete()
            }
        }
    }

}
