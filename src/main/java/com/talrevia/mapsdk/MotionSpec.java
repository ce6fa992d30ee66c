/*
 * Describes a motion as per-property timing and value data taken from ObjectAnimators, keyed by
 * each animator's property name. createFromResource inflates an animator resource and hands its
 * animators to createSpecFromAnimators, which fills the timing map and the value map side by side.
 * Equality and hashing look only at the timing map.
 */
package com.talrevia.mapsdk;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.TimeInterpolator;
import android.content.Context;
import android.util.Log;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.annotation.AnimatorRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.SimpleArrayMap;

import java.util.ArrayList;

public final class MotionSpec {

    public final SimpleArrayMap<String, MotionSpecEntry> timings = new SimpleArrayMap<>();
    public final SimpleArrayMap<String, PropertyValuesHolder[]> propertyValues = new SimpleArrayMap<>();

    @Nullable
    public static MotionSpec createFromResource(@NonNull Context context, @AnimatorRes int id) {
        // Any failure, including a non-ObjectAnimator rejected below, is logged with the resource
        // id in hex and gives a null result.
        try {
            Animator loadAnimator = AnimatorInflater.loadAnimator(context, id);
            if (loadAnimator instanceof AnimatorSet) {
                // Only the set's direct children are used. A nested AnimatorSet is not an
                // ObjectAnimator, so it ends in null.
                return createSpecFromAnimators(((AnimatorSet) loadAnimator).getChildAnimations());
            }
            if (loadAnimator != null) {
                ArrayList arrayList = new ArrayList();
                arrayList.add(loadAnimator);
                return createSpecFromAnimators(arrayList);
            }
            return null;
        } catch (Exception e) {
            Log.w("MotionSpec", "Can't load animation resource ID #0x" + Integer.toHexString(id), e);
            return null;
        }
    }

    @NonNull
    public static MotionSpec createSpecFromAnimators(@NonNull ArrayList arrayList) {
        MotionSpec motionSpec = new MotionSpec();
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            Animator animator = (Animator) arrayList.get(i);
            if (!(animator instanceof ObjectAnimator)) {
                throw new IllegalArgumentException("Animator must be an ObjectAnimator: " + animator);
            }
            ObjectAnimator objectAnimator = (ObjectAnimator) animator;
            String propertyName = objectAnimator.getPropertyName();
            motionSpec.propertyValues.put(propertyName, objectAnimator.getValues());
            String propertyName2 = objectAnimator.getPropertyName();
            long startDelay = objectAnimator.getStartDelay();
            long duration = objectAnimator.getDuration();
            TimeInterpolator interpolator = objectAnimator.getInterpolator();
            // Platform interpolators are replaced by the shared constants in Interpolators, and a
            // missing interpolator is treated like AccelerateDecelerate. Any other type is kept as
            // given.
            if ((interpolator instanceof AccelerateDecelerateInterpolator) || interpolator == null) {
                interpolator = Interpolators.DEFAULT_INTERPOLATOR;
            } else if (interpolator instanceof AccelerateInterpolator) {
                interpolator = Interpolators.ACCELERATE_INTERPOLATOR;
            } else if (interpolator instanceof DecelerateInterpolator) {
                interpolator = Interpolators.DECELERATE_INTERPOLATOR;
            }
            MotionSpecEntry motionSpecEntry = new MotionSpecEntry();
            motionSpecEntry.repeatCount = 0;
            motionSpecEntry.repeatMode = 1;
            motionSpecEntry.delay = startDelay;
            motionSpecEntry.duration = duration;
            motionSpecEntry.interpolator = interpolator;
            // These replace the defaults set just above with the animator's own repeat settings.
            motionSpecEntry.repeatCount = objectAnimator.getRepeatCount();
            motionSpecEntry.repeatMode = objectAnimator.getRepeatMode();
            motionSpec.timings.put(propertyName2, motionSpecEntry);
        }
        return motionSpec;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MotionSpec)) {
            return false;
        }
        // Value holders are not compared, so specs with equal timings but different values count
        // as equal.
        return this.timings.equals(((MotionSpec) obj).timings);
    }

    @Override
    public final int hashCode() {
        return this.timings.hashCode();
    }

    @Override
    @NonNull
    public final String toString() {
        // Prints the identity hash rather than hashCode, so equal specs can still be told apart in
        // logs.
        return "\n" + MotionSpec.class.getName() + '{' + Integer.toHexString(System.identityHashCode(this)) + " timings: " + this.timings + "}\n";
    }
}
