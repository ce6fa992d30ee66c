/*
 * Loads a drawable for a target context, trying AppCompatResources first and falling back to
 * ResourcesCompat with the given theme or the context's own. A shared flag switches the AppCompat
 * path off for the rest of the process once its classes prove missing.
 */
package com.talrevia.mapsdk;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

public final class DrawableLoader {
    /**
     * Starts true; volatile so a false written by one thread is seen by later calls on any thread.
     */
    public static volatile boolean useAppCompat;

    static {
        useAppCompat = true;
    }

    public static Drawable getDrawable(Context ourContext, Context targetContext, @DrawableRes int resId, @Nullable Resources.Theme theme) {
        Resources.Theme from;

        try {

            if (useAppCompat) {
                return loadDrawableV7(targetContext, resId, theme);
            }

        } catch (NoClassDefFoundError error) {

            // Cleared so later calls skip the AppCompat attempt; this call continues to the
            // fallback below.
            useAppCompat = false;

        } catch (IllegalStateException illegalStateException) {

            // When the contexts belong to different packages the drawable comes from ContextCompat
            // instead; within one package the exception is rethrown.
            if (!ourContext.getPackageName().equals(targetContext.getPackageName())) {
                return ContextCompat.getDrawable(targetContext, resId);
            }

            throw illegalStateException;
        } catch (Resources.NotFoundException ignored) {
        }

        // Reached when AppCompat is off or missing, or the resource was not found there. A null
        // theme falls back to targetContext's theme.
        if (theme == null) {
            from = targetContext.getTheme();
        } else {
            from = theme;
        }

        return ResourcesCompat.getDrawable(targetContext.getResources(), resId, from);
    }

    public static Drawable loadDrawableV7(Context context, @DrawableRes int resId, @Nullable Resources.Theme theme) {
        if (theme != null) {
            ContextThemeWrapper wrapper = new ContextThemeWrapper(context, theme);
            // The wrapper takes the theme's resource configuration so lookups use it; without a
            // theme the passed context is used unchanged.
            wrapper.applyOverrideConfiguration(theme.getResources().getConfiguration());
            context = wrapper;
        }

        return AppCompatResources.getDrawable(context, resId);
    }
}
