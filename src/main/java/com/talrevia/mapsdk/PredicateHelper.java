/*
 * Builds and evaluates androidx Predicate combinations through static helpers: negation, equality,
 * and, or. The builder methods return predicate objects, and the test methods apply the same logic
 * directly to one value.
 */
package com.talrevia.mapsdk;

import android.annotation.SuppressLint;

import androidx.core.util.Predicate;

import java.util.Objects;

public final class PredicateHelper {

    public static boolean isNullValue(Object value) {
        return Objects.isNull(value);
    }

    public static boolean isEqual(Object left, Object right) {
        // left must be non-null, or equals throws NullPointerException; right may be null.
        return left.equals(right);
    }

    @SuppressLint("MissingNullability")
    public static <T> Predicate<T> not(@SuppressLint("MissingNullability") Predicate<? super T> predicate) {
        // Fails at once on a null predicate instead of waiting until the result is tested.
        Objects.requireNonNull(predicate);
        return (Predicate<T>) predicate.negate();
    }

    @SuppressLint("MissingNullability")
    public static <T> Predicate<T> isEqualTo(@SuppressLint("MissingNullability") Object object) {
        // A null target and a non-null target get different predicate classes, chosen once here
        // rather than on each test.
        if (object == null) {
            return new NullValuePredicate();
        } else {
            return new PredicateWrapper(object);
        }
    }

    public static boolean testNot(Predicate predicate, Object value) {
        return !predicate.test(value);
    }

    @SuppressLint("MissingNullability")
    public static Predicate negateAll(Predicate predicate) {
        return new PredicateWrapper3(predicate);
    }

    @SuppressLint("MissingNullability")
    public static Predicate and(Predicate first, @SuppressLint("MissingNullability") Predicate second) {
        // Only second is checked here, so a null first is not rejected when the predicate is
        // built.
        Objects.requireNonNull(second);
        return new PredicateWrapper2(first, second);
    }

    public static boolean testAnd(Predicate first, Predicate second, Object value) {
        // Short-circuits: second is not tested when first returns false.
        return first.test(value) && second.test(value);
    }

    @SuppressLint("MissingNullability")
    public static Predicate or(Predicate first, @SuppressLint("MissingNullability") Predicate second) {
        Objects.requireNonNull(second);
        return new PredicateWrapper4(first, second);
    }

    public static boolean testOr(Predicate first, Predicate second, Object value) {
        // Short-circuits: second is not tested when first returns true.
        return first.test(value) || second.test(value);
    }
}
