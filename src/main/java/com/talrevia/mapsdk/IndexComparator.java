/*
 * Orders SampleSet.Sample values by ascending index using subtraction; for example, indices 3 and
 * 7 give -4.
 */
package com.talrevia.mapsdk;

import java.util.Comparator;

public final class IndexComparator implements Comparator {
    @Override
    public final int compare(Object o1, Object o2) {
        SampleSet.Sample sample1 = (SampleSet.Sample) o1;
        SampleSet.Sample sample2 = (SampleSet.Sample) o2;
        return sample1.index - sample2.index;
    }
}
