/*
 * Hilt-injected view model for the main screen that removes a stored preference through the
 * injected wrapper.
 */
package galtaren.smarterbus.ui.main

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.talrevia.mapsdk.PreferenceRepositoryWrapper
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class MainActivityViewModel @Inject constructor(
    val preferenceUsecase: PreferenceRepositoryWrapper,
) : ViewModel() {
    fun setFavoriteEverBeenAdded() {
        // Returns at once; the deletion runs later on viewModelScope and is cancelled if the view
        // model is cleared first.
        viewModelScope.launch {
            preferenceUsecase.deletePreference("favorites_ever_been_added")
        }
    }

}
