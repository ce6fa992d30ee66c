/*
 * Wraps a view, together with a request job, behind Coil's Disposable interface.
 */
package com.talrevia.mapsdk

import android.view.View
import coil.request.Disposable

internal class ViewDisposable(val view: View, job: RequestJob) : Disposable {
    override val isDisposed: Boolean
        get() = TODO()

    override fun dispose() {
        TODO()
    }
}
