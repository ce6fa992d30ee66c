/*
 * A function that builds a DotIndicator from a fragment's context each time it is invoked.
 */
package com.talrevia.mapsdk;

import kotlin.jvm.functions.Function0;

import galtaren.smarterbus.ui.main.MainEventBannerFragment;

public final class ViewModelFactory implements Function0 {
    public final MainEventBannerFragment fragment;

    public ViewModelFactory(final MainEventBannerFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The context is read on each call and must be a FragmentInflaterContextWrapper, or the
        // cast throws.
        return new DotIndicator((FragmentInflaterContextWrapper) this.fragment.getContext());
    }
}
