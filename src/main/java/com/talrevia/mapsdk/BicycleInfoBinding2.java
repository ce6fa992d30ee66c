/*
 * Data binding for a bike-share info row. Setters store a BicycleInfo or a progress value, set a
 * dirty bit and request a rebind, and executeBindings later reads and clears those bits so it
 * updates only the affected views. Bit 1 marks progress, bit 2 the info and bit 4 a full
 * invalidation; executeBindings sets higher bits to record which intermediate values it computed.
 * Progress feeds only the distance text, while the info drives the brand image and name, the price
 * texts and the visibility of the description, price layout, divider and fee text.
 */
package com.talrevia.mapsdk;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import galtaren.smarterbus.data.nearbysearch.Bicycle;
import galtaren.smarterbus.data.nearbysearch.BicycleInfo;
import galtaren.smarterbus.data.nearbysearch.BikeBrand;
import galtaren.smarterbus.ui.util.BindingAdapters;

public final class BicycleInfoBinding2 extends BicycleInfoBinding {
    /**
     * Pending-change bits, read and written under this object's lock; any nonzero value means a
     * rebind is due.
     */
    public long mDirtyFlags;
    @NonNull
    public final ImageView brandImage;
    @NonNull
    public final TextView brandName;
    @NonNull
    public final TextView distanceText;
    @NonNull
    public final TextView priceDescriptionText;
    @NonNull
    public final LinearLayout priceLayout;
    @NonNull
    public final TextView basicPriceText;
    @NonNull
    public final View divider;
    @NonNull
    public final TextView usagePriceText;
    @NonNull
    public final TextView feeText;

