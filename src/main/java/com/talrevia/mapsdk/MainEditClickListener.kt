/*
 * Click handler that asks the router to go back, passing the edit fragment's view model.
 */
package com.talrevia.mapsdk

import android.view.View
import galtaren.smarterbus.Router
import galtaren.smarterbus.ui.mainedit.MainEditFragment

class MainEditClickListener(private val fragment: MainEditFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        Router.navigation.goBack(fragment.viewModel)
    }
}
