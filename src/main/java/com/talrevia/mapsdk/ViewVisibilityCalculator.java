/*
 * Measures how much of a view is actually visible on screen. The constructor copies a threshold, a
 * ratio and an enabled flag from the ad context and keeps the size source, while the static
 * computeVisibility does the geometry. It first rejects hidden views, an off screen, a locked
 * keyguard, an invisible window and any fully transparent ancestor. It then takes the view's
 * global visible rectangle and walks up the parents, trimming the rectangle by siblings drawn
 * above and multiplying in each level's scale.
 */
package com.talrevia.mapsdk;

import android.app.KeyguardManager;
import android.content.Context;
import android.graphics.Rect;
import android.os.PowerManager;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import java.util.HashSet;

public final class ViewVisibilityCalculator {
    static {
        ViewVisibilityCalculator.class.toString();
    }

    public final Context context;
    public final double ratio;
    public final boolean enabled;
    public final SizeSource callback;
    public final int threshold;
    public View view;
    public final CollapsingInsetsListener listeners;
    public final Object lock = new Object();
    public boolean active = true;

    /**
     * Reads the threshold from the context's viewability block, and the ratio and enabled flag
     * from its service bundle. The view starts as null and the listener collection starts empty.
     */
    public ViewVisibilityCalculator(Context context, AdContext adContext, SizeSource sizeSource) {
        this.context = context;
        threshold = adContext.viewability.threshold;
        ServiceBundle serviceBundle = adContext.serviceBundle;
        ratio = serviceBundle.viewabilitySettings.ratio;
        enabled = serviceBundle.featureFlags.enabled;
        listeners = new CollapsingInsetsListener();
        callback = sizeSource;
        view = null;
    }

