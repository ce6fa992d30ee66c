/*
 * Handles a click in the view-type popup by reading the clicked row's text. Either of two accepted
 * labels dismisses the popup, shows the label, logs an analytics event and saves the choice. A
 * third label only dismisses, and any other text is ignored.
 */
package galtaren.smarterbus.ui.mainedit

import android.view.View
import android.widget.AdapterView
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.talrevia.mapsdk.AnalyticsLogger
import com.talrevia.mapsdk.MainEditFragmentBinding
import kotlinx.coroutines.launch

class ViewTypeSelectListener(private val fragment: MainEditFragment) : AdapterView.OnItemClickListener {
    override fun onItemClick(parent: AdapterView<*>?, view: View, position: Int, id: Long) {
        // Every row view must be a TextView, or this cast throws ClassCastException.
        val viewTypeStr = (view as TextView).text.toString()

        when(viewTypeStr) {
            "\ub9ac\uc2a4\ud2b8\ud615", "\uce74\ub4dc\ud615" -> {
                fragment.listPopupWindow?.dismiss()

                (fragment.binding as MainEditFragmentBinding).viewTypeText.text = viewTypeStr
                (fragment.binding as MainEditFragmentBinding).executePendingBindings()

                AnalyticsLogger.logEvent("Setup",
                    if(viewTypeStr == "\ub9ac\uc2a4\ud2b8\ud615") "List View"
                    else "Card View"
                )

                // lifecycleScope cancels this save if the fragment is destroyed first.
                fragment.lifecycleScope.launch {
                    ViewTypeSaver(viewTypeStr, fragment).save()
                }
            }
            "\ucde8\uc18c" -> {
                fragment.listPopupWindow?.dismiss()
            }
        }
    }
}
