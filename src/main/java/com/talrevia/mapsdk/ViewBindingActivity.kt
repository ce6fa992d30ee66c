/*
 * Base activity that sets its layout through DataBinding and gives subclasses the typed binding.
 * onCreate runs the steps in a fixed order: it saves the state, calls beforeSetContent, sets the
 * content view, calls onBindingReady, then calls setupViews.
 */
package com.talrevia.mapsdk

import android.os.Bundle
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.viewbinding.ViewBinding

abstract class ViewBindingActivity<BINDING : ViewBinding> : AppCompatActivity() {
    private lateinit var binding: ViewDataBinding

    /**
     * Unchecked cast; calling this before onCreate throws because binding is not yet initialized.
     */
    @Suppress("UNCHECKED_CAST")
    fun getBinding() = binding as BINDING

    @JvmField
    var savedState: Bundle? = null

    @LayoutRes
    abstract fun getLayoutId(): Int

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        savedState = savedInstanceState
        // Runs before the layout is set, so getBinding must not be called here.
        beforeSetContent()
        binding = DataBindingUtil.setContentView(this, getLayoutId())
        onBindingReady(getBinding())
        setupViews()
    }

    open fun beforeSetContent() {
        // do nothing
    }

    abstract fun onBindingReady(binding: BINDING)

    abstract fun setupViews()
}
