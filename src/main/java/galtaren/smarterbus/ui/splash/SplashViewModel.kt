/*
 * Holds two boolean flags that callers set to control the splash screen, and merges them into one
 * state: the splash stays shown while either flag is true and can be dismissed only once both are
 * false.
 */
package galtaren.smarterbus.ui.splash

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn

/**
 * Splash Activity를 위한 ViewModel
 */
@HiltViewModel
class SplashViewModel @Inject constructor() : ViewModel() {

    /**
     * Starts true, so the splash is held until this is set false.
     */
    val dataLoaded = MutableStateFlow(true)

    val adLoaded = MutableStateFlow(true)

    /**
     * [dataLoaded]와 [adLoaded]를 통해 SplashScreen을 dismiss할시를 결정
     */
    val shouldDisplaySplashScreen: StateFlow<Boolean> = combine(dataLoaded, adLoaded) { isDataLoaded, isAdLoaded ->
        listOf(isDataLoaded, isAdLoaded).any { it }
    }.stateIn(viewModelScope, SharingStarted.Eagerly, true)
}
