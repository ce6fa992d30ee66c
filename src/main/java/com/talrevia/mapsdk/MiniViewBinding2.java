/*
 * Data binding for a panel with a close button, a title, an action button, a no-list layout and a
 * RecyclerView held by the superclass. mapBindings collects six views, and the private constructor
 * unpacks them by index. Dirty bits in mDirtyFlags decide what executeBindings writes: bit 4 means
 * a full pass and bit 2 means a new view model. Clicks come back through onCallbackClick as ids 1
 * and 2 and are turned into named view model calls. Reads and resets of the flags happen under a
 * lock on this object.
 */
package com.talrevia.mapsdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.talsalio.mini.MiniViewModel;

import galtaren.smarterbus.R;
import galtaren.smarterbus.data.Data;
import galtaren.smarterbus.generated.callback.OnClickListener;

public final class MiniViewBinding2 extends SettingFragmentBinding implements OnClickListener.Listener {

    /**
     * Maps R.id.listView to slot 5, the one view in the array found by id rather than by binding
     * tag.
     */
    @Nullable
    public static final SparseIntArray sViewIdMap;

    @NonNull
    public final Button mboundView3;
    @NonNull
    public final ImageButton closeButton;
    @NonNull
    public final LinearLayout noListLayout;
    @Nullable
    public final OnClickListener mCallback1;
    @Nullable
    public final OnClickListener mCallback2;
    /**
     * Bit 2 marks a new view model and bit 4 a full rebind. The field starts at -1, but the
     * constructor's invalidateAll sets it to exactly 4.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final TextView titleText;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewIdMap = sparseIntArray;
        sparseIntArray.put(R.id.listView, 5);
    }

    /**
     * The 6 is the size of the view array, which matches the highest slot, 5, plus one.
     */
    public MiniViewBinding2(@NonNull View v, @Nullable DataBindingComponent cmp) {
        this(cmp, v, ViewDataBinding.mapBindings(cmp, v, 6, null, sViewIdMap));
    }

    private MiniViewBinding2(@Nullable DataBindingComponent cmp, @NonNull View v, Object[] objs) {
        super(cmp, v, (RecyclerView) objs[5]);
        ((LinearLayout) objs[0]).setTag(null);
        closeButton = (ImageButton) objs[1];
        closeButton.setTag(null);
        titleText = (TextView) objs[2];
        titleText.setTag(null);
        mboundView3 = (Button) objs[3];
        mboundView3.setTag(null);
        noListLayout = (LinearLayout) objs[4];
        noListLayout.setTag(null);
        setRootTag(v);
        // The ids 1 and 2 are the values onCallbackClick switches on: 1 for the close button and 2
        // for the button in slot 3.
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        invalidateAll();
    }

    /**
     * Id 1 sends "close" and id 2 sends "setting". Any other id, or a null view model, does
     * nothing.
     */
    @Override  // galtaren.smarterbus.generated.callback.OnClickListener$Listener
    public final void onCallbackClick(int i) {
        if (i != 1) {
            if (i != 2) {
                return;
            }
            if (viewModel != null) {
                viewModel.invokeCallback("setting");
            }
        } else if (viewModel != null) {
            viewModel.invokeCallback("close");
        }
    }

    /**
     * Stores the model, sets bit 2 under the lock, notifies property 72 (the same id setVariable
     * routes here), and then schedules a rebind.
     */
    @Override  // com.talrevia.mapsdk.SettingFragmentBinding
    public final void setViewModel(@Nullable MiniViewModel miniViewModel) {
        viewModel = miniViewModel;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }

    /**
     * The flags are read and cleared under the lock, so a change made during binding schedules its
     * own pass. After invalidateAll only (flags 4), the listeners are set, and because 4&6 is not
     * zero the title, enabled state and visibility are written as well. After setViewModel alone
     * (flags 2), the listeners are left as they are. With a null model, the title is cleared, the
     * button is disabled and noListLayout gets 0, which is VISIBLE.
     */
    @Override  // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long mflag;
        synchronized (this) {
            mflag = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        MiniViewModel viewModel = this.viewModel;
        String title = null;
        int vis = 0;
        boolean okop = false;
        if (viewModel != null && (mflag & 6L) != 0L) {
            okop = viewModel.getBoolean("okBtn_enabled");
            title = (String) viewModel.values.get("title");
            vis = viewModel.getInt("nolist_visibility");
        }
        if ((mflag & 4L) != 0L) {
            closeButton.setOnClickListener(mCallback1);
            mboundView3.setOnClickListener(mCallback2);
        }
        if ((mflag & 6L) != 0L) {
            TextViewBindingAdapter.setText(titleText, title);
            mboundView3.setEnabled(okop);
            noListLayout.setVisibility(vis);
        }
    }

    /**
     * Returns true while any dirty bit is still set, that is, until executeBindings clears the
     * flags.
     */
    @Override  // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override  // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4L;
        }
        super.requestRebind();
    }

    /**
     * No observable fields are tracked, so no field change ever marks this binding dirty.
     */
    @Override  // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    /**
     * Variable 72 goes to setViewModel. Variable 16 is only cast to Data and returns true without
     * changing any binding. Any other id returns false. A non-null value of the wrong type for 16
     * or 72 throws ClassCastException.
     */
    @Override  // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int i, @Nullable Object obj) {
        boolean ok = true;
        if (16 == i) {
            Data data = (Data) obj;
        } else {
            if (72 != i) {
                return false;
            }
            setViewModel((MiniViewModel) obj);
        }
        return ok;
    }
}