    public BicycleInfoBinding2(@NonNull View view, @Nullable DataBindingComponent dataBindingComponent) {
        super(dataBindingComponent, view, 0);
        // -1 sets every bit so nothing counts as bound until invalidateAll narrows the flags to
        // the full-refresh bit.
        this.mDirtyFlags = -1;
        // Collects the 10 tagged views of the layout in tag order; slot 0 is the root
        // LinearLayout, whose tag is cleared as well.
        Object[] mapBindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 10, null, null);
        ((LinearLayout) mapBindings[0]).setTag(null);
        this.brandImage = (ImageView) mapBindings[1];
        this.brandImage.setTag(null);
        this.brandName = (TextView) mapBindings[2];
        this.brandName.setTag(null);
        this.distanceText = (TextView) mapBindings[3];
        this.distanceText.setTag(null);
        this.priceDescriptionText = (TextView) mapBindings[4];
        this.priceDescriptionText.setTag(null);
        this.priceLayout = (LinearLayout) mapBindings[5];
        this.priceLayout.setTag(null);
        this.basicPriceText = (TextView) mapBindings[6];
        this.basicPriceText.setTag(null);
        this.divider = (View) mapBindings[7];
        this.divider.setTag(null);
        this.usagePriceText = (TextView) mapBindings[8];
        this.usagePriceText.setTag(null);
        this.feeText = (TextView) mapBindings[9];
        this.feeText.setTag(null);
        setRootTag(view);
        // Schedules the first bind so every view is filled from the current variables, which are
        // still unset here.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 4 is the full-refresh bit; it passes both the 5 (distance) mask and the 6 (info)
            // mask in executeBindings.
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // The ids match those the setters pass to notifyPropertyChanged; a null progress fails
        // when unboxed to double, and any other id returns false.
        if (19 == variableId) {
            setProgress((Double) variable);
            return true;
        } else if (6 != variableId) {
            return false;
        } else {
            setBicycleInfo((BicycleInfo) variable);
            return true;
        }
    }

    @Override
    public final void setBicycleInfo(@Nullable BicycleInfo bicycleInfo) {
        this.mBicycleInfo = bicycleInfo;
        synchronized (this) {
            // Bit 2 limits the next pass to the info-driven views and leaves the distance text
            // alone.
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public final void setProgress(double progress) {
        this.mProgress = progress;
        synchronized (this) {
            // Bit 1 refreshes only the distance text.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Flags are copied and cleared under the lock, so a setter that runs during this pass
            // schedules a new rebind instead of being lost.
            this.mDirtyFlags = 0;
        }
        double progress = this.mProgress;
        BicycleInfo bicycleInfo = this.mBicycleInfo;
        String feeInfo = null;
        BikeBrand brand = null;
        // Mask 5 covers the progress bit and the full-refresh bit.
        String distance = (dirtyFlags & 5) != 0 ? CommonUtilsKt.formatDistance(progress) : null;
        long dirtyInfo = dirtyFlags & 6;
        String usagePrice;
        boolean priceDescriptionDefault;
        boolean basicPriceEmpty;
        boolean feeInfoEmpty;
        boolean hasBasicPrice;
        boolean hasFeeInfo;
        String basicPriceFormatted;
        String priceDescription;
        String usagePriceFormatted;
        boolean hasAnyPrice;
        String brandName;
        String brandImageUrl;
        if (dirtyInfo != 0) {
            Bicycle bicycle;
            // A null info leaves brand and bicycle null, so every derived string is null and the
            // emptiness checks below report empty.
            if (bicycleInfo != null) {
                brand = bicycleInfo.getBrand();
                bicycle = bicycleInfo.getBicycle();
            } else {
                brand = null;
                bicycle = null;
            }
            String basicPrice;
            if (brand != null) {
                priceDescription = brand.getPriceDescription();
                basicPrice = brand.getBasicPrice();
                brandImageUrl = brand.getBrandImageUrl();
                usagePrice = brand.getUsagePrice();
            } else {
                priceDescription = null;
                basicPrice = null;
                brandImageUrl = null;
                usagePrice = null;
            }
            if (bicycle != null) {
                feeInfo = bicycle.getFeeInfo();
                brandName = bicycle.getBrand();
            } else {
                brandName = null;
            }
            priceDescriptionDefault = false;
            // Formatting runs even when the price is null; the visibility rules below decide
            // whether the result is shown.
            basicPriceFormatted = String.format(this.basicPriceText.getResources().getString(galtaren.smarterbus.R.string.near_search_basic_price), basicPrice);
            basicPriceEmpty = TextUtils.isEmpty(basicPrice);
            usagePriceFormatted = String.format(this.usagePriceText.getResources().getString(galtaren.smarterbus.R.string.near_search_usage_price), usagePrice);
            feeInfoEmpty = TextUtils.isEmpty(feeInfo);
            if (dirtyInfo != 0) {
                // Fee info picks a branch: empty fee info sets 64 and 16, which enable the
                // price-layout and description checks, and present fee info sets 32 and 8.
                dirtyFlags |= feeInfoEmpty ? 80L : 40L;
            }
            hasBasicPrice = !basicPriceEmpty;
            hasFeeInfo = !feeInfoEmpty;
            if ((dirtyFlags & 64) != 0) {
                // When fee info is empty, 256 or 128 records whether a basic price exists; 128 (no
                // basic price) later forces a usage price lookup.
                dirtyFlags |= !basicPriceEmpty ? 256L : 128L;
            }
            if ((dirtyFlags & 6) != 0) {
                // 4096 records a basic price, and then the usage price is also needed to decide
                // the divider.
                dirtyFlags |= !basicPriceEmpty ? 4096L : 2048L;
            }
            // Starts true and is narrowed once the usage price is known.
            hasAnyPrice = true;
        } else {
            priceDescriptionDefault = false;
            hasAnyPrice = true;
            priceDescription = null;
            brandName = null;
            feeInfo = null;
            basicPriceFormatted = null;
            usagePrice = null;
            basicPriceEmpty = false;
            hasBasicPrice = false;
            feeInfoEmpty = false;
            hasFeeInfo = false;
            brandImageUrl = null;
            usagePriceFormatted = null;
        }
        boolean usagePriceEmpty;
        boolean hasUsagePrice;
        // 4224 is 4096 | 128, so the usage price is read only when a basic price exists, or when
        // fee info and basic price are both empty.
        if ((dirtyFlags & 4224) != 0) {
            if (bicycleInfo != null) {
                brand = bicycleInfo.getBrand();
            }
            if (brand != null) {
                usagePrice = brand.getUsagePrice();
            }
            usagePriceEmpty = TextUtils.isEmpty(usagePrice);
            hasUsagePrice = !usagePriceEmpty;
        } else {
            usagePriceEmpty = false;
            hasUsagePrice = false;
        }
        boolean descriptionAllowed;
        // Bit 16 is set only when fee info is empty, so a description can count only in that case.
        if ((dirtyFlags & 16) != 0) {
            descriptionAllowed = !TextUtils.isEmpty(priceDescription);
        } else {
            descriptionAllowed = false;
        }
        long dirtyInfo1 = dirtyFlags & 6;
        boolean dividerVisible;
        if (dirtyInfo1 != 0) {
            if (!feeInfoEmpty) {
                descriptionAllowed = false;
            }
            // The divider appears only between two non-empty prices, basic and usage.
            dividerVisible = hasBasicPrice ? hasUsagePrice : false;
            dirtyFlags = dirtyInfo1 != 0 ? dirtyFlags | (descriptionAllowed ? 1024L : 512L) : dirtyFlags;
        } else {
            dividerVisible = false;
            descriptionAllowed = false;
        }
        // With empty fee info the layout has a price if either the basic or the usage price is
        // non-empty; otherwise hasAnyPrice is false.
        if ((dirtyFlags & 64) != 0) {
            if (!hasBasicPrice) {
                hasAnyPrice = hasUsagePrice;
            }
        } else {
            hasAnyPrice = false;
        }
        long dirtyInfo2 = dirtyFlags & 6;
        // The price layout shows only when fee info is empty and some price exists; e.g. fee "",
        // basic "1000" and usage "" give a visible layout with a hidden divider.
        boolean priceLayoutVisible = dirtyInfo2 != 0 ? !feeInfoEmpty ? false : hasAnyPrice : false;
        if (dirtyInfo2 != 0) {
            // From here on, basicPriceEmpty means that a description is allowed and there is no
            // basic price.
            if (!descriptionAllowed) {
                basicPriceEmpty = false;
            }
            if (dirtyInfo2 != 0) {
                if (basicPriceEmpty) {
                    dirtyFlags |= 16384L;
                } else {
                    dirtyFlags |= 8192L;
                }
            }
        } else {
            basicPriceEmpty = false;
        }
        // 16384 is set only in that combined case, so the usage price is then checked directly.
        boolean noUsagePrice = (dirtyFlags & 16384) != 0 ? TextUtils.isEmpty(usagePrice) : usagePriceEmpty;
        long dirtyInfo3 = dirtyFlags & 6;
        // The description shows only when fee info, basic price and usage price are all empty and
        // the description itself is non-empty; present fee info hides both it and the price layout
        // while feeText stays visible.
        boolean priceDescriptionVisible = dirtyInfo3 != 0 && basicPriceEmpty ? noUsagePrice : priceDescriptionDefault;
        if (dirtyInfo3 != 0) {
            // Mask 6 pass: every info-driven text and visibility is set together, so they stay
            // consistent.
            BindingAdapters.loadImageUrl(this.brandImage, brandImageUrl);
            TextViewBindingAdapter.setText(this.brandName, brandName);
            TextViewBindingAdapter.setText(this.priceDescriptionText, priceDescription);
            BindingAdapters.setViewVisible(this.priceDescriptionText, priceDescriptionVisible);
            BindingAdapters.setViewVisible(this.priceLayout, priceLayoutVisible);
            TextViewBindingAdapter.setText(this.basicPriceText, basicPriceFormatted);
            BindingAdapters.setViewVisible(this.divider, dividerVisible);
            TextViewBindingAdapter.setText(this.usagePriceText, usagePriceFormatted);
            TextViewBindingAdapter.setText(this.feeText, feeInfo);
            BindingAdapters.setViewVisible(this.feeText, hasFeeInfo);
        }
        // The distance text updates on progress or on a full refresh, independent of the info.
        if ((dirtyFlags & 5) != 0) {
            TextViewBindingAdapter.setText(this.distanceText, distance);
        }
    }
}
