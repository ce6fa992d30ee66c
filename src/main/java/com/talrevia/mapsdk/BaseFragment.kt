package com.talrevia.mapsdk

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

/**
 * Base of the screens that build their view from a view binding. The view is the root of
 * [createViewBinding]; once it exists, [readArguments], [setupViews] and [setupObservers] run in
 * that order. The binding is dropped when the view is destroyed.
 */
abstract class BaseFragment<VB : ViewBinding> : Fragment() {

    private var _binding: VB? = null

    /**
     * Throws outside the span between onCreateView and onDestroyView.
     */
    val binding: VB
        get() = _binding!!

    abstract fun createViewBinding(): VB

    open fun readArguments() {}

    open fun setupViews() {}

    open fun setupObservers() {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val viewBinding = createViewBinding()
        _binding = viewBinding
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        readArguments()
        setupViews()
        setupObservers()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
