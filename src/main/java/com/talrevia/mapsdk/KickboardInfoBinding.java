/*
 * Renders one kickboard entry (brand image, battery text, model number, fee info, prices, an
 * app-link button, a QR button and a distance-dependent view) and forwards clicks to a
 * MiniViewModel. Each setter stores its variable, ORs a dirty bit under the object's lock and
 * requests a rebind. executeBindings later snapshots and clears the bits, derives visibility flags
 * through extra local bits and writes only the affected views. Fee info, when present, replaces
 * the price block, and the price description shows only when no price exists. Click handlers read
 * the view model and info at click time.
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
import galtaren.smarterbus.data.nearbysearch.Kickboard;
import galtaren.smarterbus.data.nearbysearch.KickboardBrand;
import galtaren.smarterbus.data.nearbysearch.KickboardInfo;
import galtaren.smarterbus.generated.callback.OnClickListener;
import galtaren.smarterbus.ui.util.BindingAdapters;

public final class KickboardInfoBinding extends KickboardBinding implements OnClickListener.Listener
{
    @NonNull
    public final TextView appLinkButton;
    @NonNull
    public final LinearLayout appLinkLayout;
    @NonNull
    public final ImageView mboundView1;
    @NonNull
    public final TextView mboundView10;
    @Nullable
    public final OnClickListener mcallback9;
    @Nullable
    public final OnClickListener mcallback10;
    @Nullable
    public final OnClickListener mcallback8;
    @NonNull
    public final TextView mboundView2;
    @NonNull
    public final TextView mboundView3;
    @NonNull
    public final ImageView mboundView4;
    @NonNull
    public final TextView mboundView5;
    @NonNull
    public final LinearLayout mboundView6;
    @NonNull
    public final TextView mboundView7;
    @NonNull
    public final View mboundView8;
    @NonNull
    public final TextView mboundView9;
    /**
     * Dirty bits: 1 view model, 2 distance, 4 kickboard info, 8 full rebind. Bits above 8 exist
     * only in the local copy inside executeBindings.
     */
    public long mdirtyFlags;
    @NonNull
    public final TextView qrCodeButton;

    public KickboardInfoBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        super(bindingComponent, root, 0);
        // Every bit is set while the constructor runs; invalidateAll at its end replaces this with
        // the single full-rebind bit 8.
        this.mdirtyFlags = -1L;
        // mapBindings finds 14 views by their binding index. Index 0 is the root layout, and each
        // captured view's binding tag is then cleared.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 14, null, null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.appLinkLayout = (LinearLayout) bindings[11];
        this.appLinkLayout.setTag(null);
        this.appLinkButton = (TextView) bindings[12];
        this.appLinkButton.setTag(null);
        this.qrCodeButton = (TextView) bindings[13];
        this.qrCodeButton.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (View) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // Source ids match _internalCallbackOnClick: 3 is the QR button, 2 the app-link button, 1 the
        // walk-path view.
        this.mcallback9 = new OnClickListener(this, 3);
        this.mcallback10 = new OnClickListener(this, 2);
        this.mcallback8 = new OnClickListener(this, 1);
        // Schedules the first full binding, which also attaches the three click listeners.
        invalidateAll();
    }

    @Override // com.talrevia.mapsdk.KickboardBinding
    public final void setDistance(@Nullable Double distance) {
        this.distance = distance;
        synchronized (this) {
            // Bit 2 makes the next pass recompute only the distance-based visibility.
            this.mdirtyFlags |= 2L;
        }
        // 19 is the distance id that setVariable also accepts. The flag is updated under the same
        // lock executeBindings uses to read and clear it.
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override // com.talrevia.mapsdk.KickboardBinding
    public final void setKickboardInfo(@Nullable KickboardInfo kickboardInfo) {
        this.kickboardInfo = kickboardInfo;
        synchronized (this) {
            // Bit 4 recomputes every brand and kickboard view but leaves the click listeners
            // alone.
            this.mdirtyFlags |= 4L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override // com.talrevia.mapsdk.KickboardBinding
    public final void setViewModel(@Nullable MiniViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 1 gates no view update. The view model is only read when a click arrives, so
            // setting it just leaves a pending pass.
            this.mdirtyFlags |= 1L;
        }
        notifyPropertyChanged(76);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear under the lock, so a setter running during binding marks a new
            // pass instead of being lost.
            dirtyFlags = this.mdirtyFlags;
            this.mdirtyFlags = 0L;
        }
        Double distance = this.distance;
        KickboardInfo kickboardInfo = this.kickboardInfo;
        boolean distanceVisible;
        // Distance visibility is computed for bit 2 or 8. safeUnbox turns null into 0, so a
        // missing distance shows the view; for example, 1500.0 shows mboundView4 and 2500.0 hides
        // it.
        if ((dirtyFlags & 10) != 0) {
            distanceVisible = ViewDataBinding.safeUnbox(distance) < 2000.0;
        } else {
            distanceVisible = false;
        }
        long infoDirty = dirtyFlags & 12;
        String feeInfo = null;
        KickboardBrand kickboardBrand = null;
        String usagePrice;
        boolean basicPriceEmpty;
        String openAppText;
        boolean qrCodeVisible;
        String basicPriceText;
        String modelNumber;
        String priceDescription;
        boolean anyPriceVisible;
        String brandImageUrl;
        boolean usagePriceNotEmpty;
        boolean usagePriceEmpty;
        boolean hasAnyAppLink;
        String batteryText;
        boolean basicPriceVisible;
        boolean feeInfoVisible;
        boolean feeInfoEmpty;
        String usagePriceText;
        // Bits 4 or 8. With null info or a null brand, every brand value is null and hasAnyAppLink
        // is false; a null kickboard leaves model, battery and fee info null.
        if (infoDirty != 0) {
            Kickboard kickboard;
            if (kickboardInfo != null) {
                kickboardBrand = kickboardInfo.getBrand();
                kickboard = kickboardInfo.getKickboard();
            } else {
                kickboardBrand = null;
                kickboard = null;
            }
            String basicPrice;
            String qrCodeUrl;
            String name;
            if (kickboardBrand != null) {
                priceDescription = kickboardBrand.getPriceDescription();
                basicPrice = kickboardBrand.getBasicPrice();
                qrCodeUrl = kickboardBrand.getQrCodeUrl();
                usagePrice = kickboardBrand.getUsagePrice();
                name = kickboardBrand.getName();
                hasAnyAppLink = kickboardBrand.hasAnyAppLink();
                brandImageUrl = kickboardBrand.getBrandImageUrl();
            } else {
                priceDescription = null;
                basicPrice = null;
                qrCodeUrl = null;
                usagePrice = null;
                name = null;
                brandImageUrl = null;
                hasAnyAppLink = false;
            }
            if (kickboard != null) {
                modelNumber = kickboard.getModelNumber();
                batteryText = kickboard.getBatteryText();
                feeInfo = kickboard.getFeeInfo();
            } else {
                modelNumber = null;
                batteryText = null;
            }
            basicPriceEmpty = TextUtils.isEmpty(basicPrice);
            // Texts are formatted even for null or empty prices; the visibility flags below hide
            // those views.
            basicPriceText = String.format(this.mboundView7.getResources().getString(R.string.near_search_basic_price_bold_with_unit), basicPrice);
            usagePriceEmpty = TextUtils.isEmpty(usagePrice);
            usagePriceText = String.format(this.mboundView9.getResources().getString(R.string.near_search_usage_price_bold_with_unit), usagePrice);
            openAppText = String.format(this.appLinkButton.getResources().getString(R.string.near_search_open_app), name);
            feeInfoEmpty = TextUtils.isEmpty(feeInfo);
            if (infoDirty != 0) {
                // 544 is 512|32 and marks missing fee info; 272 is 256|16 and marks fee info
                // present. Bits 32 and 512 gate the description and combined-price checks below.
                dirtyFlags |= feeInfoEmpty ? 544L : 272L;
            }
            // Only an empty string counts as empty here, so a null QR URL leaves the QR button
            // visible.
            boolean qrCodeEmpty = qrCodeUrl != null ? qrCodeUrl.isEmpty() : false;
            basicPriceVisible = !basicPriceEmpty;
            usagePriceNotEmpty = !usagePriceEmpty;
            feeInfoVisible = !feeInfoEmpty;
            qrCodeVisible = !qrCodeEmpty;
            if ((dirtyFlags & 12) != 0) {
                // 128 marks a basic price. With no fee info and no basic price, 4096 is added
                // instead. Either bit triggers the usage-price re-read under 4224.
                dirtyFlags |= !basicPriceEmpty ? 128L : 64L;
            }
            if ((dirtyFlags & 512) != 0) {
                dirtyFlags |= !basicPriceEmpty ? 8192L : 4096L;
            }
            anyPriceVisible = true;
        }
        else
        {
            // No info-related bit is set: texts stay null and flags false, but none of them is
            // written, because the bindDirty block is skipped too.
            anyPriceVisible = true;
            priceDescription = null;
            usagePriceText = null;
            brandImageUrl = null;
            openAppText = null;
            modelNumber = null;
            basicPriceText = null;
            batteryText = null;
            feeInfo = null;
            usagePrice = null;
            basicPriceVisible = false;
            feeInfoVisible = false;
            hasAnyAppLink = false;
            feeInfoEmpty = false;
            qrCodeVisible = false;
            usagePriceNotEmpty = false;
            usagePriceEmpty = false;
            basicPriceEmpty = false;
        }
        boolean priceDescriptionVisible;
        if ((dirtyFlags & 32) != 0) {
            // The description can only show without fee info, and only when it is non-empty.
            priceDescriptionVisible = !TextUtils.isEmpty(priceDescription);
        } else {
            priceDescriptionVisible = false;
        }
        boolean usagePriceVisible;
        // 4224 is 4096|128. After an info change both branches give the same answer: the usage
        // price view shows when the brand's usage price is non-empty.
        if ((dirtyFlags & 4224) != 0) {
            if (kickboardInfo != null) {
                kickboardBrand = kickboardInfo.getBrand();
            }
            usagePriceEmpty = TextUtils.isEmpty(kickboardBrand != null ? kickboardBrand.getUsagePrice() : usagePrice);
            usagePriceVisible = !usagePriceEmpty;
        } else {
            usagePriceVisible = usagePriceNotEmpty;
        }
        long priceDirty = dirtyFlags & 12;
        boolean dividerVisible;
        if (priceDirty != 0) {
            // Fee info hides the description.
            if (!feeInfoEmpty) {
                priceDescriptionVisible = false;
            }
            // mboundView8 shows only when both the basic and the usage price are visible.
            dividerVisible = basicPriceVisible ? usagePriceVisible : false;
            if (priceDirty != 0) {
                dirtyFlags |= priceDescriptionVisible ? 32768L : 16384L;
            }
        }
        else
        {
            dividerVisible = false;
            priceDescriptionVisible = false;
        }
        if ((dirtyFlags & 512) != 0) {
            // With no fee info (512), anyPriceVisible starts true and falls back to usage
            // visibility when there is no basic price; for example, an empty basic price and usage
            // "500" give true. With fee info it is false.
            if (!basicPriceVisible) {
                anyPriceVisible = usagePriceVisible;
            }
        } else {
            anyPriceVisible = false;
        }
        long layoutDirty = dirtyFlags & 12;
        boolean priceLayoutVisible;
        if (layoutDirty != 0) {
            // The price layout mboundView6 shows only when there is no fee info and at least one
            // price.
            priceLayoutVisible = !feeInfoEmpty ? false : anyPriceVisible;
        } else {
            priceLayoutVisible = false;
        }
        if (layoutDirty != 0) {
            // basicPriceEmpty is reused here: it stays true only when the description is visible
            // and there is no basic price.
            if (!priceDescriptionVisible) {
                basicPriceEmpty = false;
            }
            if (layoutDirty != 0) {
                dirtyFlags |= basicPriceEmpty ? 2048L : 1024L;
            }
        } else {
            basicPriceEmpty = false;
        }
        long bindDirty = dirtyFlags & 12;
        boolean priceDescriptionShown;
        if (bindDirty != 0) {
            // So mboundView5 shows the description only as a last fallback: no fee info, a
            // non-empty description and neither price. For example, empty fee, basic and usage
            // with a description shows it; adding a basic price hides it and shows the price
            // layout instead.
            priceDescriptionShown = !basicPriceEmpty ? false : usagePriceEmpty;
        } else {
            priceDescriptionShown = false;
        }
        if (bindDirty != 0) {
            // All brand and kickboard views are written in one block whenever bit 4 or 8 is set.
            BindingAdapters.loadImageUrl(this.mboundView1, brandImageUrl);
            TextViewBindingAdapter.setText(this.mboundView10, feeInfo);
            BindingAdapters.setViewVisible(this.mboundView10, feeInfoVisible);
            BindingAdapters.setViewVisible(this.appLinkLayout, hasAnyAppLink);
            TextViewBindingAdapter.setText(this.appLinkButton, openAppText);
            BindingAdapters.setViewVisible(this.appLinkButton, hasAnyAppLink);
            BindingAdapters.setViewVisible(this.qrCodeButton, qrCodeVisible);
            TextViewBindingAdapter.setText(this.mboundView2, batteryText);
            TextViewBindingAdapter.setText(this.mboundView3, modelNumber);
            TextViewBindingAdapter.setText(this.mboundView5, priceDescription);
            BindingAdapters.setViewVisible(this.mboundView5, priceDescriptionShown);
            BindingAdapters.setViewVisible(this.mboundView6, priceLayoutVisible);
            TextViewBindingAdapter.setText(this.mboundView7, basicPriceText);
            BindingAdapters.setViewVisible(this.mboundView7, basicPriceVisible);
            BindingAdapters.setViewVisible(this.mboundView8, dividerVisible);
            TextViewBindingAdapter.setText(this.mboundView9, usagePriceText);
            BindingAdapters.setViewVisible(this.mboundView9, usagePriceVisible);
        }
        if ((8 & dirtyFlags) != 0) {
            // Listeners attach only on a full rebind. The callbacks read the current view model
            // and info at click time, so later data changes need no rebinding.
            this.appLinkButton.setOnClickListener(this.mcallback10);
            this.qrCodeButton.setOnClickListener(this.mcallback9);
            this.mboundView4.setOnClickListener(this.mcallback8);
        }
        if ((dirtyFlags & 10) != 0) {
            BindingAdapters.setViewVisible(this.mboundView4, distanceVisible);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit counts, including view-model bit 1, which updates no view.
            if (this.mdirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: bit 8 covers every distance, info and listener update, so
            // earlier bits add nothing.
            this.mdirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never request a rebind.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Ids 76, 19 and 37 go to the view model, distance and info setters. Any other id returns
        // false, and a value of the wrong type throws ClassCastException.
        if (76 == variableId) {
            setViewModel((MiniViewModel) variable);
            return true;
        } else if (19 == variableId) {
            setDistance((Double) variable);
            return true;
        } else if (37 != variableId) {
            return false;
        } else {
            setKickboardInfo((KickboardInfo) variable);
            return true;
        }
    }

    @Override // galtaren.smarterbus.generated.callback.OnClickListener.Listener
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Each branch re-reads the view model and info and does nothing if either is null. Ids 3
        // and 2 send the brand with "kickboardQRCode" and "kickboardAppLink". Id 1 sends the
        // kickboard's location and brand with "walkPath", but only for a non-null kickboard. Any
        // other id does nothing.
        if (sourceId != 1) {
            if (sourceId != 2) {
                if (sourceId == 3) {
                    MiniViewModel viewModel = this.viewModel;
                    KickboardInfo kickboardInfo = this.kickboardInfo;
                    if (viewModel != null && kickboardInfo != null) {
                        viewModel.invokeCallback("kickboardQRCode", kickboardInfo.getBrand());
                    }
                }
            } else {
                MiniViewModel viewModel = this.viewModel;
                KickboardInfo kickboardInfo = this.kickboardInfo;
                if (viewModel != null && kickboardInfo != null) {
                    viewModel.invokeCallback("kickboardAppLink", kickboardInfo.getBrand());
                }
            }
        } else {
            MiniViewModel viewModel = this.viewModel;
            KickboardInfo kickboardInfo = this.kickboardInfo;
            if (viewModel != null && kickboardInfo != null) {
                Kickboard kickboard = kickboardInfo.getKickboard();
                if (kickboard != null) {
                    viewModel.invokeCallback("walkPath", kickboard.getLocation(), kickboard.getBrand());
                }
            }
        }
    }
}
