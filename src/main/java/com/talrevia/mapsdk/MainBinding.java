/*
 * Binds the main screen layout, whose twenty-one views are found once and held in fields of
 * NewsRefreshLayoutBinding. It declares no variables, so executeBindings only clears pendingFlags
 * and setVariable stores nothing; the binding's work is done once the views are found.
 */
package com.talrevia.mapsdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import galtaren.smarterbus.R;
import galtaren.smarterbus.ui.view.LineNewsView;
import galtaren.smarterbus.ui.view.RefreshView;

public final class MainBinding extends NewsRefreshLayoutBinding {

    /**
     * Gives twenty view IDs slots 1 to 20 in the array mapBindings fills; slot 0, the root, has no
     * entry here.
     */
    @Nullable
    public static final SparseIntArray VIEW_ID_MAP;
    /**
     * Zero, the field default, until the private constructor sets it; any nonzero value makes
     * hasPendingBindings return true.
     */
    public long pendingFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_ID_MAP = sparseIntArray;
        sparseIntArray.put(R.id.admixer_layout, 1);
        sparseIntArray.put(R.id.main_top, 2);
        sparseIntArray.put(R.id.openMenuLayout, 3);
        sparseIntArray.put(R.id.main_menu, 4);
        sparseIntArray.put(R.id.searchTv, 5);
        sparseIntArray.put(R.id.nearbyBt, 6);
        sparseIntArray.put(R.id.eventBannerLayout, 7);
        sparseIntArray.put(R.id.lineNoticeLayout, 8);
        sparseIntArray.put(R.id.lineNewsView, 9);
        sparseIntArray.put(R.id.closeLineNoticeLayout, 10);
        sparseIntArray.put(R.id.favorite_container, 11);
        sparseIntArray.put(R.id.mainFavoriteRecyclerView, 12);
        sparseIntArray.put(R.id.favoriteEmptyLayout, 13);
        sparseIntArray.put(R.id.addFavoriteBt, 14);
        sparseIntArray.put(R.id.noticeBannerLayout, 15);
        sparseIntArray.put(R.id.closeNoticeBannerBt, 16);
        sparseIntArray.put(R.id.noticeBannerIv, 17);
        sparseIntArray.put(R.id.rideAlarmIv, 18);
        sparseIntArray.put(R.id.routeSearchIv, 19);
        sparseIntArray.put(R.id.reloadIv, 20);
    }

    @Override
    public final void executeBindings() {
        // With no variables there are no views to refresh, so a pass only marks the binding clean.
        synchronized (this) {
            this.pendingFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.pendingFlags == 0 ? false : true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any nonzero value works, since no method here tests individual bits.
            this.pendingFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every variable ID without storing anything.
        return true;
    }

    /**
     * Hands every view to NewsRefreshLayoutBinding in its parameter order; the private constructor
     * must cast each array slot to the type expected at the same position.
     */
    public MainBinding(DataBindingComponent dataBindingComponent, View view, MaterialButton addFavoriteBt, View admixerLayout,
            FrameLayout closeLineNoticeLayout, Button closeNoticeBannerBt, LinearLayout eventBannerLayout,
            FrameLayout favoriteContainer, LinearLayout favoriteEmptyLayout, LineNewsView lineNewsView,
            LinearLayout lineNoticeLayout, RecyclerView mainFavoriteRecyclerView, Button nearbyBt,
            ImageView noticeBannerIv, RelativeLayout noticeBannerLayout, RelativeLayout openMenuLayout, RefreshView reloadIv,
            ImageView rideAlarmIv, RelativeLayout rootLayout, ImageView routeSearchIv, TextView searchTv) {
        super(dataBindingComponent, view, addFavoriteBt, admixerLayout, closeLineNoticeLayout, closeNoticeBannerBt,
                eventBannerLayout, favoriteContainer, favoriteEmptyLayout, lineNewsView, lineNoticeLayout,
                mainFavoriteRecyclerView, nearbyBt, noticeBannerIv, noticeBannerLayout, openMenuLayout, reloadIv, rideAlarmIv,
                rootLayout, routeSearchIv, searchTv);
    }

    /** The main_fragment binding as the data-binding mapper makes it. */
    public MainBinding(DataBindingComponent component, View view) {
        // mapBindings walks the view tree once and fills the array that the private constructor
        // then splits into typed views.
        this(component, view, mapBindings(component, view, 21, null, com.talrevia.mapsdk.MainBinding.VIEW_ID_MAP));
    }

    private MainBinding(DataBindingComponent component, View view, Object[] bindings) {
        // Twenty-one slots, 0 to 20, the largest array in this class. mapBindings must be told
        // 21, or reading slot 20 would go past the end of the array.
        // The RelativeLayout root in slot 0 is passed to the constructor along with the other
        // views, rather than cleared by a cast on the array.
        this(component, view, (MaterialButton) bindings[14], (View) bindings[1], (FrameLayout) bindings[10], (Button) bindings[16], (LinearLayout) bindings[7], (FrameLayout) bindings[11], (LinearLayout) bindings[13], (LineNewsView) bindings[9], (LinearLayout) bindings[8], (RecyclerView) bindings[12], (Button) bindings[6], (ImageView) bindings[17], (RelativeLayout) bindings[15], (RelativeLayout) bindings[3], (RefreshView) bindings[20], (ImageView) bindings[18], (RelativeLayout) bindings[0], (ImageView) bindings[19], (TextView) bindings[5]);
        // Set after the base constructor returns, then overwritten by invalidateAll below, which
        // stores 1.
        this.pendingFlags = -1L;
        // rootLayout was set in the base class from slot 0 by the chained constructor, so it can
        // be used here.
        this.rootLayout.setTag(null);
        setRootTag(view);
        // Schedules the first pass, which clears the flags again.
        invalidateAll();
    }
}
