/*
 * Touch listener that lets a dialog react to touches landing outside its content. Touches inside
 * the content bounds, shifted by the container's left and top, pass through untouched. Any other
 * touch is copied, rewritten and handed to Dialog.onTouchEvent, whose result the listener returns.
 */
package com.talrevia.mapsdk;

import android.app.Dialog;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class OutsideTouchDismisser implements View.OnTouchListener {
    @NonNull public final Dialog dialog;
    public final int left;
    public final int top;
    public final int touchSlop;

    public OutsideTouchDismisser(@NonNull Dialog dialog, @NonNull Rect containerRect) {
        this.dialog = dialog;
        this.left = containerRect.left;
        this.top = containerRect.top;
        ViewConfiguration internalViewConfig = ViewConfiguration.get(dialog.getContext());
        this.touchSlop = internalViewConfig.getScaledWindowTouchSlop();
    }

    @Override
    public final boolean onTouch(@NonNull View view, @NonNull MotionEvent event) {
        View content = view.findViewById(android.R.id.content);
        // Example: content at left 10, top 20, sized 300 by 200, inside a container with left 5
        // and top 40, gives the box from 15,60 to 315,260.
        int xMin = content.getLeft() + left;
        int yMin = content.getTop() + top;
        int xMax = xMin + content.getWidth();
        int yMax = yMin + content.getHeight();

        if (new RectF(xMin, yMin, xMax, yMax).contains(event.getX(), event.getY())) {
            return false;
        }

        MotionEvent cancelEvent = MotionEvent.obtain(event);

        if (event.getAction() == MotionEvent.ACTION_UP) {
            cancelEvent.setAction(MotionEvent.ACTION_OUTSIDE);
        }

        // Before API 28 the copy becomes an ACTION_DOWN placed one pixel past the window touch
        // slop above and left of the origin. With a slop of 16 it lands at -17,-17.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            cancelEvent.setAction(MotionEvent.ACTION_DOWN);
            cancelEvent.setLocation(
                    -touchSlop - 1,
                    -touchSlop - 1
            );
        }
        view.performClick();
        return dialog.onTouchEvent(cancelEvent);
    }
}
