/*
 * Binds a bus stop row: it shows the item's name and arsId text, and a button click sends
 * "stop_select" with the current item to the view model's callback. The setters set dirty bits
 * under a lock and request a rebind. executeBindings then takes and clears the bits and updates
 * only the views whose inputs changed. Bit 1 is the item, bit 4 is the view model, and bit 8 is
 * the full rebind set by invalidateAll.
 */
package com.talrevia.mapsdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.talsalio.mini.MiniViewModel;

import galtaren.smarterbus.data.Data;
import galtaren.smarterbus.data.item.BusStopItem;
import galtaren.smarterbus.generated.callback.OnClickListener;

public final class BusStopItemBinding7 extends TerminalStopBinding implements OnClickListener.Listener {

    @Nullable
    public final OnClickListener mStopClickListener;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    @NonNull
    public final TextView nameText;
    @NonNull public final TextView arsIdText;

    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        // Maps the busIcon id to binding slot 4, and the constructor reads the icon from that
        // slot.
        sViewsWithIds.put(galtaren.smarterbus.R.id.busIcon, 4);
    }

    public BusStopItemBinding7(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // 5 is the number of binding slots, 0 through 4, that the private constructor reads.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private BusStopItemBinding7(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (Button)bindings[3]);
        ImageView busIcon = (ImageView) bindings[4];
        ((LinearLayout)bindings[0]).setTag(null);
        nameText = (TextView)bindings[1];
        nameText.setTag(null);
        arsIdText = (TextView)bindings[2];
        arsIdText.setTag(null);
        button.setTag(null);
        setRootTag(root);
        // The source id 1 is passed back to _internalCallbackOnClick, which ignores it because
        // this row has a single clickable view.
        this.mStopClickListener = new OnClickListener(this, 1);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns 8 rather than ORing it in. Since 8 & 9 and 8 & 8 are both nonzero, the next
            // pass rewrites both texts and the listener.
            this.mDirtyFlags = 8L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is tracked, so only the setters trigger a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;

        // Returns false for any id other than 32, 16 or 72, so the caller knows the variable was
        // not applied.
        if (32 == variableId) {
            this.setItem((BusStopItem) variable);
        } else if (16 == variableId) {
            Data data = (Data) variable;
        } else {
            if (72 != variableId) {
                variableSet = false;
                return variableSet;
            }
            this.setViewModel((MiniViewModel) variable);
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable BusStopItem item) {
        this.mItem = item;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable MiniViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            this.mDirtyFlags |= 4L;
        }

        this.notifyPropertyChanged(72);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0L;
        String stopArsId;
        String stopName;
        synchronized(this) {
            // Taking and clearing the bits under the lock means a setter that runs during this
            // pass sets a fresh bit and schedules another rebind.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        BusStopItem item = this.mItem;
        stopArsId = null;
        stopName = null;

        // Mask 9 is the item bit plus the full-rebind bit. After setItem alone the flags are 1,
        // and 1 & 9 = 1, so the texts update. After setViewModel alone the flags are 4, and 4 & 9
        // = 0, so the texts stay as they are.
        if ((9L & dirtyFlags) != 0L) {
            // A null item leaves both strings null, which blanks both text views.
            if (item != null) {
                stopName = item.name;
                stopArsId = item.getArsIdText();
            }
        }

        if ((dirtyFlags & 9L) != 0L) {
            TextViewBindingAdapter.setText(this.nameText, stopName);
            TextViewBindingAdapter.setText(this.arsIdText, stopArsId);
        }

        // The listener is attached only on a full rebind, so item updates do not reattach it.
        if ((dirtyFlags & 8L) != 0L) {
            this.button.setOnClickListener(this.mStopClickListener);
        }

    }

    @Override
    public void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // The item and view model are read at click time. With no view model the click is dropped,
        // while a null item is still passed on.
        BusStopItem stopInfo = this.mItem;
        MiniViewModel viewModel = this.mViewModel;
        if (viewModel != null) {
            viewModel.invokeCallback("stop_select", stopInfo);
        }
    }
}
