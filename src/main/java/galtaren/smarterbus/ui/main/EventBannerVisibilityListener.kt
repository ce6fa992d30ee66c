/*
 * Responds to a fragment result by showing or hiding the main event banner, depending on the
 * bundle's "EVENT_BANNER_VISIBLE" flag. Showing launches addEventBannerFragment in the view
 * lifecycle scope. Hiding collapses the banner layout and removes the tagged child fragment.
 */
package galtaren.smarterbus.ui.main

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

class EventBannerVisibilityListener(private val fragment: MainFragment) : Function2<String, Bundle, Unit>
{
    override fun invoke(requestKey: String, bundle: Bundle)
    {
        when (bundle.getBoolean("EVENT_BANNER_VISIBLE"))
        {
            true -> fragment.viewLifecycleOwner.lifecycleScope.launch { fragment.addEventBannerFragment() }
            false ->
            {
                fragment.binding.eventBannerLayout.visibility = View.GONE
                val transaction = fragment.childFragmentManager.beginTransaction()
                // If no fragment has the tag, the empty transaction is still committed. Allowing
                // state loss lets the commit run even after the state is saved.
                fragment.childFragmentManager.findFragmentByTag("main_event_banner")?.let {
                    transaction.remove(it)
                }
                transaction.commitAllowingStateLoss()
            }
        }
    }
}
