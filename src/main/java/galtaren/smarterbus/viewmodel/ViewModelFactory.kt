/*
 * Builds the app's view models by class. Each view model that needs a NearSearchRepository gets a
 * new repository of its own. Any other class throws IllegalArgumentException.
 */
package galtaren.smarterbus.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import galtaren.smarterbus.repository.NearSearchRepository

class ViewModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        when {
            // Branches are checked in order and the first assignable class wins. The cast to T is
            // unchecked, relying on that match.
            modelClass.isAssignableFrom(NearSearchViewModel::class.java) -> {
                NearSearchViewModel(NearSearchRepository()) as T
            }

            modelClass.isAssignableFrom(NearSearchPlaceViewModel::class.java) -> {
                NearSearchPlaceViewModel() as T
            }

            modelClass.isAssignableFrom(NearSearchResultViewModel::class.java) -> {
                NearSearchResultViewModel(NearSearchRepository()) as T
            }

            modelClass.isAssignableFrom(WalkPathViewModel::class.java) -> {
                WalkPathViewModel() as T
            }

            else -> throw IllegalArgumentException("Unknown class name")
        }
}
