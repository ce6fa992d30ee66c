package com.talrevia.mapsdk;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Process;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.checkerframework.checker.nullness.qual.EnsuresNonNull;
import org.checkerframework.dataflow.qual.Pure;

/** Simple static methods to be called at the start of your own methods to verify correct arguments and state. */
@Deprecated
public final class Preconditions3 {

    /**
     * Ensures the truth of an expression involving one or more parameters to the calling method.
     * @param expression a boolean expression
     * @throws IllegalArgumentException if {@code expression} is false
     */
    @Pure
    public static void checkArgument(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }

    /**
     * Ensures the truth of an expression involving one or more parameters to the calling method.
     * @param expression a boolean expression
     * @param errorMessage the exception message to use if the check fails; will be converted to a string using
     * {@link String#valueOf(Object)}
     * @throws IllegalArgumentException if {@code expression} is false
     */
    @Pure
    public static void checkArgumentMessage(boolean expression, String errorMessage) {
        if (!expression) {
            // String.valueOf turns a null message into the text "null" instead of failing.
            throw new IllegalArgumentException(String.valueOf(errorMessage));
        }
    }

    /**
     * Ensures the value of a given index in an array is valid.
     * @param index the index to verify
     * @param arraySize the array size
     * @throws IndexOutOfBoundsException if invalid
     */
    @Pure
    public static void checkElementIndex(int index, int arraySize) {
        // Valid indices run from 0 to arraySize - 1, and with arraySize 0 or below every index
        // fails; for example, index 3 passes for size 4 but not for size 3.
        if (index < 0 || index >= arraySize) {
            throw new IndexOutOfBoundsException();
        }
    }

    /**
     * Ensures the truth of an expression involving the state of the calling instance.
     * @param expression a boolean expression
     * @throws IllegalStateException if {@code expression} is false
     */
    @Pure
    public static void checkState(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }

    /**
     * Ensures that an object reference is not null.
     * @param reference an object reference
     * @throws IllegalStateException if {@code reference} is null
     */
    @EnsuresNonNull("#1")
    @Pure
    public static void checkStateNotNull(@Nullable Object reference) {
        // A null reference raises IllegalStateException, not NullPointerException, so handlers
        // that catch only NullPointerException will not see it.
        if (reference == null) {
            throw new IllegalStateException();
        }
    }

    /**
     * Ensures that an object reference is not null.
     * @param reference an object reference
     * @param errorMessage the exception message to use if the check fails; will be converted to a string using
     * {@link String#valueOf(Object)}
     * @throws IllegalStateException if {@code reference} is null
     */
    @EnsuresNonNull("#1")
    @Pure
    public static void checkStateNotNullMessage(@Nullable Object reference, String errorMessage) {
        if (reference == null) {
            throw new IllegalStateException(String.valueOf(errorMessage));
        }
    }

    /** Returns whether the app holds {@code permission}. */
    public static boolean hasPermission(@NonNull Context context, @NonNull String permission) {
        // The check uses this process's own pid and uid, so it reports the app's own grant, not
        // that of a calling process.
        return context.checkPermission(permission, Process.myPid(), Process.myUid())
                == PackageManager.PERMISSION_GRANTED;
    }
}
