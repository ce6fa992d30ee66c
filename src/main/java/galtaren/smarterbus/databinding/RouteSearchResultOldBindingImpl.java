/*
 * Keeps the route search result screen's views in step with a MiniViewModel. setV marks a dirty
 * bit and requests a rebind; executeBindings later copies the view model's string and int
 * properties into two text views and three visibility settings. A tap on the back button goes
 * through one OnClickListener into _internalCallbackOnClick, which asks the view model to perform
 * its back action. After construction, mDirtyFlags is the only state that setters and
 * executeBindings share, and it is read and written only under a lock on this.
 */
package galtaren.smarterbus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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

public class RouteSearchResultOldBindingImpl extends RouteSearchResultOldBinding implements OnClickListener.Listener {
    /**
     * This layout has no included layouts, so mapBindings gets no include table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots of the bindings array for views found by id: admixer_layout goes to
     * 7, search_result to 8, empty_icon to 9 and empty_text to 10. Slots 0 to 6 hold the root and
     * the views the bindings update.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * The one click listener for the back button. It is created in the constructor and attached on
     * the first binding pass.
     */
    private final View.OnClickListener mCallback118;
    /**
     * Pending work: setV sets bit 1 and invalidateAll sets bit 4. executeBindings copies the value
     * and zeroes it.
     */
    private long mDirtyFlags;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final LinearLayout mboundView6;

    static {
        sViewsWithIds.put(R.id.admixer_layout, 7);
        sViewsWithIds.put(R.id.search_result, 8);
        sViewsWithIds.put(R.id.empty_icon, 9);
        sViewsWithIds.put(R.id.empty_text, 10);
    }

    @Override // galtaren.smarterbus.databinding.RouteSearchResultOldBinding
    public void setV(@Nullable MiniViewModel V) {
        this.mV = V;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Tells observers of this binding that variable id 83 has changed; that is the id
        // setVariable routes to setV. The rebind is scheduled afterwards.
        notifyPropertyChanged(83);
        super.requestRebind();
    }

    /**
     * Only stores the value. No dirty bit is set and no rebind is requested, because
     * executeBindings never reads mData.
     */
    @Override // galtaren.smarterbus.databinding.RouteSearchResultOldBinding
    public void setData(@Nullable Data Data) {
        this.mData = Data;
    }

    public RouteSearchResultOldBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an 11-slot array from the root, with slot 0 holding the root itself,
        // using the id map above for slots 7 to 10.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private RouteSearchResultOldBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageButton) bindings[1], (View) bindings[7], (ImageView) bindings[9], (LinearLayout) bindings[5], (TextView) bindings[10], (RecyclerView) bindings[4], (TextView) bindings[8]);
        // Sets every bit for now, but invalidateAll at the end of the constructor replaces this
        // value with bit 4 alone.
        this.mDirtyFlags = -1;
        // Clears the lookup tags on the views once they are held in fields.
        this.actionbarBack.setTag(null);
        this.emptyLayout.setTag(null);
        this.list.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // _internalCallbackOnClick is this listener's only callback and never reads source id 1.
        this.mCallback118 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        // Assigns the value instead of OR-ing it in. Bit 4 alone is enough: executeBindings tests
        // it in both of its masks, so every view and the click listener get refreshed.
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        // Returns true while any bit is still set. executeBindings zeroes the flags at the start
        // of each pass.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Routes id 83 to setV and id 16 to setData. Any other id returns false, which tells the
        // caller this layout has no such variable.
        if (83 == variableId) {
            setV((MiniViewModel) variable);
        } else if (16 != variableId) {
            return false;
        } else {
            setData((Data) variable);
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        long dirtyFlags;
        // Copies and zeroes the flags in one locked step. If setV runs during this pass, its bit
        // is kept for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        MiniViewModel viewModel = this.mV;
        String departure = null;
        String arrival = null;
        // These defaults apply when viewModel is null. The value 0 equals View.VISIBLE, so the
        // empty layout, the list and mboundView6 all show, and both texts are set to null.
        int emptyVisible = 0;
        int internetOffVisible = 0;
        int listVisible = 0;
        // Bit 1: view model changed, bit 4: initial bind
        if ((dirtyFlags & 5) != 0 && viewModel != null) {
            // The propI results go straight into setVisibility, so the view model must supply
            // View.VISIBLE, INVISIBLE or GONE values for these keys.
            emptyVisible = viewModel.propI("empty_visible");
            internetOffVisible = viewModel.propI("internet_off_visible");
            departure = viewModel.propS("departure");
            listVisible = viewModel.propI("list_visible");
            arrival = viewModel.propS("arrival");
        }
        if ((dirtyFlags & 4) != 0) {
            // Attached only on the initial pass. A later view model does not need a new listener,
            // because the click handler reads mV at the moment of the tap.
            this.actionbarBack.setOnClickListener(this.mCallback118);
        }
        if ((dirtyFlags & 5) != 0) {
            this.emptyLayout.setVisibility(emptyVisible);
            this.list.setVisibility(listVisible);
            // mboundView2 shows the departure text and mboundView3 shows the arrival text.
            TextViewBindingAdapter.setText(this.mboundView2, departure);
            TextViewBindingAdapter.setText(this.mboundView3, arrival);
            this.mboundView6.setVisibility(internetOffVisible);
        }
    }

    @Override // galtaren.smarterbus.generated.callback.OnClickListener.Listener
    public final void _internalCallbackOnClick(int sourceId, View callbackArg) {
        // Reads mV at tap time. If there is no view model the tap is dropped; otherwise the view
        // model gets the back action.
        MiniViewModel viewModel = this.mV;
        boolean viewModelJavaLangObjectNull = viewModel != null;
        if (viewModelJavaLangObjectNull) {
            viewModel.act("back");
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
