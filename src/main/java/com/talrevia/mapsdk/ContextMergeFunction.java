/*
 * A Kotlin Function2 that casts its two arguments to a CoroutineContext and an Element and returns
 * whatever DefaultImpls.a gives for them.
 */
package com.talrevia.mapsdk;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class ContextMergeFunction implements Function2
{
    @Override
    public final Object invoke(final Object o, final Object o2) {
        return CoroutineContext.DefaultImpls.a((CoroutineContext)o, (CoroutineContext.Element)o2);
    }
}
