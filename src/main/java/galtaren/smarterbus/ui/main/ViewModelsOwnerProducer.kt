/*
 * Every call returns the same fragment passed in, typed as a Fragment.
 */
package galtaren.smarterbus.ui.main

import androidx.fragment.app.Fragment

class ViewModelsOwnerProducer(
    private val fragment: MainFragment
) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
