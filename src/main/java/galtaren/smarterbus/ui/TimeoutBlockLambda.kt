/*
 * Passes 3000 and TimeoutAppConfigLambda to b and discards the Unit result; VersionInfoScopeLambda
 * launches this block first of its three children.
 */
package galtaren.smarterbus.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.b

internal class TimeoutBlockLambda(private val fragment: SplashFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val timeout: Long = 3000
        val timeoutAppConfigLambda = TimeoutAppConfigLambda(fragment)
        b(timeout, timeoutAppConfigLambda)
    }
}
