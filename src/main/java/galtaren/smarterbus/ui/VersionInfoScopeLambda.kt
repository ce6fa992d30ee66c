/*
 * Builds the deferred that LaunchSplashJobLambda awaits, starting all three fetch blocks as
 * children of the given runBlocking scope.
 */
package galtaren.smarterbus.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

import galtaren.smarterbus.data.VersionInfo

// Starts the three startup requests; only the update info is awaited by the caller.
internal class VersionInfoScopeLambda(private val fragment: SplashFragment) : suspend (CoroutineScope) -> Deferred<VersionInfo?> {
    override suspend fun invoke(scope: CoroutineScope): Deferred<VersionInfo?> {
        val timeoutBlockLambda = TimeoutBlockLambda(fragment)
        scope.launch(block = timeoutBlockLambda)
        scope.launch(block = FetchLineNewsTimeoutBlockLambda(fragment))
        // The launched jobs are not returned, yet as children they still keep the caller's
        // runBlocking from returning until they end.
        return scope.async(block = FetchUpdateInfoTimeoutBlockLambda(fragment))
    }
}
