/*
 * Passes 3000 and fetchLineNews, wrapped in FetchLineNewsTimeoutLambda, to b and discards the Unit
 * result; VersionInfoScopeLambda launches this block.
 */
package galtaren.smarterbus.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.b

internal class FetchLineNewsTimeoutBlockLambda(private val fragment: SplashFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val timeout: Long = 3000
        val fetchLineNewsTimeoutLambda = FetchLineNewsTimeoutLambda(fragment)
        b(timeout, fetchLineNewsTimeoutLambda)
    }
}
