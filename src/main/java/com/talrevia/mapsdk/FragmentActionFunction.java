/*
 * Binds a recommended-place fragment and one place into a no-argument callback. Invoking it asks
 * the fragment to send feedback email about that place.
 */
package com.talrevia.mapsdk;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import galtaren.smarterbus.ui.recommendedplace.RecommendedPlaceFragment;

public final class FragmentActionFunction implements Function0<Unit> {
    public final RecommendedPlaceFragment fragment;
    public final CmsPlace place;

    public FragmentActionFunction(RecommendedPlaceFragment recommendedPlaceFragment, CmsPlace cmsPlace) {
        this.fragment = recommendedPlaceFragment;
        this.place = cmsPlace;
    }

    @Override
    public final Unit invoke() {
        this.fragment.sendFeedbackEmail(this.place);
        // Unit.INSTANCE satisfies the Function0<Unit> return type; callers get no result value.
        return Unit.INSTANCE;
    }
}
