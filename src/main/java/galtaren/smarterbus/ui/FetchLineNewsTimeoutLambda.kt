/*
 * Calls the fragment's fetchLineNews and returns nothing; FetchLineNewsTimeoutBlockLambda passes
 * it to b.
 */
package galtaren.smarterbus.ui

import kotlinx.coroutines.CoroutineScope

internal class FetchLineNewsTimeoutLambda(private val fragment: SplashFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        this.fragment.fetchLineNews()
    }
}
