/*
 * Renders an old-style route row from a SearchPathItem.Item and a Data, and reports taps to a
 * MiniViewModel. Each of the three setters sets one bit of mDirtyFlags, notifies observers and
 * requests a rebind. Whenever the item bit, the data bit or the initial bit is dirty,
 * executeBindings asks the item for its detail text and route text, both computed from data. A tap
 * on the row root goes through one OnClickListener to _internalCallbackOnClick, which passes the
 * current item to the view model as result_click.
 */
package galtaren.smarterbus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.talsalio.mini.MiniViewModel;

import galtaren.smarterbus.data.Data;
import galtaren.smarterbus.data.item.SearchPathItem;
import galtaren.smarterbus.generated.callback.OnClickListener;

public class RouteSearchResultRowOldBindingImpl extends RouteSearchResultRowOldBinding implements OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No view is looked up by id. The three slots hold the root at 0, routeDetail at 1 and the
     * detail text at 2.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    private final View.OnClickListener mCallback119;
    /**
     * setItem sets bit 1, setData bit 2 and setV bit 4, and invalidateAll sets bit 8.
     * executeBindings tests bits 1, 2 and 8.
     */
    private long mDirtyFlags;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final TextView mboundView2;

    @Override // galtaren.smarterbus.databinding.RouteSearchResultRowOldBinding
    public void setItem(@Nullable SearchPathItem.Item Item) {
        this.mItem = Item;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override // galtaren.smarterbus.databinding.RouteSearchResultRowOldBinding
    public void setData(@Nullable Data Data) {
        this.mData = Data;
        synchronized (this) {
            // data feeds getDetail and getRoute, so setting it marks bit 2, and both texts are
            // recomputed on the next pass.
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override // galtaren.smarterbus.databinding.RouteSearchResultRowOldBinding
    public void setV(@Nullable MiniViewModel V) {
        this.mV = V;
        synchronized (this) {
            // executeBindings never tests bit 4. A new view model changes nothing on screen and is
            // used only by the next tap.
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }

    public RouteSearchResultRowOldBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private RouteSearchResultRowOldBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1]);
        // invalidateAll at the end of the constructor replaces this with bit 8 alone.
        this.mDirtyFlags = -1;
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.routeDetail.setTag(null);
        setRootTag(root);
        this.mCallback119 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 is part of the text mask, 11, and is also the listener bit, so one value
            // refreshes everything.
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Routes id 41 to setItem, id 16 to setData and id 83 to setV. Any other id returns false.
        if (41 == variableId) {
            setItem((SearchPathItem.Item) variable);
        } else if (16 == variableId) {
            setData((Data) variable);
        } else if (83 != variableId) {
            return false;
        } else {
            setV((MiniViewModel) variable);
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        long dirtyFlags;
        // Copies and zeroes the flags in one locked step, so a setter that runs during this pass
        // keeps its bit for the next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        SearchPathItem.Item item = this.mItem;
        Data data = this.mData;
        // If item is null, both texts stay null and the views are set to null text. data may be
        // null and is passed to the item as it is.
        CharSequence detail = null;
        CharSequence route = null;
        // Bits 1 and 2: item or data changed, bit 8: initial bind
        if ((dirtyFlags & 11) != 0 && item != null) {
            // With only bit 2 set, for example after setData alone, the same item is asked again
            // for both texts using the new data.
            detail = item.getDetail(data);
            route = item.getRoute(data);
        }
        if ((dirtyFlags & 8) != 0) {
            // Attached once. The callback reads mItem and mV at tap time, so later setters need no
            // new listener.
            this.mboundView0.setOnClickListener(this.mCallback119);
        }
        if ((dirtyFlags & 11) != 0) {
            // mboundView2 shows the detail text and routeDetail shows the route text.
            TextViewBindingAdapter.setText(this.mboundView2, detail);
            TextViewBindingAdapter.setText(this.routeDetail, route);
        }
    }

    @Override // galtaren.smarterbus.generated.callback.OnClickListener.Listener
    public final void _internalCallbackOnClick(int sourceId, View callbackArg) {
        // The item is sent even when it is null. If there is no view model, the tap is ignored.
        SearchPathItem.Item item = this.mItem;
        MiniViewModel viewModel = this.mV;
        boolean viewModelJavaLangObjectNull = viewModel != null;
        if (viewModelJavaLangObjectNull) {
            viewModel.act("result_click", item);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field changes reach this method.
        return false;
    }
}
