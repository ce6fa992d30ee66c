package com.talrevia.mapsdk

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * Firebase Analytics events of the screens. Nothing is logged until [analytics] has been set.
 */
object AnalyticsLogger {
    @JvmField
    var analytics: FirebaseAnalytics? = null

    /**
     * The tag is both the event name and the only bundle key.
     */
    @JvmStatic
    fun logEvent(tag: String, id: String?) {
        val instance = analytics ?: return
        val bundle = Bundle()
        bundle.putString(tag, id)
        instance.logEvent(tag, bundle)
    }

    @JvmStatic
    fun setCurrentScreen(screenName: String, screenClass: String) {
        val instance = analytics ?: return
        val bundle = Bundle()
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, screenName)
        bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, screenClass)
        instance.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle)
    }
}
