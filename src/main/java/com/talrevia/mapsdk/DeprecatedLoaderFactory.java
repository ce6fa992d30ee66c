/*
 * Implements the composite loader factory by wrapping whatever loaders are passed, including none,
 * in a new CompositeSequenceableLoader on each call.
 */
package com.talrevia.mapsdk;

import com.google.android.exoplayer2.source.CompositeSequenceableLoaderFactory;
import com.google.android.exoplayer2.source.SequenceableLoader;

/**
 * Combines the loaders into one CompositeSequenceableLoader.
 */
@Deprecated
public final class DeprecatedLoaderFactory implements CompositeSequenceableLoaderFactory {
    @Override
    public SequenceableLoader createCompositeSequenceableLoader(SequenceableLoader... loaders) {
        return new CompositeSequenceableLoader(loaders);
    }
}
