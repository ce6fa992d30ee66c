/*
 * Data binding for a kickboard list item. Setters store distance, view model and place, mark dirty
 * bits and request a rebind; executeBindings later reads and clears those bits under the object
 * lock and updates only the views they affect. The place's brand and kickboard decide which price
 * views appear. Fee info, when present, hides the usage container and the description. Otherwise
 * basic and usage prices fill the container, with a divider only when both exist. Clicking the row
 * sends the place to the view model.
 */
package com.talrevia.mapsdk;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.talsalio.mini.MiniViewModel;

import galtaren.smarterbus.data.nearbysearch.Kickboard;
import galtaren.smarterbus.data.nearbysearch.KickboardBrand;
import galtaren.smarterbus.data.nearbysearch.KickboardInfo;
import galtaren.smarterbus.data.nearbysearch.Place;
import galtaren.smarterbus.generated.callback.OnClickListener;
import galtaren.smarterbus.ui.util.BindingAdapters;

public final class KickboardItemBinding extends BaseItemBinding implements OnClickListener.Listener {

    /**
     * Bits: 0x1 distance, 0x2 view model, 0x4 place, 0x8 full rebind. Higher bits are set only on
     * the local copy inside executeBindings. The -1 start is replaced by 0x8 when the constructor
     * calls invalidateAll.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.ImageView brandImageView;
    @NonNull
    public final android.widget.TextView nameView;
    @NonNull
    public final android.widget.TextView distanceView;
    @NonNull
    public final android.widget.TextView priceDescriptionView;
    @NonNull
    public final android.widget.TextView basicPriceView;
    @NonNull
    public final View priceDivider;
    @NonNull
    public final android.widget.TextView usagePriceView;
    @NonNull
    public final android.widget.TextView feeView;
    @NonNull
    public final android.widget.LinearLayout usageContainer;

    /**
     * mapBindings collects the layout's 10 bound views into slots 0 to 9, which the private
     * constructor casts by index. Slot 5 is the usage container.
     */
    public KickboardItemBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, null));
    }

    private KickboardItemBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.brandImageView = (android.widget.ImageView) bindings[1];
        this.brandImageView.setTag(null);
        this.nameView = (android.widget.TextView) bindings[2];
        this.nameView.setTag(null);
        this.distanceView = (android.widget.TextView) bindings[3];
        this.distanceView.setTag(null);
        this.priceDescriptionView = (android.widget.TextView) bindings[4];
        this.priceDescriptionView.setTag(null);
        this.basicPriceView = (android.widget.TextView) bindings[6];
        this.basicPriceView.setTag(null);
        this.priceDivider = (View) bindings[7];
        this.priceDivider.setTag(null);
        this.usagePriceView = (android.widget.TextView) bindings[8];
        this.usagePriceView.setTag(null);
        this.feeView = (android.widget.TextView) bindings[9];
        this.feeView.setTag(null);
        this.usageContainer = (android.widget.LinearLayout) bindings[5];
        this.usageContainer.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // The click callback is created before invalidateAll, because the first executeBindings
        // attaches it under bit 0x8.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes the generated variable ids 19, 76 and 45 to their setters and returns false for any
     * other id. A distance must be a non-null Double, because it is unboxed.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (19 == variableId) {
            setDistance((Double) variable);
        }
        else if (76 == variableId) {
            setViewModel((MiniViewModel) variable);
        }
        else if (45 == variableId) {
            setPlace((Place) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setDistance(double Distance) {
        this.distance = Distance;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    /**
     * Only bit 0x2 is set, and executeBindings tests no mask containing it, so the view model is
     * read only at click time.
     */
    @Override
    public final void setViewModel(@Nullable MiniViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(76);
        super.requestRebind();
    }
    @Override
    public final void setPlace(@Nullable Place Place) {
        this.place = Place;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    /**
     * No observable fields are tracked, so field changes never trigger a rebind.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copying and zeroing the bits under the lock lets setters called during the binding
            // pass queue the next rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        double distance = this.distance;
        Place place = this.place;
        String basicPrice = null;
        KickboardInfo kickboardInfo = null;
        // Distance text is formatted only when the distance changed or everything is rebinding
        // (mask 0x9 = 0x1 | 0x8).
        String distanceText = (dirtyFlags & 0x9L) != 0L ? CommonUtilsKt.formatDistance(distance) : null;
        // Mask 0xc covers a place change or a full rebind, and every place-derived view updates
        // under it.
        long placeDirty = dirtyFlags & 0xcL;
        KickboardBrand brand;
        String usagePrice;
        boolean feeInfoEmpty;
        boolean basicPriceEmpty;
        boolean feeInfoVisible;
        boolean basicPriceVisible;
        String basicPriceText;
        String feeInfo;
        boolean usageVisible;
        String usagePriceText;
        String priceDescription;
        String brandImageUrl;
        String name;
        if (placeDirty != 0L) {
            // A null place, kickboard info, kickboard or brand leaves every value derived from it
            // null, which TextUtils.isEmpty counts as empty.
            if (place != null) {
                kickboardInfo = place.getKickboardInfo();
            } else {
                kickboardInfo = null;
            }
            Kickboard kickboard;
            if (kickboardInfo != null) {
                kickboard = kickboardInfo.getKickboard();
                brand = kickboardInfo.getBrand();
            } else {
                kickboard = null;
                brand = null;
            }
            if (kickboard != null) {
                feeInfo = kickboard.getFeeInfo();
            } else {
                feeInfo = null;
            }
            if (brand != null) {
                priceDescription = brand.getPriceDescription();
                basicPrice = brand.getBasicPrice();
                usagePrice = brand.getUsagePrice();
                brandImageUrl = brand.getBrandImageUrl();
                name = brand.getName();
            } else {
                priceDescription = null;
                usagePrice = null;
                brandImageUrl = null;
                name = null;
            }
            feeInfoEmpty = TextUtils.isEmpty(feeInfo);
            basicPriceEmpty = TextUtils.isEmpty(basicPrice);
            // Both price strings come from unit format resources on the views and are built even
            // when the price is empty. The visibility bits below decide what shows.
            basicPriceText = String.format(basicPriceView.getResources()
                    .getString(galtaren.smarterbus.R.string.near_search_basic_price_with_unit), basicPrice);
            usagePriceText = String.format(usagePriceView.getResources()
                    .getString(galtaren.smarterbus.R.string.near_search_usage_price_with_unit), usagePrice);
            if (placeDirty != 0L) {
                // Local marker bits. Empty fee info sets 0x2000 and 0x200, present fee info sets
                // 0x1000 and 0x100. Next, a non-empty basic price sets 0x80 and an empty one 0x40,
                // plus 0x20 or 0x10 respectively when fee info is empty.
                dirtyFlags |= feeInfoEmpty ? 0x2200L : 0x1100L;
            }
            feeInfoVisible = !feeInfoEmpty;
            basicPriceVisible = !basicPriceEmpty;
            if ((dirtyFlags & 0x2000L) != 0L) {
                dirtyFlags |= !basicPriceEmpty ? 0x20L : 0x10L;
            }
            if ((dirtyFlags & 0xcL) != 0L) {
                dirtyFlags |= !basicPriceEmpty ? 0x80L : 0x40L;
            }
            usageVisible = true;
        } else {
            usageVisible = true;
            priceDescription = null;
            usagePriceText = null;
            basicPriceText = null;
            brandImageUrl = null;
            name = null;
            feeInfo = null;
            brand = null;
            usagePrice = null;
            feeInfoVisible = false;
            basicPriceVisible = false;
            feeInfoEmpty = false;
            basicPriceEmpty = false;
        }
        boolean usagePriceEmpty;
        boolean usagePriceVisible;
        // 0x90 means the basic price is present, or fee info and basic price are both empty. Only
        // then is the usage price checked; otherwise it counts as not visible.
        if ((dirtyFlags & 0x90L) != 0L) {
            if (place != null) {
                kickboardInfo = place.getKickboardInfo();
            }
            if (kickboardInfo != null) {
                brand = kickboardInfo.getBrand();
            }
            if (brand != null) {
                usagePrice = brand.getUsagePrice();
            }
            usagePriceEmpty = TextUtils.isEmpty(usagePrice);
            usagePriceVisible = !usagePriceEmpty;
        } else {
            usagePriceEmpty = false;
            usagePriceVisible = false;
        }
        boolean priceDescriptionVisible;
        // 0x200 marks empty fee info, so the description is a candidate only when there is no fee
        // info.
        if ((dirtyFlags & 0x200L) != 0L) {
            priceDescriptionVisible = !TextUtils.isEmpty(priceDescription);
        } else {
            priceDescriptionVisible = false;
        }
        // the usage container needs a basic or a usage price
        if ((dirtyFlags & 0x2000L) != 0L) {
            // Example: no fee, empty basic price, usage price set. usageVisible becomes the usage
            // price's visibility, which is true; with fee info present it would be false.
            if (!basicPriceVisible) {
                usageVisible = usagePriceVisible;
            }
        } else {
            usageVisible = false;
        }
        long priceDirty = dirtyFlags & 0xcL;
        if (priceDirty != 0L) {
            // the divider shows only between a basic and a usage price
            if (!basicPriceVisible) {
                // After this step usagePriceVisible means both prices are present, and it drives
                // the divider.
                usagePriceVisible = false;
            }
            if (!feeInfoEmpty) {
                priceDescriptionVisible = false;
            }
            if (priceDirty != 0L) {
                dirtyFlags |= priceDescriptionVisible ? 0x8000L : 0x4000L;
            }
        } else {
            usagePriceVisible = false;
            priceDescriptionVisible = false;
        }
        long visibilityDirty = dirtyFlags & 0xcL;
        // The container shows only for a place rebind with empty fee info and at least one price.
        boolean usageContainerVisible = visibilityDirty != 0L ? !feeInfoEmpty ? false : usageVisible : false;
        if (visibilityDirty != 0L) {
            // from here on: a price description to show and no basic price
            if (!priceDescriptionVisible) {
                // From here basicPriceEmpty also requires a description candidate. 0x800 marks
                // that case and 0x400 the rest.
                basicPriceEmpty = false;
            }
            if (visibilityDirty != 0L) {
                if (basicPriceEmpty) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }
        } else {
            basicPriceEmpty = false;
        }
        // Within the 0x800 case, an empty usage price makes usagePriceEmpty true, and that value
        // becomes the description's visibility.
        if ((dirtyFlags & 0x800L) != 0L) {
            usagePriceEmpty = TextUtils.isEmpty(usagePrice);
        }
        long viewDirty = dirtyFlags & 0xcL;
        // the price description shows only when no fee info and no prices are there
        if (viewDirty == 0L || !basicPriceEmpty) {
            usagePriceEmpty = false;
        }
        // The row's click listener is attached only on a full rebind, which the constructor
        // triggers once.
        if ((dirtyFlags & 0x8L) != 0L) {
            this.rootLayout.setOnClickListener(mCallback1);
        }
        // Views are written only under mask 0xc, so a distance-only change leaves them untouched.
        if (viewDirty != 0L) {
            BindingAdapters.loadImageUrl(this.brandImageView, brandImageUrl);
            TextViewBindingAdapter.setText(this.nameView, name);
            TextViewBindingAdapter.setText(this.priceDescriptionView, priceDescription);
            // usagePriceEmpty carries the final description visibility computed above.
            BindingAdapters.setViewVisible(this.priceDescriptionView, usagePriceEmpty);
            BindingAdapters.setViewVisible(this.usageContainer, usageContainerVisible);
            TextViewBindingAdapter.setText(this.basicPriceView, basicPriceText);
            BindingAdapters.setViewVisible(this.priceDivider, usagePriceVisible);
            TextViewBindingAdapter.setText(this.usagePriceView, usagePriceText);
            TextViewBindingAdapter.setText(this.feeView, feeInfo);
            BindingAdapters.setViewVisible(this.feeView, feeInfoVisible);
        }
        if ((dirtyFlags & 0x9L) != 0L) {
            TextViewBindingAdapter.setText(this.distanceView, distanceText);
        }
    }
    // callback impls
    @Nullable
    public final OnClickListener mCallback1;
    /**
     * Sends the row's place, possibly null, to the view model under the name "list"; nothing
     * happens without a view model. The source id is ignored because the row has one callback.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        Place place = this.place;
        MiniViewModel viewModel = this.viewModel;
        if ((viewModel != null)) {
            viewModel.invokeCallback("list", place);
        }

    }
}
