package galtaren.smarterbus.utils

import android.content.Context
import android.graphics.Bitmap
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.concurrent.TimeUnit

object BitmapUtil {

    /**
     * Null context or empty url returns null without switching dispatcher. By default the size is
     * Int.MIN_VALUE, Glide's original-size value, so the source dimensions are kept.
     */
    suspend fun getBitmap(context: Context?, url: String?, width: Int = Int.MIN_VALUE, height: Int = Int.MIN_VALUE): Bitmap? {
        return if (context == null || url.isNullOrEmpty()) null
        else withContext(Dispatchers.IO) {
            try {
                val request = Glide.with(context)
                    .asBitmap()
                    .load(url)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                // Blocking future target, started on the direct executor and awaited here
                val target = request.submit(width, height)
                return@withContext target.get(3000, TimeUnit.MILLISECONDS)

            } catch (e: Exception) {
                null
            }
        }
    }

}

/**
 * Loads the image at url, scaled to width x height, on the calling thread; null when it fails or
 * takes longer than timeoutMillis.
 */
fun getBitmapBlock(context: Context, url: String, width: Int, height: Int, timeoutMillis: Long): Bitmap? =
    try {
        Glide.with(context)
            .asBitmap()
            .load(url)
            .submit(width, height)
            .get(timeoutMillis, TimeUnit.MILLISECONDS)
    } catch (e: Exception) {
        null
    }
