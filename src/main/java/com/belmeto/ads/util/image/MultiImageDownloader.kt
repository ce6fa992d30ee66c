/*
 * Loads a batch of images with Glide and reports them all together once every request has
 * answered. download records the expected count and the listener, then starts one Glide request
 * per entry. Each success, failure or empty url goes to onImageResult, which stores the drawable
 * under the request name. When the number of answers equals the batch size, onImageResult calls
 * onFinish. The map and both counters are instance fields shared by every callback.
 */
package com.belmeto.ads.util.image

import android.content.Context
import android.graphics.drawable.Drawable
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.talrevia.mapsdk.Request2

internal class MultiImageDownloader(context: Context?) {

    /**
     * Maps each request name to its drawable, or to null for a failed or empty-url entry, and is
     * handed whole to onFinish.
     */
    private val results: LinkedHashMap<String, Drawable?> = LinkedHashMap()

    private var context: Context? = null
    private var listener: OnImageDownloadListener? = null

    private var totalCount = 0
    private var loadedCount = 0

    init {
        this.context = context
    }

    fun download(urls: List<Request2>, listener: OnImageDownloadListener?) {
        // This is set before any request starts, because an empty url completes synchronously
        // inside the loop and is checked against this count.
        totalCount = urls.size
        this.listener = listener

        urls.forEach { request ->
            context?.let { context ->
                if (request.url.isNullOrEmpty()) {
                    // An empty url counts as a failed entry at once, so the batch can still
                    // complete.
                    onImageResult(request, null)
                    return@forEach
                }
                // The application context ties the load to the app's lifetime rather than to an
                // activity, and DATA caches the original fetched data on disk.
                Glide.with(context.applicationContext)
                    .`as`(Drawable::class.java)
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .load(request.url)
                    .listener(object : RequestListener<Drawable> {
                        override fun onLoadFailed(
                            exception: GlideException?,
                            model: Any?,
                            target: Target<Drawable>,
                            isFirstResource: Boolean
                        ): Boolean {
                            onImageResult(request, null)
                            // Returning false keeps Glide's normal handling of the result.
                            return false
                        }

                        override fun onResourceReady(
                            resource: Drawable,
                            model: Any,
                            target: Target<Drawable>?,
                            dataSource: DataSource,
                            isFirstResource: Boolean
                        ): Boolean {
                            onImageResult(request, resource)
                            return false
                        }
                    })
                    .submit()
            }
        }
    }

    private fun onImageResult(request: Request2, drawable: Drawable?) {
        // Keyed by name, so entries with the same key overwrite each other but each still counts
        // toward totalCount. Map order follows completion, not input.
        results[request.name] = drawable
        loadedCount += 1
        // With three urls, the third callback raises loadedCount to 3 and onFinish fires once.
        if (loadedCount == totalCount) {
            this.listener?.onFinish(results)
        }
    }

    fun interface OnImageDownloadListener {
        fun onFinish(results: Map<String, Drawable?>)
    }
}
