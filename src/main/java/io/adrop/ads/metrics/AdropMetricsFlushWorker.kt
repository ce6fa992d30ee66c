package io.adrop.ads.metrics

import android.content.Context
import androidx.core.content.edit
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.talrevia.mapsdk.AdropExecutorHolder
import com.talrevia.mapsdk.AdropPreferences
import io.adrop.ads.AdropInternal
import org.json.JSONObject

/**
 * This class represents a worker that is responsible for flushing metrics.
 * It extends the 'CoroutineWorker', which allows it to execute asynchronous tasks.
 */
class AdropMetricsFlushWorker(appContext: Context, workerParams: WorkerParameters) :
    CoroutineWorker(appContext, workerParams) {

    /**
     * The 'doWork' function is the main execution method for this worker.
     * It re-sends pending custom properties in the background.
     *
     * @return Always a successful 'Result'.
     */
    override suspend fun doWork(): Result {
        // Check if there is custom property data to send and handle it appropriately
        val requestPreferences = try {
            // A failure to get the instance or application is treated as having no pending
            // request.
            AdropPreferences(AdropInternal.instance.context)
        } catch (e: Exception) {
            null
        }
        // A non-zero CUSTOM_PROPERTY_REQUEST_AT marks a custom property update that has not been
        // reported yet.
        if (requestPreferences != null && requestPreferences.preferences.getLong(
                "CUSTOM_PROPERTY_REQUEST_AT",
                0L
            ) != 0L
        ) {
            val adropPreferences = try {
                AdropPreferences(AdropInternal.instance.context)
            } catch (e: Exception) {
                null
            }
            if (adropPreferences != null) {
                AdropExecutorHolder.executor.debounce {
                    val preferences = try {
                        AdropInternal.instance.context
                            .getSharedPreferences("io.adrop.ads", Context.MODE_PRIVATE)
                    } catch (e: Exception) {
                        null
                    }
                    // Missing preferences or a missing value send an empty JSON object.
                    val dataJson = if (preferences != null) {
                        val dataJsonString = preferences.getString("CUSTOM_PROPERTY", "{}") ?: "{}"
                        JSONObject(dataJsonString)
                    } else {
                        JSONObject()
                    }
                    // The timestamp is read before reporting so the report can be matched to the
                    // request it covers.
                    val responseAt = adropPreferences.preferences.getLong(
                        "CUSTOM_PROPERTY_REQUEST_AT",
                        0L
                    )
                    val result = AdropInternal.instance
                        .api.report(
                            "SET_PROPERTY",
                            dataJson.toString()
                        )
                    // The flag is cleared only if the report succeeded and no newer request
                    // changed the timestamp meanwhile, so a newer update stays pending.
                    if (result && responseAt == adropPreferences.preferences.getLong(
                            "CUSTOM_PROPERTY_REQUEST_AT",
                            0L
                        )
                    ) {
                        adropPreferences.preferences.edit(commit = true) {
                            putLong(
                                "CUSTOM_PROPERTY_REQUEST_AT",
                                0L
                            )
                        }
                    }
                }
            }
        }
        // Return a successful result
        return Result.success()
    }
}
