package com.talrevia.mapsdk

import androidx.viewbinding.ViewBinding

/**
 * The name under which some Hilt bases (splash, route info, main, search) reach [BaseFragment];
 * it adds nothing to it.
 */
abstract class ViewBindingFragment<VB : ViewBinding> : BaseFragment<VB>()
