/*
 * Fills one bus route list row from a BusRouteItem and a Data object: city names, start and end
 * terminus names, the bus type name over a rounded background image, and the route name. Each
 * setter stores its variable, sets a dirty bit in mDirtyFlags (0x1 for the item, 0x2 for data, 0x4
 * for a full rebind) and requests a rebind. executeBindings later takes and clears those bits
 * under the lock and rewrites only the views the bits cover. The delete button is found through
 * its layout id, and every other view comes from a fixed index in the bindings array.
 */
package com.talrevia.mapsdk;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import galtaren.smarterbus.R;
import galtaren.smarterbus.data.BusData;
import galtaren.smarterbus.data.Data;
import galtaren.smarterbus.data.item.BusRouteItem;
import galtaren.smarterbus.ui.view.DualFontSizeTextView;
import galtaren.smarterbus.ui.view.SpanTextView;

public final class BusRouteItemBinding4 extends RouteItemBinding5 {

    /**
     * Maps the delBtn layout id to slot 7 of the bindings array, so mapBindings puts the button
     * there even though no expression binds it.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.delBtn, 7);
    }

    /**
     * Starts at -1 so every bit is set before the constructor's invalidateAll narrows it to 0x4.
     */
    public long mDirtyFlags = -1L;

    // views
    @NonNull
    public final DualFontSizeTextView startTerminusView;
    @NonNull
    public final DualFontSizeTextView endTerminusView;

    public BusRouteItemBinding4(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // 8 is the size of the bindings array; the private constructor reads slots 0 to 7.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8,
                                                                  null, sViewsWithIds));
    }

    private BusRouteItemBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
              (DualFontSizeTextView) bindings[4], (ImageButton) bindings[7], (TextView) bindings[1],
              (SpanTextView) bindings[3], (TextView) bindings[2]);

        // The tags only let mapBindings find the views, so they are cleared once the views are
        // mapped.
        dualFontText.setTag(null);
        statusText.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        startTerminusView = (DualFontSizeTextView) bindings[5];
        startTerminusView.setTag(null);
        endTerminusView = (DualFontSizeTextView) bindings[6];
        endTerminusView.setTag(null);
        spanText.setTag(null);
        titleText.setTag(null);

        // Links the root view to this binding before the first rebind is requested.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // This replaces the flags rather than ORing into them; 0x4 lies inside both masks
                // tested in executeBindings (0x7 and 0x5), so every view is rewritten.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 32 and 16 are the ids the two setters pass to notifyPropertyChanged; any other id
        // returns false and changes nothing.
        if (32 == variableId) {
            setBusRouteItem((BusRouteItem) variable);
        }
        else if (16 == variableId) {
            setData((Data) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Taking and clearing the flags under the lock means a setter called mid-bind sets fresh
        // bits and asks for another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BusRouteItem busRouteItem = this.busRouteItem;
        Data data = this.data;
        String cityName = null;
        String cityKoName = null;
        String startTerminusName = null;
        String endTerminusName = null;
        String busTypeName = null;
        String busRouteName = null;
        Drawable busTypeRoundImg = null;

        // Most of these values need both the item and data (getCityName(data),
        // getBusTypeRoundImg(data), the bus lookups), so any of the three bits recomputes them.
        if ((dirtyFlags & 0x7L) != 0) {
            String startStop = null;
            String localInfoId = null;
            String endStop = null;
            int busType = 0;
            if (busRouteItem != null) {
                startStop = busRouteItem.startStop;
                localInfoId = busRouteItem.localInfoId;
                endStop = busRouteItem.endStop;
                busType = busRouteItem.busType;
                busTypeRoundImg = busRouteItem.getBusTypeRoundImg(data);
                cityName = busRouteItem.getCityName(data);
            }
            BusData dataBus = null;
            if (data != null) {
                dataBus = data.bus();
            }
            // If data or data.bus() is null, the four lookup strings stay null and their views are
            // given null text; with the item set but data null, the terminus views are emptied.
            if (dataBus != null) {
                cityKoName = dataBus.getCityKoName(localInfoId);
                endTerminusName = dataBus.getTerminusName(endStop);
                startTerminusName = dataBus.getTerminusName(startStop);
                busTypeName = dataBus.getBusTypeName(busType);
            }
            // The route name depends only on the item. If only setData ran, the flags are 0x2: 0x2
            // & 0x7 is nonzero, so the lookups are redone, but 0x2 & 0x5 is 0, so spanText is left
            // as it is.
            if ((dirtyFlags & 0x5L) != 0 && busRouteItem != null) {
                busRouteName = busRouteItem.busRouteName;
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.dualFontText, cityName);
            TextViewBindingAdapter.setText(this.statusText, cityKoName);
            TextViewBindingAdapter.setText(this.startTerminusView, startTerminusName);
            TextViewBindingAdapter.setText(this.endTerminusView, endTerminusName);
            ViewBindingAdapter.setBackground(this.titleText, busTypeRoundImg);
            TextViewBindingAdapter.setText(this.titleText, busTypeName);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.spanText, busRouteName);
        }
    }

    @Override
    public void setData(@Nullable galtaren.smarterbus.data.Data data) {
        this.data = data;
        synchronized(this) {
            // The field is written before the bit is set, so the rebind that follows always reads
            // the new value.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setBusRouteItem(@Nullable galtaren.smarterbus.data.item.BusRouteItem busRouteItem) {
        this.busRouteItem = busRouteItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
}
