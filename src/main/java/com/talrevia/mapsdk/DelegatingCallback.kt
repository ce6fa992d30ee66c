/*
 * Adapts one target object to four callback interfaces, casting target to whatever type the called
 * interface method needs. Only one of these casts can succeed for a given target, so each instance
 * serves just the callback matching what it was built with. kind is read only in invoke, where 2
 * sends the call to de.b and any other value to m60.v.
 */
package com.talrevia.mapsdk

import android.app.Activity
import android.util.Log

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task

import com.naver.ads.internal.video.de
import com.naver.ads.internal.video.g20
import com.naver.ads.internal.video.hj
import com.naver.ads.internal.video.hu
import com.naver.ads.internal.video.il
import com.naver.ads.internal.video.l4
import com.naver.ads.internal.video.m60

import io.adrop.ads.banner.AdropQuestActivity

import java.io.File

internal class DelegatingCallback(private val target: Any, private val kind: Int) :
    ActivityResultCallback<Any?>,
    Continuation<Any?, Any?>,
    hu.a,
    hu.b {

    override fun a(source: Any?, event: il) {
        (target as hj).a(source as g20.g, event)
    }

    /**
     * Both branches cast target and p1 before the call, so a kind that does not match the target's
     * type throws a ClassCastException.
     */
    override fun invoke(p1: Any?) {
        when (kind) {
            2 -> de.b(target as l4.b, p1 as l4)
            else -> m60.v(target as m60.g, p1 as g20.g)
        }
    }

    /**
     * values is a one-element array holding the returned Uri only when resultCode is RESULT_OK and
     * the data carries a Uri, and null otherwise. The activity's stored c0 receives it and is then
     * set to null, so a second result cannot reach the same callback.
     */
    override fun onActivityResult(p1: Any?) {
        val result = p1 as ActivityResult
        val resultCode = result.resultCode
        val values =
            result.data?.data.takeIf { Activity.RESULT_OK == resultCode }?.let { uri ->
                arrayOf(uri)
            }
        val activity = target as AdropQuestActivity
        activity.c0?.onReceiveValue(values)
        activity.c0 = null
    }

    /**
     * On success the enqueued report's file is deleted and true returned; a failed delete is only
     * logged as a warning and still yields true. On failure the task's exception is logged and
     * false returned.
     */
    override fun then(task: Task<Any?>): Any? {
        with (target as CrashReportSender) {
            return if (task.isSuccessful) {
                val report = task.result as CrashReportSnapshot
                val logger = CrashLogger.DEFAULT
                logger.debug("Crashlytics report successfully enqueued to DataTransport: " + report.reportId)
                val file: File = report.file
                if (file.delete()) {
                    logger.debug("Deleted report file: " + file.path)
                } else {
                    logger.warn("Crashlytics could not delete report file: " + file.path, null)
                }
                true
            } else {
                Log.w(
                    "FirebaseCrashlytics",
                    "Crashlytics report could not be enqueued to DataTransport",
                    task.exception
                )
                false
            }
        }
    }
}
