package com.talrevia.mapsdk

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import galtaren.smarterbus.R

/**
 * Tells that the route-search service ends (layout dialog_route_search_service_end) before a route
 * search is handed on. The button calls [acceptListener]; leaving the dialog any other way calls
 * [cancelListener]. Exactly one of the two is called.
 */
class RouteSearchServiceEndDialog : DialogFragment() {

    var acceptListener: (() -> Unit)? = null
    var cancelListener: (() -> Unit)? = null

    private var answered = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.dialog_route_search_service_end, container, false)
        val binding = RouteSearchServiceEndBinding.bindView(null, view)
        binding.button.setOnClickListener {
            answered = true
            acceptListener?.invoke()
            dismiss()
        }
        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        if (!answered) {
            answered = true
            cancelListener?.invoke()
        }
    }
}
