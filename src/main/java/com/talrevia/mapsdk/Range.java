/*
 * Holds four bounds and decides whether one of them, picked by a config's condition and beacon
 * types, meets the config's threshold.
 */
package com.talrevia.mapsdk;

public final class Range {
    public final double minValue;
    public final double maxValue;
    public final double startValue;
    public final double endValue;

    public Range(double minValue, double maxValue, double startValue, double endValue) {
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.startValue = startValue;
        this.endValue = endValue;
    }

    /**
     * A threshold of 0 or below passes any positive value. A threshold of 1 or above passes only
     * exactly 1.0. Any threshold in between passes values at or above it: for 0.5, a value of 0.5
     * passes and 0.49 fails.
     */
    public static boolean isWithinRange(double duration, double viewRatio){
        if(viewRatio <= 0.0){
            return duration > 0.0;
        }
        if(viewRatio >= 1.0){
            return duration == 1.0;
        }
        return duration >= viewRatio;
    }

    public final boolean resolveValue(ViewabilityConfig config){
        double viewRatio = config.threshold;

        double value;
        // The bound is chosen by enum ordinal, so reordering either enum changes the mapping. The
        // pairs map as (0,0) min, (0,1) start, (1,0) max and (1,1) end; any other ordinal throws
        // RuntimeException.
        switch(config.conditionType.ordinal()){
            case 0: {
                switch(config.beaconType.ordinal()){
                    case 0: {
                        value = minValue;
                        break;
                    }
                    case 1: {
                        value = startValue;
                        break;
                    }
                    default: throw new RuntimeException();
                }
                break;
            }
            case 1: {
                switch(config.beaconType.ordinal()){
                    case 0: {
                        value = maxValue;
                        break;
                    }
                    case 1: {
                        value = endValue;
                        break;
                    }
                    default: throw new RuntimeException();
                }
                break;
            }
            default: throw new RuntimeException();
        }

        return isWithinRange(value, viewRatio);
    }
}
