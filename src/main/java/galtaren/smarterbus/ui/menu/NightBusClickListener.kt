/*
 * Handles the menu's night-bus button: it flags the fragment to skip its enter animation, records
 * the click, navigates back from the menu, then opens the night_bus screen as a cover in
 * main_container.
 */
package galtaren.smarterbus.ui.menu

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.talsalio.mini.MiniType
import com.talrevia.mapsdk.NightBusFragmentFactory
import galtaren.smarterbus.R
import galtaren.smarterbus.Router
import com.talrevia.mapsdk.MiniViewModelStore

class NightBusClickListener(private val fragment: MenuFragment) :
    View.OnClickListener {
    override fun onClick(it: View?) {
        fragment.skipEnterAnimation = true

        // Stored in the activity's scope, so closing the menu below does not cancel it.
        fragment.updateNightBusClickedPreference()

        Router.Navigation.goBack(fragment.viewModel)
        // The !! throws NullPointerException if the fragment is detached when clicked.
        val activity = (fragment.activity as AppCompatActivity?)!!
        MiniViewModelStore.createParams(
            activity,
            MiniType.cover,
            R.id.main_container,
            "night_bus"
        ).routeWithFactory("night_bus", NightBusFragmentFactory())
    }
}
