package com.talrevia.mapsdk;

import com.google.android.exoplayer2.source.CompositeSequenceableLoaderFactory;

/**
 * Adds nothing of its own beyond implementing the interface.
 */
@Deprecated
public final class DeprecatedLoaderFactory implements CompositeSequenceableLoaderFactory {
}
