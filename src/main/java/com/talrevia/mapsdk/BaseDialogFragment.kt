package com.talrevia.mapsdk

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.viewbinding.ViewBinding

/**
 * Base of the dialogs that build their view from a view binding, the dialog counterpart of
 * [BaseFragment]. The view is the root of [createViewBinding]; once it exists, [setupViews] and
 * [setupObservers] run in that order. The binding is dropped when the view is destroyed.
 */
abstract class BaseDialogFragment : DialogFragment() {

    private var _binding: ViewBinding? = null

    /**
     * Throws outside the span between onCreateView and onDestroyView.
     */
    val binding: ViewBinding
        get() = _binding!!

    abstract fun createViewBinding(): ViewBinding

    open fun setupViews() {}

    open fun setupObservers() {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val viewBinding = createViewBinding()
        _binding = viewBinding
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        setupObservers()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
