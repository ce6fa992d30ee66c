/*
 * Calls the fragment's fetchAppConfigurations; TimeoutBlockLambda passes this to b with 3000.
 */
package galtaren.smarterbus.ui

import kotlinx.coroutines.CoroutineScope

internal class TimeoutAppConfigLambda(private val fragment: SplashFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        this.fragment.fetchAppConfigurations()
    }
}
