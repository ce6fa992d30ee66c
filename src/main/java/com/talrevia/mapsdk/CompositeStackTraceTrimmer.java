/*
 * Two uses share one class, chosen by which constructor sets kind. Kind 0 caps Crashlytics stack
 * traces at 1024 frames: first a supplied strategy, then a FallbackTrimStrategy. Kind 1 only
 * stores two CustomLayoutImage values, which toString prints. first and second take their types
 * from kind, so each method's casts match only one constructor.
 */
package com.talrevia.mapsdk;

import com.google.firebase.crashlytics.internal.stacktrace.StackTraceTrimmingStrategy;

public final class CompositeStackTraceTrimmer implements StackTraceTrimmingStrategy {
    // 0: trims stack traces; 1: only holds the two progress bar images shown by toString
    public final int kind;
    public final Object first;
    public final Object second;

    public CompositeStackTraceTrimmer(CustomLayoutImage foregroundImage, CustomLayoutImage backgroundImage) {
        this.kind = 1;
        this.first = foregroundImage;
        this.second = backgroundImage;
    }

    public CompositeStackTraceTrimmer(StackTraceTrimmingStrategy[] strategies) {
        this.kind = 0;
        this.first = strategies;
        this.second = new FallbackTrimStrategy();
    }

    @Override
    public StackTraceElement[] getTrimmedStackTrace(StackTraceElement[] sourceFrames) {
        // Traces of 1024 frames or fewer come back as the same array.
        if (sourceFrames.length <= 1024) {
            return sourceFrames;
        } else {
            StackTraceElement[] trimmed = sourceFrames;
            // For a kind-1 instance this cast throws ClassCastException.
            StackTraceTrimmingStrategy[] strategies = (StackTraceTrimmingStrategy[]) this.first;

            // The loop runs once, so only strategies[0] is consulted, and the array needs at least
            // one element.
            for(int i = 0; i < 1; ++i) {
                StackTraceTrimmingStrategy strategy = strategies[i];
                if (trimmed.length <= 1024) {
                    break;
                }

                trimmed = strategy.getTrimmedStackTrace(sourceFrames);
            }

            // The fallback runs only if frames are still over the cap. For example, 3000 frames
            // cut to 1500 by the strategy are trimmed again here.
            if (trimmed.length > 1024) {
                trimmed = ((FallbackTrimStrategy) this.second).getTrimmedStackTrace(trimmed);
            }

            return trimmed;
        }
    }

    @Override
    public String toString() {
        switch (kind) {
            case 1:
                // Prints, for example, CustomLayoutObjectProgressBar{foregroundImage=A,
                // backgroundImage=B}.
                return "CustomLayoutObjectProgressBar{foregroundImage=" + (CustomLayoutImage) first
                        + ", backgroundImage=" + (CustomLayoutImage) second + "}";
            default:
                return super.toString();
        }
    }
}
