/*
 * Reads the fragment's appConfigUsecase and calls a.a(null) on it, returning nothing and doing
 * nothing else.
 */
package galtaren.smarterbus.ui

import com.talrevia.mapsdk.ne

import kotlinx.coroutines.CoroutineScope

internal class SetEmptyAppConfigLambda(private val fragment: SplashFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val usecase: ne = this.fragment.appConfigUsecase
        usecase.a.a(null)
    }
}
