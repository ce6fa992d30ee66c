package galtaren.smarterbus.utils

import android.content.Context
import android.graphics.Bitmap
import com.bumptech.glide.Glide
import com.bumptech.glide.f
import com.talrevia.mapsdk.da1
import com.talrevia.mapsdk.s91
import com.talrevia.mapsdk.z34
import com.talrevia.mapsdk.zi1
import kotlinx.coroutines.withContext
import java.util.concurrent.TimeUnit

object BitmapUtil {

    /**
     * Null context or empty url returns null without switching dispatcher. By default the size is
     * Int.MIN_VALUE, Glide's original-size value, so the source dimensions are kept.
     */
    suspend fun getBitmap(context: Context?, url: String?, width: Int = Int.MIN_VALUE, height: Int = Int.MIN_VALUE): Bitmap? {
        return if (context == null || url.isNullOrEmpty()) null
        else withContext(da1.c) {
            try {
                val request = Glide.d(context)
                    .i(Bitmap::class.java)
                    .b(f.j0)
                    .B(url)
                    .e(s91.d)
                // Blocking future target, started on the direct executor and awaited here
                val target = z34<Bitmap>(width, height)
                request.z(target, target, request, zi1.b)
                return@withContext target.get(3000, TimeUnit.SECONDS)

            } catch (e: Exception) {
                null
            }
        }
    }

}
