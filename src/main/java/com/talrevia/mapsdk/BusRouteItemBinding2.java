/*
 * Data-binding class for a bus route list item. It maps the layout's views into slots and passes
 * the close image, containers and menu list to the RouteItemBinding base. It keeps three text
 * views and shows the route's busRouteName in all of them. State changes are recorded as bits in
 * dirtyFlags under a lock. requestRebind then schedules executeBindings, which reads and clears
 * the bits and refreshes the texts only when bit 1 or bit 4 is set.
 */
package com.talrevia.mapsdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import galtaren.smarterbus.R;
import galtaren.smarterbus.data.Data;
import galtaren.smarterbus.data.item.BusRouteItem;

public final class BusRouteItemBinding2 extends RouteItemBinding {
    @Nullable
    public static final SparseIntArray idMap =  new SparseIntArray();

    @NonNull
    public final TextView routeNameText;
    @NonNull
    public final TextView routeNameSubText;
    @NonNull
    public final TextView routeNameTagText;
    // dirty 영역 플래그
    public long dirtyFlags = -1L;

    static {
        BusRouteItemBinding2.idMap.put(R.id.closeIv, 4);
        BusRouteItemBinding2.idMap.put(R.id.content_main, 5);
        BusRouteItemBinding2.idMap.put(R.id.menuList, 6);
    }

    public BusRouteItemBinding2(@NonNull final View root, @Nullable final DataBindingComponent bindingComponent) {
        // Asks for 7 slots, indexes 0 to 6, which matches the highest index the private
        // constructor reads.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, BusRouteItemBinding2.idMap));
    }

    private BusRouteItemBinding2(final DataBindingComponent bindingComponent, final View root, final Object[] mapBindings) {
        // Slot order: 4 is the close image, 5 and 0 are the two LinearLayouts, and 6 is the
        // RecyclerView. These follow the base constructor's parameter order.
        super(bindingComponent, root,(ImageView) mapBindings[4], (LinearLayout) mapBindings[5], (LinearLayout) mapBindings[0], (RecyclerView) mapBindings[6]);
        this.routeNameText = (TextView)mapBindings[1];
        // Clears the tag that the mapper read on each of these views.
        this.routeNameText.setTag(null);
        this.routeNameSubText = (TextView)mapBindings[2];
        this.routeNameSubText.setTag(null);
        this.routeNameTagText = (TextView)mapBindings[3];
        this.routeNameTagText.setTag(null);
        this.secondContainer.setTag(null);
        this.setRootTag(root);
        // Marks everything dirty so the first pass fills the texts even before a route item is
        // set.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 4 stands for a full refresh. Because 4 & 0x5 is nonzero, executeBindings
            // rewrites the texts.
            this.dirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        // Variable id 32 stores the route item. Id 16 is cast to Data and then discarded, so any
        // other object there throws ClassCastException. Every other id returns false.
        if (32 == variableId) {
            this.setRouteItem((BusRouteItem)variable);
            return true;
        }
        if (16 == variableId) {
            final Data data = (Data)variable;
            return true;
        }
        return false;
    }

    @Override
    public void setRouteItem(@Nullable final BusRouteItem routeItem) {
        this.mRouteItem = routeItem;
        synchronized(this) {
            // Bit 1 records that the route item changed. OR keeps any bits already pending.
            this.dirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        String busRouteName = null;
        synchronized(this) {
            // Copying and clearing the flags under the lock means a setRouteItem call made after
            // this point sets its bit again and schedules another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final BusRouteItem routeItem = this.mRouteItem;
        // After setRouteItem the flags are 1, and 1 & 0x5 = 1, so the name is read. With a null
        // item the name stays null and the three texts are set to null.
        if ((dirtyFlags & 0x5L) != 0x0L && routeItem != null) {
            busRouteName = routeItem.busRouteName;
        }
        if ((dirtyFlags & 0x5L) != 0x0L) {
            // All three text views receive the same busRouteName.
            TextViewBindingAdapter.setText(this.routeNameText, busRouteName);
            TextViewBindingAdapter.setText(this.routeNameSubText, busRouteName);
            TextViewBindingAdapter.setText(this.routeNameTagText, busRouteName);
        }
    }
}
