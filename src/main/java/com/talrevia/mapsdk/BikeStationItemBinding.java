/*
 * Data binding for one bike station list row. The setters store the station or distance, set a
 * dirty bit under the instance lock and request a rebind. executeBindings later takes and clears
 * the bits, derives texts, drawables and visibilities, and pushes them into the views. Bit 1 marks
 * the station, bit 2 the distance and bit 8 a full refresh. The station views are rebound when bit
 * 1 or bit 8 is set, and the distance text when bit 2 or bit 8 is set.
 */
package com.talrevia.mapsdk;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import galtaren.smarterbus.data.nearbysearch.BikeBrand;
import galtaren.smarterbus.data.nearbysearch.BikeStation;
import galtaren.smarterbus.ui.util.BindingAdapters;

public final class BikeStationItemBinding extends BikeStationBinding {
    @NonNull
    public final TextView stationNameText;
    @NonNull
    public final LinearLayout priceLayout;
    @NonNull
    public final TextView bikeCountText;
    /**
     * Starts with every bit set, and the constructor's invalidateAll then replaces that with 8.
     * Bits 16 to 512 are only ever set on the local copy inside executeBindings.
     */
    public long dirtyFlags = -1;
    @NonNull
    public final TextView distanceText;
    @NonNull
    public final TextView basicPriceText;
    @NonNull
    public final TextView priceDescriptionText;
    @NonNull
    public final TextView usagePriceText;
    @NonNull
    public final TextView brandNameText;
    @NonNull
    public final ImageView brandImage;
    @NonNull
    public final View selectionOverlay;

