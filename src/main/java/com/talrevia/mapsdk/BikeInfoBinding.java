/*
 * Binds a BicycleInfo, a score and a MiniViewModel to a bike info layout: brand image, brand name
 * or battery text, bike id or model number, fee info, price rows, price description, app link, QR
 * button and a guide icon. Each setter stores its value, sets a bit in mDirtyFlags and requests a
 * rebind. executeBindings later snapshots and clears those bits, recomputes only the values the
 * set bits touch, and writes texts and visibilities. Clicks come back through three
 * OnClickListener instances into _internalCallbackOnClick, which sends named events to the view
 * model.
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

import com.talsalio.mini.MiniViewModel;

import galtaren.smarterbus.R;
import galtaren.smarterbus.data.nearbysearch.Bicycle;
import galtaren.smarterbus.data.nearbysearch.BicycleInfo;
import galtaren.smarterbus.data.nearbysearch.BikeBrand;
import galtaren.smarterbus.generated.callback.OnClickListener;
import galtaren.smarterbus.ui.util.BindingAdapters;

public final class BikeInfoBinding extends BicycleViewBinding implements OnClickListener.Listener {

    /**
     * Pending-change bits: 1 view model, 2 bicycle info, 4 score, 8 full rebind. executeBindings
     * ORs higher bits into its local copy to record which branch each derived value took. The
     * initial -1 is replaced by 8 when the constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final ImageView brandImage;
    @NonNull
    public final TextView feeInfoText;
    @NonNull
    public final LinearLayout appLinkLayout;
    @NonNull
    public final TextView appLinkButton;
    @NonNull
    public final TextView useQrCode;
    @NonNull
    public final TextView brandText;
    @NonNull
    public final TextView bikeIdText;
    @NonNull
    public final ImageView useGuide;
    @NonNull
    public final TextView priceDescriptionText;
    @NonNull
    public final LinearLayout priceLayout;
    @NonNull
    public final TextView basicPriceText;
    @NonNull
    public final View vDivide;
    @NonNull
    public final TextView usagePriceText;
    /**
     * These listeners are fixed for the binding's lifetime and each one routes clicks back through
     * _internalCallbackOnClick with its own source id.
     */
    @Nullable
    public final OnClickListener mCallback107755;
    @Nullable
    public final OnClickListener mCallback107754;
    @Nullable
    public final OnClickListener mCallback107756;

    public BikeInfoBinding(@NonNull View view, @Nullable DataBindingComponent dataBindingComponent) {
        // mapBindings fills a 14-slot array, indices 0 to 13, and the private constructor casts
        // each slot to the type of its field.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 14, null, null));
    }

    // The bound views are looked up before the superclass constructor runs
    private BikeInfoBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view,
            Object[] bindings) {
        super(dataBindingComponent, view, 0);
        ((LinearLayout) bindings[0]).setTag(null);
        this.brandImage = (ImageView) bindings[1];
        this.brandImage.setTag(null);
        this.feeInfoText = (TextView) bindings[10];
        this.feeInfoText.setTag(null);
        this.appLinkLayout = (LinearLayout) bindings[11];
        this.appLinkLayout.setTag(null);
        this.appLinkButton = (TextView) bindings[12];
        this.appLinkButton.setTag(null);
        this.useQrCode = (TextView) bindings[13];
        this.useQrCode.setTag(null);
        this.brandText = (TextView) bindings[2];
        this.brandText.setTag(null);
        this.bikeIdText = (TextView) bindings[3];
        this.bikeIdText.setTag(null);
        this.useGuide = (ImageView) bindings[4];
        this.useGuide.setTag(null);
        this.priceDescriptionText = (TextView) bindings[5];
        this.priceDescriptionText.setTag(null);
        this.priceLayout = (LinearLayout) bindings[6];
        this.priceLayout.setTag(null);
        this.basicPriceText = (TextView) bindings[7];
        this.basicPriceText.setTag(null);
        this.vDivide = (View) bindings[8];
        this.vDivide.setTag(null);
        this.usagePriceText = (TextView) bindings[9];
        this.usagePriceText.setTag(null);
        // Attaches this binding to the root view so the binding can be fetched from the view
        // later.
        setRootTag(view);
        // The callback ids must match _internalCallbackOnClick: 3 is the QR button, 1 the guide icon and 2
        // the app link. The field suffixes do not follow the id order.
        this.mCallback107755 = new OnClickListener(this, 3);
        this.mCallback107754 = new OnClickListener(this, 1);
        this.mCallback107756 = new OnClickListener(this, 2);
        // Marks everything dirty, so the first executeBindings writes every view and attaches the
        // click listeners.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // The snapshot and the reset happen under the lock, so a setter running at the same time
        // either falls into this pass or leaves its bit for the next one.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        BicycleInfo bicycleInfo = this.bicycleInfo;
        Double score = this.score;
        // 0xa is bit 2 or bit 8: either the bicycle info changed or a full rebind is pending.
        long infoChanged = dirtyFlags & 0xaL;
        Bicycle bicycle;
        BikeBrand bikeBrand;
        String modelNumber;
        String priceDescription;
        boolean modelNumberEmpty;
        boolean feeInfoEmpty;
        boolean isElectric;
        String basicPriceLabel;
        String openAppLabel;
        boolean qrCodeVisible;
        boolean priceShown;
        String feeInfo;
        boolean hasAnyAppLink;
        boolean hasModelNumber;
        boolean hasFeeInfo;
        String brandImageUrl;
        boolean hasBasicPrice;
        String usagePrice;
        boolean basicPriceEmpty;
        boolean usagePriceEmpty;
        boolean hasUsagePrice;
        String usagePriceLabel;
        // A null BicycleInfo, or a null bicycle or brand, leaves every string null and
        // hasAnyAppLink false, so the texts clear and the visibilities turn off.
        if (infoChanged != 0L) {
            if (bicycleInfo != null) {
                bicycle = bicycleInfo.getBicycle();
                bikeBrand = bicycleInfo.getBrand();
            } else {
                bicycle = null;
                bikeBrand = null;
            }
            if (bicycle != null) {
                modelNumber = bicycle.getModelNumber();
                feeInfo = bicycle.getFeeInfo();
            } else {
                modelNumber = null;
                feeInfo = null;
            }
            String qrCodeUrl;
            Boolean electricBike;
            String basicPrice;
            String name;
            if (bikeBrand != null) {
                priceDescription = bikeBrand.getPriceDescription();
                hasAnyAppLink = bikeBrand.hasAnyAppLink();
                qrCodeUrl = bikeBrand.getQrCodeUrl();
                electricBike = bikeBrand.isElectricBike();
                basicPrice = bikeBrand.getBasicPrice();
                brandImageUrl = bikeBrand.getBrandImageUrl();
                name = bikeBrand.getName();
                usagePrice = bikeBrand.getUsagePrice();
            } else {
                priceDescription = null;
                qrCodeUrl = null;
                electricBike = null;
                basicPrice = null;
                brandImageUrl = null;
                name = null;
                usagePrice = null;
                hasAnyAppLink = false;
            }
            modelNumberEmpty = TextUtils.isEmpty(modelNumber);
            feeInfoEmpty = TextUtils.isEmpty(feeInfo);
            // safeUnbox turns a null flag into false, so a brand without an electric flag is
            // treated as not electric.
            isElectric = ViewDataBinding.safeUnbox(electricBike);
            // The labels are formatted even when the price is null. Whether they appear depends on
            // the visibility flags, not on this text.
            basicPriceLabel = String.format(this.basicPriceText.getResources()
                    .getString(R.string.near_search_basic_price_bold), basicPrice);
            basicPriceEmpty = TextUtils.isEmpty(basicPrice);
            openAppLabel = String.format(this.appLinkButton.getResources().getString(R.string.near_search_open_app),
                    name);
            usagePriceLabel = String.format(this.usagePriceText.getResources()
                    .getString(R.string.near_search_usage_price_bold), usagePrice);
            usagePriceEmpty = TextUtils.isEmpty(usagePrice);
            if (infoChanged != 0L) {
                // Branch bits are ORed in here: 8192 or 4096 for a missing or present model
                // number, 0x80020 or 0x40010 for empty or present fee info, then 0x200000 or
                // 0x100000 for electric or not. Later blocks test these bits to decide which extra
                // fields to read.
                dirtyFlags |= modelNumberEmpty ? 8192L : 4096L;
            }
            if ((dirtyFlags & 0xaL) != 0L) {
                dirtyFlags |= feeInfoEmpty ? 524320L : 262160L;
            }
            if ((dirtyFlags & 0xaL) != 0L) {
                if (isElectric) {
                    dirtyFlags |= 0x200000L;
                } else {
                    dirtyFlags |= 0x100000L;
                }
            }
            // A null QR URL does not count as empty, so the QR button is hidden only when the URL
            // is the empty string.
            boolean qrCodeEmpty = qrCodeUrl != null ? qrCodeUrl.isEmpty() : false;
            hasModelNumber = !modelNumberEmpty;
            hasFeeInfo = !feeInfoEmpty;
            hasBasicPrice = !basicPriceEmpty;
            hasUsagePrice = !usagePriceEmpty;
            qrCodeVisible = !qrCodeEmpty;
            if ((dirtyFlags & 0xaL) != 0L) {
                if (!modelNumberEmpty) {
                    dirtyFlags |= 0x20000L;
                } else {
                    dirtyFlags |= 0x10000L;
                }
            }
            // 0x80000 is set only when fee info is empty. Only in that case does the basic price
            // choose between bit 128 and bit 64.
            if ((dirtyFlags & 0x80000L) != 0L) {
                dirtyFlags |= !basicPriceEmpty ? 128L : 64L;
            }
            // priceShown starts out true and is narrowed later, once fee info and both prices are
            // known.
            priceShown = true;
            dirtyFlags = (dirtyFlags & 0xaL) != 0L ? dirtyFlags | (!basicPriceEmpty ? 2048L : 1024L) : dirtyFlags;
        } else {
            priceShown = true;
            basicPriceLabel = null;
            feeInfo = null;
            usagePrice = null;
            openAppLabel = null;
            usagePriceLabel = null;
            brandImageUrl = null;
            bicycle = null;
            bikeBrand = null;
            modelNumber = null;
            priceDescription = null;
            hasBasicPrice = false;
            basicPriceEmpty = false;
            usagePriceEmpty = false;
            qrCodeVisible = false;
            hasAnyAppLink = false;
            hasModelNumber = false;
            hasFeeInfo = false;
            isElectric = false;
            modelNumberEmpty = false;
            feeInfoEmpty = false;
            hasUsagePrice = false;
        }
        boolean walkPathVisible;
        if ((dirtyFlags & 0xcL) != 0L) {
            // A null score unboxes to 0.0, so the guide icon shows. For example, 1500.0 shows it
            // and 2000.0 hides it.
            walkPathVisible = ViewDataBinding.safeUnbox(score) < 2000.0;
        } else {
            walkPathVisible = false;
        }
        // 0x840 is 2048 (basic price present) or 64 (fee info empty with no basic price).
        // Usage-price emptiness is read again from the brand, and a null brand counts as empty.
        if ((dirtyFlags & 0x840L) != 0L) {
            if (bicycleInfo != null) {
                bikeBrand = bicycleInfo.getBrand();
            }
            usagePriceEmpty = TextUtils.isEmpty(bikeBrand != null ? bikeBrand.getUsagePrice() : usagePrice);
            hasUsagePrice = !usagePriceEmpty;
        }
        String bikeId;
        boolean bikeIdVisible;
        // 0x12000 holds the two bits set when the model number is empty. Only then is the
        // bicycle's own id read, and it is shown when it is not empty.
        if ((dirtyFlags & 0x12000L) != 0L) {
            if (bicycle != null) {
                bikeId = bicycle.getId();
            } else {
                bikeId = null;
            }
            if ((dirtyFlags & 0x10000L) != 0L) {
                bikeIdVisible = !TextUtils.isEmpty(bikeId);
            } else {
                bikeIdVisible = false;
            }
        } else {
            bikeId = null;
            bikeIdVisible = false;
        }
        String brandLabel;
        // Bikes that are not electric (0x100000) use the bicycle's brand text as their label.
        // Electric bikes (0x200000) read the battery text on the next line.
        if ((dirtyFlags & 0x100000L) != 0L && bicycle != null) {
            brandLabel = bicycle.getBrand();
        } else {
            brandLabel = null;
        }
        String batteryText = (dirtyFlags & 0x200000L) != 0L && bicycle != null ? bicycle.getBatteryText() : null;
        boolean priceDescriptionShown;
        // 0x20 is set only when fee info is empty, so the description can count as shown only in
        // that case.
        if ((dirtyFlags & 0x20L) != 0L) {
            priceDescriptionShown = !TextUtils.isEmpty(priceDescription);
        } else {
            priceDescriptionShown = false;
        }
        long infoChangedAfterId = dirtyFlags & 0xaL;
        boolean dividerVisible;
        if (infoChangedAfterId != 0L) {
            if (!feeInfoEmpty) {
                priceDescriptionShown = false;
            }
            // The divider appears only when both the basic and the usage price are present.
            if (hasBasicPrice) {
                dividerVisible = hasUsagePrice;
            } else {
                dividerVisible = false;
            }
            // Model number takes precedence over the bicycle id
            if (!modelNumberEmpty) {
                bikeId = modelNumber;
            }
            if (hasModelNumber) {
                bikeIdVisible = true;
            }
            // Electric bikes show their battery text instead of the brand
            if (isElectric) {
                brandLabel = batteryText;
            }
            if (infoChangedAfterId != 0L) {
                dirtyFlags |= priceDescriptionShown ? 512L : 256L;
            }
        } else {
            bikeId = null;
            brandLabel = null;
            bikeIdVisible = false;
            dividerVisible = false;
            priceDescriptionShown = false;
        }
        // When fee info is empty, the price rows count as shown if either price exists. For
        // example, no basic price with a usage price of 500 gives true. When fee info is present,
        // priceShown becomes false.
        if ((dirtyFlags & 0x80000L) != 0L) {
            if (!hasBasicPrice) {
                priceShown = hasUsagePrice;
            }
        } else {
            priceShown = false;
        }
        long infoChangedAfterPrice = dirtyFlags & 0xaL;
        boolean priceLayoutVisible;
        if (infoChangedAfterPrice != 0L) {
            // The price layout shows only when fee info is empty and at least one price exists.
            priceLayoutVisible = !feeInfoEmpty ? false : priceShown;
        } else {
            priceLayoutVisible = false;
        }
        if (infoChangedAfterPrice != 0L) {
            // basicPriceEmpty is cleared unless the description is shown, so from here on it means
            // the description is shown and there is no basic price.
            if (!priceDescriptionShown) {
                basicPriceEmpty = false;
            }
            if (infoChangedAfterPrice != 0L) {
                dirtyFlags |= basicPriceEmpty ? 32768L : 16384L;
            }
        } else {
            basicPriceEmpty = false;
        }
        long infoChangedForViews = dirtyFlags & 0xaL;
        boolean priceDescriptionVisible;
        if (infoChangedForViews != 0L) {
            // The description is visible only when fee info is empty, a description exists and
            // both prices are empty. For example, empty fee info, a description and no prices make
            // it visible; adding a usage price hides it.
            priceDescriptionVisible = !basicPriceEmpty ? false : usagePriceEmpty;
        } else {
            priceDescriptionVisible = false;
        }
        // All info-bound texts and visibilities are written together. A change to the score alone
        // skips this block.
        if (infoChangedForViews != 0L) {
            BindingAdapters.loadImageUrl(this.brandImage, brandImageUrl);
            TextViewBindingAdapter.setText(this.feeInfoText, feeInfo);
            BindingAdapters.setViewVisible(this.feeInfoText, hasFeeInfo);
            BindingAdapters.setViewVisible(this.appLinkLayout, hasAnyAppLink);
            TextViewBindingAdapter.setText(this.appLinkButton, openAppLabel);
            BindingAdapters.setViewVisible(this.appLinkButton, hasAnyAppLink);
            BindingAdapters.setViewVisible(this.useQrCode, qrCodeVisible);
            TextViewBindingAdapter.setText(this.brandText, brandLabel);
            TextViewBindingAdapter.setText(this.bikeIdText, bikeId);
            BindingAdapters.setViewVisible(this.bikeIdText, bikeIdVisible);
            TextViewBindingAdapter.setText(this.priceDescriptionText, priceDescription);
            BindingAdapters.setViewVisible(this.priceDescriptionText, priceDescriptionVisible);
            BindingAdapters.setViewVisible(this.priceLayout, priceLayoutVisible);
            TextViewBindingAdapter.setText(this.basicPriceText, basicPriceLabel);
            BindingAdapters.setViewVisible(this.basicPriceText, hasBasicPrice);
            BindingAdapters.setViewVisible(this.vDivide, dividerVisible);
            TextViewBindingAdapter.setText(this.usagePriceText, usagePriceLabel);
            BindingAdapters.setViewVisible(this.usagePriceText, hasUsagePrice);
        }
        // The listeners never change, so they are attached only on a full rebind (bit 8), not on
        // every data change.
        if ((dirtyFlags & 8L) != 0L) {
            this.appLinkButton.setOnClickListener(this.mCallback107756);
            this.useQrCode.setOnClickListener(this.mCallback107755);
            this.useGuide.setOnClickListener(this.mCallback107754);
        }
        // The guide icon is updated on a score change or a full rebind, using the score threshold
        // computed above.
        if ((dirtyFlags & 0xcL) != 0L) {
            BindingAdapters.setViewVisible(this.useGuide, walkPathVisible);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including the view-model bit that executeBindings
            // never tests.
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, because bit 8 alone already satisfies every dirty
            // check in executeBindings.
            this.mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever needs a rebind.
        return false;
    }

    @Override
    public final void setBicycleInfo(@Nullable BicycleInfo bicycleInfo) {
        // Sets bit 2 and notifies property id 6. Views change only after the rebind requested
        // below runs executeBindings.
        this.bicycleInfo = bicycleInfo;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public final void setScore(@Nullable Double score) {
        // Sets bit 4 and notifies property id 19. The score affects only the visibility of the
        // guide icon.
        this.score = score;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public final void setViewModel(@Nullable MiniViewModel miniViewModel) {
        // Sets bit 1 and notifies property id 76. No view depends on this bit; the view model is
        // read only when a click arrives.
        this.viewModel = miniViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(76);
        super.requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Maps variable ids 76, 6 and 19 to their setters and returns false for any other id. A
        // value of the wrong type makes the cast throw ClassCastException.
        boolean variableSet = true;
        if (76 == variableId) {
            setViewModel((MiniViewModel) variable);
        } else if (6 == variableId) {
            setBicycleInfo((BicycleInfo) variable);
        } else if (19 != variableId) {
            variableSet = false;
        } else {
            setScore((Double) variable);
        }
        return variableSet;
    }

    // 1: walking path, 2: brand app link, 3: QR code
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Each branch reads the current fields at click time and does nothing if the view model or
        // bicycle info is null. QR and app-link events pass the BikeBrand; walkPath also needs a
        // bicycle and passes its location and brand.
        if (sourceId != 1) {
            if (sourceId != 2) {
                if (sourceId == 3) {
                    BicycleInfo bicycleInfo = this.bicycleInfo;
                    MiniViewModel miniViewModel = this.viewModel;
                    if (miniViewModel != null && bicycleInfo != null) {
                        miniViewModel.invokeCallback("bikeQRCode", bicycleInfo.getBrand());
                        return;
                    }
                }
                return;
            }
            BicycleInfo bicycleInfo = this.bicycleInfo;
            MiniViewModel miniViewModel = this.viewModel;
            if (miniViewModel != null && bicycleInfo != null) {
                miniViewModel.invokeCallback("bikeAppLink", bicycleInfo.getBrand());
            }
        } else {
            BicycleInfo bicycleInfo = this.bicycleInfo;
            MiniViewModel miniViewModel = this.viewModel;
            if (miniViewModel != null && bicycleInfo != null) {
                Bicycle bicycle = bicycleInfo.getBicycle();
                if (bicycle != null) {
                    miniViewModel.invokeCallback("walkPath", bicycle.getLocation(), bicycle.getBrand());
                }
            }
        }
    }
}