    /**
     * Returns the on-screen area of the view and the area left after removing the largest
     * overlap by sibling views, both relative to the view's scaled size. Views and parents
     * contained in {@code viewHash} are ignored as occluders.
     */
    public static Pair<Double, Double> computeVisibility(View view, Context context, HashSet viewHash) {
        // Every early exit returns (0, 0), reporting the view as not visible at all.
        if (!view.isShown()) {
            return Pair.create(0.0, 0.0);
        }
        // A dark screen, checked through the "power" service, or a locked keyguard counts as not
        // visible.
        if (!((PowerManager) context.getSystemService("power")).isScreenOn()) {
            return Pair.create(0.0, 0.0);
        }
        if (((KeyguardManager) context.getSystemService("keyguard")).inKeyguardRestrictedInputMode()) {
            return Pair.create(0.0, 0.0);
        }
        if (view.getWindowVisibility() != View.VISIBLE) {
            return Pair.create(0.0, 0.0);
        }
        // Walks from the view up through each View ancestor and stops at the first parent that is
        // not a View. Any alpha at or below zero along the way hides the view.
        for (Object p = view; p != null; p = ((View) p).getParent()) {
            if (!(p instanceof View)) {
                break;
            }
            View pView = (View)p;
            if (pView.getAlpha() <= 0.0) {
                return Pair.create(0.0, 0.0);
            }
        }
        // Unscaled layout area in pixels, later scaled for comparison. For example, a 200x100 view
        // has a size of 20000.
        int size = view.getWidth() * view.getHeight();
        Rect childRect = new Rect();
        // A false result means no part of the view is on screen.
        if (!view.getGlobalVisibleRect(childRect)) {
            return Pair.create(0.0, 0.0);
        }

        Rect visibleRect = new Rect(childRect);
        // Area on screen before overlapping siblings are taken into account.
        double visibleSize = visibleRect.height() * visibleRect.width();
        double scale = 1.0;

        // Climbs level by level: p is first the view, then each ancestor, and the siblings of p
        // inside its parent are checked as possible covers.
        for (View p = view; p != null; p = (View)p.getParent()) {
            ViewParent parent = p.getParent();
            // Parents listed in viewHash are not scanned for covering siblings, but that level's
            // scale is still applied.
            if (parent != null && parent instanceof ViewGroup && !viewHash.contains(parent)) {
                ViewGroup vp = (ViewGroup)parent;
                // Siblings before the view at the same Z are drawn below it.
                boolean darkCheck = true;
                for (int i = 0; i < vp.getChildCount(); i++) {
                    View child = vp.getChildAt(i);
                    // Reaching p turns darkCheck off, so siblings after p at equal Z count as
                    // drawn above it.
                    if (child == p) {
                        darkCheck = false;
                        continue;
                    }
                    // Hidden siblings, fully transparent siblings and empty view groups cannot
                    // cover anything, so they are skipped.
                    if (!child.isShown()) {
                        continue;
                    }
                    if (child.getAlpha() <= 0.0) {
                        continue;
                    }
                    if (child instanceof ViewGroup && ((ViewGroup)child).getChildCount() == 0) {
                        continue;
                    }
                    // A sibling with a lower Z than p is drawn beneath it.
                    if (p.getZ() > child.getZ()) {
                        continue;
                    }
                    if (p.getZ() == child.getZ() && darkCheck) {
                        continue;
                    }
                    if (viewHash.contains(child)) {
                        continue;
                    }

                    Rect childVisibleRect = new Rect();
                    if (child.getGlobalVisibleRect(childVisibleRect)) {
                        // Skips siblings that do not overlap the current rectangle; edges that
                        // only touch count as no overlap.
                        if (visibleRect.right <= childVisibleRect.left ||
                                visibleRect.bottom <= childVisibleRect.top ||
                                childVisibleRect.right <= visibleRect.left ||
                                childVisibleRect.bottom <= visibleRect.top) {
                            continue;
                        }
                        // Keep the largest strip of the visible rect that the sibling does not cover.
                        Rect newVisibleRect = new Rect(0, 0, 0, 0);
                        // The candidates are the strips left, right, below and above the sibling.
                        // Each later strip replaces the kept one only when strictly larger. For
                        // example, with visible (0,0,100,100) and sibling (30,0,100,40), the left
                        // strip is 3000 and the lower strip (0,40,100,100) is 6000, so the lower
                        // strip wins.
                        if (visibleRect.left < childVisibleRect.left) {
                            newVisibleRect = new Rect(visibleRect.left, visibleRect.top, childVisibleRect.left, visibleRect.bottom);
                        }
                        if (childVisibleRect.right < visibleRect.right) {
                            Rect requestRect = new Rect(childVisibleRect.right, visibleRect.top, visibleRect.right, visibleRect.bottom);
                            if ((newVisibleRect.bottom - newVisibleRect.top) * (newVisibleRect.right - newVisibleRect.left) <
                                    (requestRect.bottom - requestRect.top) * (requestRect.right - requestRect.left)) {
                                newVisibleRect = requestRect;
                            }
                        }
                        if (childVisibleRect.bottom < visibleRect.bottom) {
                            Rect requestRect = new Rect(visibleRect.left, childVisibleRect.bottom, visibleRect.right, visibleRect.bottom);
                            if ((newVisibleRect.bottom - newVisibleRect.top) * (newVisibleRect.right - newVisibleRect.left) <
                                    (requestRect.bottom - requestRect.top) * (requestRect.right - requestRect.left)) {
                                newVisibleRect = requestRect;
                            }
                        }
                        if (visibleRect.top < childVisibleRect.top) {
                            Rect requestRect = new Rect(visibleRect.left, visibleRect.top, visibleRect.right, childVisibleRect.top);
                            if ((newVisibleRect.bottom - newVisibleRect.top) * (newVisibleRect.right - newVisibleRect.left) <
                                    (requestRect.bottom - requestRect.top) * (requestRect.right - requestRect.left)) {
                                newVisibleRect = requestRect;
                            }
                        }
                        // When the sibling covers the whole rectangle, no strip applies and the
                        // rectangle becomes empty, which gives a second value of 0.
                        visibleRect = newVisibleRect;
                    }
                }
            }

            // Scales multiply across levels, so a view scaled by 0.5 on both axes inside unscaled
            // parents gives a scale of 0.25.
            scale *= (double) (p.getScaleY() * p.getScaleX());
            ViewParent p2 = p.getParent();
            if (!(p2 instanceof View)) {
                break;
            }
        }

        double adjustedSize = size * scale;
        // A zero width, zero height or zero scale returns (0, 0), which also avoids dividing by
        // zero.
        if (adjustedSize <= 0.0) {
            return Pair.create(0.0, 0.0);
        }
        // The first value is the on-screen area before siblings, divided by the scaled size; the
        // second is the remaining strip area over the same size. For example, with size 20000,
        // scale 1, visible 20000 and a strip of 6000, the result is (1.0, 0.3).
        return Pair.create(visibleSize / adjustedSize, visibleRect.height() * visibleRect.width() / adjustedSize);
    }
}
