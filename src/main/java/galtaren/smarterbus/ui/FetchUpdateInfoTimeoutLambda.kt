/*
 * Returns the fragment's fetchUpdateInfo result as is, null included, for
 * FetchUpdateInfoTimeoutBlockLambda to pass to b.
 */
package galtaren.smarterbus.ui

import kotlinx.coroutines.CoroutineScope

import galtaren.smarterbus.data.VersionInfo

internal class FetchUpdateInfoTimeoutLambda(private val fragment: SplashFragment) : suspend (CoroutineScope) -> VersionInfo? {
    override suspend fun invoke(scope: CoroutineScope): VersionInfo? {
        val fetchApiResult: VersionInfo? = this.fragment.fetchUpdateInfo()
        return fetchApiResult
    }
}
