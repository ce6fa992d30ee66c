/*
 * Abstract Fragment base that adds no members of its own.
 */
package com.talrevia.mapsdk

import androidx.fragment.app.Fragment

abstract class BaseFragment2 : Fragment()
