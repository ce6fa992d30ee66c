/*
 * Passes 3000 and FetchUpdateInfoTimeoutLambda to b and returns b's VersionInfo? unchanged.
 * VersionInfoScopeLambda's async completes with it, and a null skips the database dialogs in
 * LaunchSplashJobLambda.
 */
package galtaren.smarterbus.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.b

import galtaren.smarterbus.data.VersionInfo

internal class FetchUpdateInfoTimeoutBlockLambda(private val fragment: SplashFragment) : suspend (CoroutineScope) -> VersionInfo? {
    override suspend fun invoke(scope: CoroutineScope): VersionInfo? {
        val timeout: Long = 3000
        val fetchUpdateInfoTimeoutLambda = FetchUpdateInfoTimeoutLambda(fragment)
        return b(timeout, fetchUpdateInfoTimeoutLambda)
    }
}
