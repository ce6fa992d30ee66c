/*
 * Gives any default-factory owner empty creation extras; the receiver's own extras are not
 * consulted.
 */
package com.talrevia.mapsdk

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras

internal object ViewModelCreationExtras {
    fun HasDefaultViewModelProviderFactory.emptyCreationExtras(): CreationExtras = CreationExtras.Empty
}
