/*
 * Two static helpers on an Extractor: one returns it unchanged, and the other ignores it and
 * returns an empty immutable list.
 */
package com.talrevia.mapsdk;

import androidx.media3.extractor.Extractor;

import com.google.common.collect.ImmutableList;

import java.util.List;

import org.checkerframework.dataflow.qual.SideEffectFree;

public final class ExtractorKt {

    @SideEffectFree
    public static final Extractor identity(Extractor extractor) {
        return extractor;
    }

    public static final List emptyList(Extractor extractor) {
        return ImmutableList.of();
    }
}
