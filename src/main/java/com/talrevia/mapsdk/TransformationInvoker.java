/*
 * Hands each input, together with the stored mediator and transform, to Transformations.b and
 * returns its result. The constructor takes the transform before the mediator.
 */
package com.talrevia.mapsdk;

import androidx.arch.core.util.Function;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Transformations;

import kotlin.jvm.functions.Function1;

public final class TransformationInvoker implements Function1 {
    public final Function transform;
    public final MediatorLiveData mediator;

    public TransformationInvoker(Function transform, MediatorLiveData mediator) {
        this.mediator = mediator;
        this.transform = transform;
    }

    @Override
    public final Object invoke(Object input) {
        return Transformations.b(this.mediator, this.transform, input);
    }
}