    public BikeStationItemBinding(@NonNull View root, @Nullable DataBindingComponent dataBindingComponent) {
        // mapBindings collects the 11 tagged views under root into slots 0 to 10, and the private
        // constructor picks those slots out into the fields.
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 11, null, null));
    }

    private BikeStationItemBinding(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        super(dataBindingComponent, root, 0);
        ((LinearLayout) bindings[0]).setTag(null);
        this.brandNameText = (TextView) bindings[1];
        this.brandNameText.setTag(null);
        this.usagePriceText = (TextView) bindings[10];
        this.usagePriceText.setTag(null);
        this.brandImage = (ImageView) bindings[2];
        this.brandImage.setTag(null);
        this.bikeCountText = (TextView) bindings[3];
        this.bikeCountText.setTag(null);
        this.stationNameText = (TextView) bindings[4];
        this.stationNameText.setTag(null);
        this.distanceText = (TextView) bindings[5];
        this.distanceText.setTag(null);
        this.priceDescriptionText = (TextView) bindings[6];
        this.priceDescriptionText.setTag(null);
        this.priceLayout = (LinearLayout) bindings[7];
        this.priceLayout.setTag(null);
        this.basicPriceText = (TextView) bindings[8];
        this.basicPriceText.setTag(null);
        this.selectionOverlay = (View) bindings[9];
        this.selectionOverlay.setTag(null);
        // setRootTag ties this binding to the root view, and invalidateAll then schedules the
        // first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void setBikeStation(@Nullable BikeStation bikeStation) {
        this.bikeStation = bikeStation;
        synchronized(this) {
            // The flag update is locked because executeBindings reads and clears the flags under
            // the same monitor.
            this.dirtyFlags |= 1L;
        }
        // Property id 7 matches the id that setVariable routes to setBikeStation, and 19 matches
        // the one routed to setDistance.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public final void setDistance(double distance) {
        this.distance = distance;
        synchronized(this) {
            this.dirtyFlags |= 2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public final void executeBindings()  {
        long dirtyFlags;
        synchronized(this) {
            // Taking a snapshot and clearing the field means any change made while binding sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        BikeStation bikeStation = this.bikeStation;
        double distance = this.distance;
        // 9 is bit 1 (station) plus bit 8 (full refresh), so station views refresh after either
        // one.
        long stationDirty = dirtyFlags & 9L;
        BikeBrand brandDetail;
        String stationName;
        String brandImageUrl;
        int hasBikes;
        boolean overlayFallback;
        String usagePriceString;
        String basicPriceString;
        boolean priceDescriptionEmpty;
        Drawable bikeCountBackground;
        boolean usagePriceVisible;
        boolean basicPriceVisible;
        String bikeCountString;
        boolean brandImageVisible;
        boolean brandImageUrlEmpty;
        String brandName;
        String priceDescription;
        boolean priceDescriptionVisible;
        if (stationDirty != 0L) {
            Integer bikeCount;
            if (bikeStation != null) {
                bikeCount = bikeStation.getBikeCount();
                brandDetail = bikeStation.getBrandDetail();
                stationName = bikeStation.getName();
            } else {
                stationName = null;
                bikeCount = null;
                brandDetail = null;
            }
            // safeUnbox turns a null count into 0. A missing station or count therefore takes the
            // empty-count background, while bikeCountString stays null.
            int bikeCountValue = ViewDataBinding.safeUnbox(bikeCount);
            bikeCountString = bikeCount != null ? bikeCount.toString() : null;
            String usagePrice;
            String basicPrice;
            if (brandDetail != null) {
                usagePrice = brandDetail.getUsagePrice();
                brandName = brandDetail.getName();
                basicPrice = brandDetail.getBasicPrice();
                priceDescription = brandDetail.getPriceDescription();
                brandImageUrl = brandDetail.getBrandImageUrl();
            } else {
                usagePrice = null;
                brandName = null;
                basicPrice = null;
                priceDescription = null;
                brandImageUrl = null;
            }
            int noBikes;
            // Example: a count of 0 gives noBikes 1 and hasBikes 0, and a count of 3 gives noBikes
            // 0 and hasBikes 1. A negative count gives 0 for both, so it gets the normal
            // background but the selected-brand image.
            if (bikeCountValue == 0) {
                noBikes = 1;
            } else {
                noBikes = 0;
            }
            if (bikeCountValue > 0) {
                hasBikes = 1;
            } else {
                hasBikes = 0;
            }
            overlayFallback = false;
            // The text is formatted even when the price is empty. In that case the view is hidden
            // through usagePriceVisible.
            usagePriceString = String.format(this.usagePriceText.getResources().getString(galtaren.smarterbus.R.string.near_search_usage_price),
                    usagePrice);
            boolean usagePriceEmpty = TextUtils.isEmpty(usagePrice);
            boolean basicPriceEmpty = TextUtils.isEmpty(basicPrice);
            basicPriceString = String.format(this.basicPriceText.getResources().getString(galtaren.smarterbus.R.string.near_search_basic_price),
                    basicPrice);
            priceDescriptionEmpty = TextUtils.isEmpty(priceDescription);
            brandImageUrlEmpty = TextUtils.isEmpty(brandImageUrl);
            if (stationDirty != 0L) {
                // Bit 32 records an empty count and 16 a non-empty one. Like 64, 128, 256 and 512
                // below, these bits only mark which branch was taken for this pass.
                dirtyFlags |= noBikes != 0 ? 32L : 16L;
            }
            if ((dirtyFlags & 9L) != 0L) {
                if (hasBikes != 0) {
                    // Bit 128 is set when the count is above zero, and 64 otherwise. Only bit 64
                    // is read later, to decide whether the selected-brand image URL is fetched.
                    dirtyFlags |= 128L;
                } else {
                    dirtyFlags |= 64L;
                }
            }
            bikeCountBackground = noBikes != 0
                    ? AppCompatResources.getDrawable(this.bikeCountText.getContext(),
                    galtaren.smarterbus.R.drawable.shape_bike_brand_count_empty)
                    : AppCompatResources.getDrawable(this.bikeCountText.getContext(),
                    galtaren.smarterbus.R.drawable.shape_bike_brand_count);
            usagePriceVisible = !usagePriceEmpty;
            basicPriceVisible = !basicPriceEmpty;
            brandImageVisible = !brandImageUrlEmpty;
            // Bit 512 means a basic price is present and 256 means it is absent.
            dirtyFlags = (dirtyFlags & 9L) != 0L ? dirtyFlags | (!basicPriceEmpty ? 512L : 256L) : dirtyFlags;
            priceDescriptionVisible = !priceDescriptionEmpty;
        } else {
            overlayFallback = false;
            priceDescriptionVisible = false;
            usagePriceVisible = false;
            priceDescriptionEmpty = false;
            basicPriceVisible = false;
            brandImageUrlEmpty = false;
            brandImageVisible = false;
            hasBikes = 0;
            usagePriceString = null;
            bikeCountBackground = null;
            priceDescription = null;
            bikeCountString = null;
            stationName = null;
            basicPriceString = null;
            brandName = null;
            brandDetail = null;
            brandImageUrl = null;
        }
        long distanceDirty = dirtyFlags & 10L;
        String formatDistance;
        if (distanceDirty != 0L) {
            formatDistance = CommonUtilsKt.formatDistance(distance);
        } else {
            formatDistance = null;
        }
        // The selected-brand URL is read only when the count was zero or less and brand details
        // exist; otherwise it stays null.
        String brandSelectedImageUrl = (dirtyFlags & 64L) != 0L && brandDetail != null ? brandDetail.getBrandSelectedImageUrl() : null;
        long stationDirtyAfterFlags = dirtyFlags & 9L;
        // The overlay is visible only when the station part ran and both the basic and the usage
        // price are non-empty. Example: basic "1000" with usage "" gives false.
        boolean selectionOverlayVisible = stationDirtyAfterFlags != 0L && basicPriceVisible ? usagePriceVisible : overlayFallback;
        // With bikes the brand image is shown, otherwise the selected-brand image.
        String bindImageUrl;
        if (stationDirtyAfterFlags != 0L) {
            bindImageUrl = hasBikes != 0 ? brandImageUrl : brandSelectedImageUrl;
        } else {
            bindImageUrl = null;
        }
        if (stationDirtyAfterFlags != 0L) {
            TextViewBindingAdapter.setText(this.brandNameText, brandName);
            // The brand name text shows only when the brand image URL is empty, which makes it the
            // exact opposite of brandImage's visibility below.
            BindingAdapters.setViewVisible(this.brandNameText, brandImageUrlEmpty);
            TextViewBindingAdapter.setText(this.usagePriceText, usagePriceString);
            BindingAdapters.setViewVisible(this.usagePriceText, usagePriceVisible);
            BindingAdapters.loadImageUrl(this.brandImage, bindImageUrl);
            BindingAdapters.setViewVisible(this.brandImage, brandImageVisible);
            ViewBindingAdapter.setBackground(this.bikeCountText, bikeCountBackground);
            TextViewBindingAdapter.setText(this.bikeCountText, bikeCountString);
            TextViewBindingAdapter.setText(this.stationNameText, stationName);
            TextViewBindingAdapter.setText(this.priceDescriptionText, priceDescription);
            BindingAdapters.setViewVisible(this.priceDescriptionText, priceDescriptionVisible);
            // The price layout is visible when the description is empty, and the description text
            // when it is not, so exactly one of the two shows.
            BindingAdapters.setViewVisible(this.priceLayout, priceDescriptionEmpty);
            TextViewBindingAdapter.setText(this.basicPriceText, basicPriceString);
            BindingAdapters.setViewVisible(this.basicPriceText, basicPriceVisible);
            BindingAdapters.setViewVisible(this.selectionOverlay, selectionOverlayVisible);
        }
        if (distanceDirty != 0L) {
            // The distance text is written only when bit 2 or bit 8 was pending. This keeps a
            // station change from reformatting the distance.
            TextViewBindingAdapter.setText(this.distanceText, formatDistance);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including the 8 left by invalidateAll before the first pass.
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // The value 8 makes both masks match (8 & 9 = 8 and 8 & 10 = 8), so the next pass
            // rebinds every view.
            this.dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The layout observes no fields, so field changes never trigger a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (7 == variableId) {
            setBikeStation((BikeStation) variable);
        } else if (19 == variableId) {
            // The variable must be a non-null Double, because unboxing null throws
            // NullPointerException.
            setDistance(((Double) variable).doubleValue());
        } else if (60 != variableId) {
            // Ids other than 7, 19 and 60 are reported as not set.
            variableSet = false;
        } else {
            // Accepted but not bound.
            String text = (String) variable;
        }
        return variableSet;
    }
}
