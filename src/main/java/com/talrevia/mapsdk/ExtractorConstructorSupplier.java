/*
 * Supplies the extractor factory's ExtensionLoader with the constructor that
 * DefaultExtractorsFactory.b returns.
 */
package com.talrevia.mapsdk;

import androidx.media3.extractor.DefaultExtractorsFactory;

import java.lang.reflect.Constructor;

public final class ExtractorConstructorSupplier
          implements DefaultExtractorsFactory.ExtensionLoader.ConstructorSupplier {
        @Override
        public final Constructor getConstructor() {
            return DefaultExtractorsFactory.b();
        }
    }
