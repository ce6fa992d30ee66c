/*
 * Keeps a window of weighted samples whose total weight never exceeds maxWeight once addSample
 * returns, and reads a weighted middle value from it. addSample appends a sample and trims weight
 * from the oldest ones, while getMedian re-sorts by VALUE_COMPARATOR and walks cumulative weight.
 * currentSortOrder tracks which order the shared list is in, so each method re-sorts only when the
 * other changed it. Up to five removed Sample objects are kept for reuse.
 */
package com.talrevia.mapsdk;

import java.util.ArrayList;
import java.util.Collections;

@Deprecated
public final class WeightedPercentile {
    public static final InsertionOrderComparator ORDER_COMPARATOR = new InsertionOrderComparator();
    public static final SelectableComparator VALUE_COMPARATOR = new SelectableComparator(1);
    /**
     * Stamped into each new sample's index and incremented once per addSample call.
     */
    public int nextIndex;
    public int totalWeight;
    public int recycledCount;
    public final int maxWeight;
    public final Sample[] recycledSamples;
    public final ArrayList<Sample> samples;
    /**
     * -1 before any call, 1 after sorting with ORDER_COMPARATOR, 0 after sorting with
     * VALUE_COMPARATOR.
     */
    public int currentSortOrder;

    public WeightedPercentile(int maxWeight) {
        this.maxWeight = maxWeight;
        this.recycledSamples = new Sample[5];
        this.samples = new ArrayList<>();
        this.currentSortOrder = -1;
    }

    public final void addSample(int weight, float value) {
        int sortOrder = this.currentSortOrder;
        ArrayList<Sample> samples = this.samples;
        // The trimming loop treats position 0 as the oldest sample, so the order getMedian left
        // must be undone first.
        if (sortOrder != 1) {
            Collections.sort(samples, ORDER_COMPARATOR);
            this.currentSortOrder = 1;
        }
        int recycled = this.recycledCount;
        Sample[] recycledSamples = this.recycledSamples;
        Sample sample;
        // Takes the most recently pooled Sample; all its fields are overwritten below.
        if (recycled > 0) {
            sample = recycledSamples[this.recycledCount = recycled - 1];
        } else {
            sample = new Sample();
        }
        sample.index = nextIndex++;
        sample.weight = weight;
        sample.value = value;
        samples.add(sample);
        this.totalWeight += weight;
        // Trims the oldest samples until the total weight fits the maximum again.
        while (true) {
            int total = this.totalWeight;
            int max = maxWeight;
            if (total <= max) {
                return;
            }
            // Example: maxWeight 10, samples of weight 4 and 4, then add 5: total 13, excess 3;
            // the oldest weighs 4, more than 3, so it shrinks to 1 and the total returns to 10.
            int excess = total - max;
            Sample oldest = samples.get(0);
            int oldestWeight = oldest.weight;
            if (oldestWeight <= excess) {
                this.totalWeight -= oldestWeight;
                samples.remove(0);
                int count = this.recycledCount;
                // The pool holds five; samples removed beyond that are dropped.
                if (count < 5) {
                    this.recycledCount = count + 1;
                    recycledSamples[count] = oldest;
                }
                continue;
            }
            oldest.weight = oldestWeight - excess;
            this.totalWeight -= excess;
        }
    }

    public final float getMedian() {
        int sortOrder = this.currentSortOrder;
        ArrayList<Sample> samples = this.samples;
        int i = 0;
        if (sortOrder != 0) {
            Collections.sort(samples, WeightedPercentile.VALUE_COMPARATOR);
            this.currentSortOrder = 0;
        }
        // Example: weights 2, 3 and 5 in sorted order give a total of 10 and a half of 5;
        // cumulative weight is 2, then 5, so the second sample's value is returned.
        float halfWeight = 0.5F * this.totalWeight;
        int accumulatedWeight = 0;
        for (; i < samples.size(); i++) {
            Sample sample = samples.get(i);
            accumulatedWeight += sample.weight;
            if (accumulatedWeight >= halfWeight) {
                return sample.value;
            }
        }
        // An empty window has zero total weight and no samples, so it yields NaN.
        if (samples.isEmpty()) {
            return Float.NaN;
        }
        // Reached only when the loop ends without reaching half the weight; falls back to the
        // sample ListSupport.getFromEnd(1, samples) returns.
        return ((Sample) ListSupport.getFromEnd(1, samples)).value;
    }

    /**
     * Instances are pooled and reused, so their fields change after removal from the window.
     */
    public static final class Sample {
        public int index;
        public int weight;
        public float value;
    }
}
