/*
 * Abstract data-binding class holding a final reference to each identified view of one layout, set
 * once from its constructor arguments. It observes no fields itself, so a generated subclass does
 * the binding work and this class only stores the views. Callers reach each view through these
 * fields instead of looking it up by id.
 */
package com.talrevia.mapsdk;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import galtaren.smarterbus.ui.view.LineNewsView;
import galtaren.smarterbus.ui.view.RefreshView;

/**
 * Base binding of layout main_fragment (the home screen): one final field per view with an id, in
 * the order of the ids; MainBinding supplies the binding logic.
 */
public abstract class NewsRefreshLayoutBinding extends ViewDataBinding {
    /**
     * Zero, matching the local field count passed to the ViewDataBinding constructor below; the
     * two values must change together.
     */
    public static final int LOCAL_FIELD_COUNT;
    @NonNull
    public final MaterialButton addFavoriteBt;
    @NonNull
    public final View admixerLayout;
    @NonNull
    public final FrameLayout closeLineNoticeLayout;
    @NonNull
    public final Button closeNoticeBannerBt;
    @NonNull
    public final LinearLayout eventBannerLayout;
    @NonNull
    public final FrameLayout favoriteContainer;
    @NonNull
    public final LinearLayout favoriteEmptyLayout;
    @NonNull
    public final LineNewsView lineNewsView;
    @NonNull
    public final LinearLayout lineNoticeLayout;
    @NonNull
    public final RecyclerView mainFavoriteRecyclerView;
    @NonNull
    public final Button nearbyBt;
    @NonNull
    public final ImageView noticeBannerIv;
    @NonNull
    public final RelativeLayout noticeBannerLayout;
    @NonNull
    public final RelativeLayout openMenuLayout;
    /**
     * reloadIv is typed as a RefreshView, not as an ImageView.
     */
    @NonNull
    public final RefreshView reloadIv;
    @NonNull
    public final ImageView rideAlarmIv;
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final ImageView routeSearchIv;
    @NonNull
    public final TextView searchTv;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    /**
     * Arguments arrive in field order, and a reordered call compiles silently wherever types
     * match, for example swapping the ImageView parameters noticeBannerIv, rideAlarmIv and
     * routeSearchIv.
     */
    public NewsRefreshLayoutBinding(DataBindingComponent component, View root, MaterialButton addFavoriteBt, View admixerLayout, FrameLayout closeLineNoticeLayout, Button closeNoticeBannerBt, LinearLayout eventBannerLayout, FrameLayout favoriteContainer, LinearLayout favoriteEmptyLayout, LineNewsView lineNewsView, LinearLayout lineNoticeLayout, RecyclerView mainFavoriteRecyclerView, Button nearbyBt, ImageView noticeBannerIv, RelativeLayout noticeBannerLayout, RelativeLayout openMenuLayout, RefreshView reloadIv, ImageView rideAlarmIv, RelativeLayout rootLayout, ImageView routeSearchIv, TextView searchTv) {
        // The third argument is the number of local observable fields, zero here; the cast to
        // Object selects the ViewDataBinding constructor that takes Object.
        super((Object) component, root, 0);
        this.addFavoriteBt = addFavoriteBt;
        this.admixerLayout = admixerLayout;
        this.closeLineNoticeLayout = closeLineNoticeLayout;
        this.closeNoticeBannerBt = closeNoticeBannerBt;
        this.eventBannerLayout = eventBannerLayout;
        this.favoriteContainer = favoriteContainer;
        this.favoriteEmptyLayout = favoriteEmptyLayout;
        this.lineNewsView = lineNewsView;
        this.lineNoticeLayout = lineNoticeLayout;
        this.mainFavoriteRecyclerView = mainFavoriteRecyclerView;
        this.nearbyBt = nearbyBt;
        this.noticeBannerIv = noticeBannerIv;
        this.noticeBannerLayout = noticeBannerLayout;
        this.openMenuLayout = openMenuLayout;
        this.reloadIv = reloadIv;
        this.rideAlarmIv = rideAlarmIv;
        this.rootLayout = rootLayout;
        this.routeSearchIv = routeSearchIv;
        this.searchTv = searchTv;
    }
}
