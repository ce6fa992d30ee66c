/*
 * Click listener that asks the router to go back, passing the fragment's view model.
 */
package com.talrevia.mapsdk

import android.view.View
import galtaren.smarterbus.Router

class VmClickListener(val binding: WebViewFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        Router.navigation.goBack(binding.vm)
    }
}
