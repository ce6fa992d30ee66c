package com.talrevia.mapsdk;

import androidx.arch.core.util.Function;
import androidx.work.impl.model.WorkSpec;

import java.util.List;

/**
 * Function whose input must be a List; it is handed to WorkSpec.WORK_INFO_MAPPER.
 */
public final class WorkSpecFunction implements Function {

    @Override
    public final Object apply(Object workSpecs) {
        return WorkSpec.WORK_INFO_MAPPER.apply((List) workSpecs);
    }
}
