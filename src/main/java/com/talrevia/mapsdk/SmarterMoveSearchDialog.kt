/*
 * Dialog that shows a place-search guide naming a target app. Its main button closes the dialog
 * and then calls both optional actions. The app name lives in the fragment arguments, but the two
 * actions are plain fields set by the caller, so a dialog re-created by the system keeps the name
 * and has no actions until they are set again. All texts are built in onCreateView, where the
 * guide line is formatted with a keyword and the app name, and the keyword is coloured.
 */
package com.talrevia.mapsdk

import android.os.Bundle
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.LeadingMarginSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.text.HtmlCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import galtaren.smarterbus.R
import galtaren.smarterbus.ui.nearbysearch.ShowSmarterMoveDialogAction
import galtaren.smarterbus.ui.nearbysearch.SmarterMoveSearchFallbackAction

class SmarterMoveSearchDialog() : DialogFragment() {

    /**
     * Kept in the arguments, so the dialog that the fragment manager re-creates (rotation, restored
     * process) through the no-argument constructor still names the app.
     */
    val appName: String get() = requireArguments().getString("appName").orEmpty()

    constructor(appName: String) : this() {
        arguments = bundleOf("appName" to appName)
    }

    /**
     * Assigned in onCreateView; reading it before then throws.
     */
    lateinit var binding: ActionButtonTextsBinding

    var searchListener: ShowSmarterMoveDialogAction? = null
    var searchCallback: SmarterMoveSearchFallbackAction? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.AppDialog)
        // Back or an outside tap closes the dialog without running either action.
        isCancelable = true
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_smarter_move_search, container, false)
        val descText = getString(R.string.route_search_dialog_message_smartermove_place_search)
        binding.infoText.text = HtmlCompat.fromHtml(descText, HtmlCompat.FROM_HTML_MODE_LEGACY)
        val installGuide = SpannableString(getString(R.string.route_search_dialog_guide_install))
        // Hanging indent for the guide text
        installGuide.setSpan(LeadingMarginSpan.Standard(0, 19), 0, installGuide.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.titleText.text = installGuide

        val highlightedKeyword = getString(R.string.route_search_dialog_guide_param_place_search)
        // The guide resource takes the keyword first and the app name second. The keyword must
        // occur in the result, otherwise indexOf gives -1 and the colour span range below is
        // rejected.
        val awesome = getString(R.string.route_search_dialog_guide_select_app_place_search).format(highlightedKeyword, appName)
        binding.subtitleText.text = SpannableStringBuilder(awesome).apply {
            setSpan(LeadingMarginSpan.Standard(0, 19), 0, awesome.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            // Colour the keyword inside the formatted guide
            val start = awesome.indexOf(highlightedKeyword)
            setSpan(
                ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.c_5555ff)),
                start,
                highlightedKeyword.length + start,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        // Dismisses first, then runs searchListener before searchCallback; each is skipped when
        // null.
        binding.button.setOnClickListener {
            dismiss()

            searchListener?.invoke()
            searchCallback?.invoke()
        }
        // The footer only closes the dialog; no action runs.
        binding.footerText.setOnClickListener {
            dismiss()
        }

        return binding.root
    }
}
