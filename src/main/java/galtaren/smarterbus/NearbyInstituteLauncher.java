/*
 * Acts as a no-argument callback. When invoked, it hands the lifecycle scope and a new
 * Router$Companion$launchNearbyInstitute$1$1, built from the fragment and three strings, to
 * kotlinx.coroutines.c.c, then returns Unit. All five values are fixed at construction, so every
 * invoke reuses the same ones.
 */
package galtaren.smarterbus;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleCoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NearbyInstituteLauncher implements Function0 {
    public final String firstArgument;
    public final Fragment fragment;
    public final LifecycleCoroutineScope lifecycleScope;
    public final String secondArgument;
    public final String thirdArgument;

    public NearbyInstituteLauncher(LifecycleCoroutineScope lifecycleScope, Fragment fragment, String firstArgument, String secondArgument, String thirdArgument) {
        this.lifecycleScope = lifecycleScope;
        this.fragment = fragment;
        this.firstArgument = firstArgument;
        this.secondArgument = secondArgument;
        this.thirdArgument = thirdArgument;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The three strings reach Router$Companion$launchNearbyInstitute$1$1 in constructor order,
        // first to third, followed by null as its last argument.
        kotlinx.coroutines.c.c(this.lifecycleScope, null, null, new Router$Companion$launchNearbyInstitute$1$1(this.fragment, this.firstArgument, this.secondArgument, this.thirdArgument, null), 3);
        return Unit.INSTANCE;
    }
}
