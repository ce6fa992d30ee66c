/*
 * Data binding for a bus menu layout. The setters store the right item, the left item and the view
 * model, set a bit in pendingFlags and request a rebind; executeBindings later copies the item
 * texts into the two menu text views. The flag word is shared by the setters and the binding pass
 * and is guarded by the object's lock, so a change made during a pass is kept for the next one.
 * Clicks on the back button, the bus-type button and the menu layout each arrive through a
 * numbered OnClickListener and are routed in _internalCallbackOnClick to a named callback on the
 * view model.
 */
package com.talrevia.mapsdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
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

import galtaren.smarterbus.data.Data;
import galtaren.smarterbus.data.item.ListItem;
import galtaren.smarterbus.generated.callback.OnClickListener;

public final class BusMenuBinding extends BusMenuBaseBinding implements OnClickListener.Listener {

    /**
     * Maps views that have an id but no binding expression to their slots in the bindings array:
     * the static block puts the menu in slot 6 and the list view in slot 7.
     */
    @Nullable
    public static final SparseIntArray SPARSE_IDS = new SparseIntArray();

    // dirty flag
    public long pendingFlags = -1L;

    @NonNull
    public final LinearLayout menuLayout;
    @NonNull
    public final TextView menuText1;
    @NonNull
    public final TextView menuText2;
    @Nullable
    public final OnClickListener busTypeListener;
    @Nullable
    public final OnClickListener backListener;
    @Nullable
    public final OnClickListener distanceListener;

    static {
        SPARSE_IDS.put(galtaren.smarterbus.R.id.menu, 6);
        SPARSE_IDS.put(galtaren.smarterbus.R.id.listView, 7);
    }

    public BusMenuBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // mapBindings gathers 8 views under root into an array, using SPARSE_IDS for the id-only
        // views; the private constructor then reads that array by fixed index, so those indices
        // must match the layout.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, SPARSE_IDS));
    }

    private BusMenuBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Slots 1, 4 and 7 go to the base class, whose backButton and busTypeButton fields are
        // used just below; each cast throws ClassCastException if the layout puts a view of
        // another type in that slot.
        super(bindingComponent, root, (ImageButton) bindings[1], (LinearLayout) bindings[4], (RecyclerView) bindings[7]);
        backButton.setTag(null);
        busTypeButton.setTag(null);
        ((RelativeLayout) bindings[0]).setTag(null);
        this.menuLayout = ((LinearLayout) bindings[2]);
        this.menuLayout.setTag(null);
        this.menuText1 = ((TextView) bindings[3]);
        this.menuText1.setTag(null);
        this.menuText2 = ((TextView) bindings[5]);
        this.menuText2.setTag(null);
        setRootTag(root);
        // listeners
        busTypeListener = new OnClickListener(this, 3);
        // The second argument is the source id that _internalCallbackOnClick switches on: 1 for
        // back, 2 for distance and 3 for bus type.
        backListener = new OnClickListener(this, 1);
        distanceListener = new OnClickListener(this, 2);
        // Sets pendingFlags to 0x10, so the first executeBindings reads both texts and attaches
        // the click listeners.
        invalidateAll();
    }

    /**
     * Each setter stores its value outside the lock and sets its bit inside it (right 0x1, left
     * 0x2, view model 0x4), then notifies observers under the same id that setVariable accepts,
     * and schedules a pass.
     */
    @Override
    public final void setRightItem(@Nullable ListItem<String> rightItem) {
        this.rightItem = rightItem;
        synchronized (this) {
            this.pendingFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public final void setLeftItem(@Nullable ListItem<Integer> leftItem) {
        this.leftItem = leftItem;
        synchronized (this) {
            this.pendingFlags |= 0x2L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    /**
     * Bit 0x4 has no branch in executeBindings, because the click handler reads this.viewModel
     * when each click happens.
     */
    @Override
    public final void setViewModel(@Nullable MiniViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.pendingFlags |= 0x4L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 12, 48 and 72 route to the typed setters, and each value is cast, so a value of the
        // wrong type throws ClassCastException. Id 16 is cast to Data and reported as set, but its
        // value is not kept.
        if (12 == variableId) {
            setRightItem((ListItem<String>) variable);
        } else if (48 == variableId) {
            setLeftItem((ListItem<Integer>) variable);
        } else if (72 == variableId) {
            setViewModel((MiniViewModel) variable);
        } else if (16 == variableId) {
            Data data = (Data) variable;
        } else {
            // Any other id returns false, which tells the caller that this layout has no such
            // variable.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never marks this binding dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags in one locked step; a setter that runs during the pass sets
        // its bit for the next pass, and that change is not lost.
        synchronized (this) {
            dirtyFlags = pendingFlags;
            pendingFlags = 0;
        }
        ListItem<String> rightItem = this.rightItem;
        ListItem<Integer> leftItem = this.leftItem;
        String rightItemText = null;
        String leftItemText = null;

        // Mask 0x11 means either the right-item bit or the full-invalidate bit is set. After
        // invalidateAll, dirtyFlags is 0x10, so both texts are read again. A null item leaves the
        // text null, and that null is handed to the adapter for the view.
        if ((dirtyFlags & 0x11L) != 0) {
            if (rightItem != null) {
                // read rightItem.text
                rightItemText = rightItem.getText();
            }
        }
        if ((dirtyFlags & 0x12L) != 0) {
            if (leftItem != null) {
                // read leftItem.text
                leftItemText = leftItem.getText();
            }
        }
        // The listeners never change, so they are attached only on a full invalidation.
        if ((dirtyFlags & 0x10L) != 0) {
            this.backButton.setOnClickListener(backListener);
            this.busTypeButton.setOnClickListener(busTypeListener);
            this.menuLayout.setOnClickListener(distanceListener);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            TextViewBindingAdapter.setText(this.menuText1, leftItemText);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            TextViewBindingAdapter.setText(this.menuText2, rightItemText);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            pendingFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Returns true while any bit remains set, including the -1 value the field starts with.
        synchronized (this) {
            if (pendingFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        boolean viewModelJavaLangObjectNull = false;
        MiniViewModel viewModel = this.viewModel;

        // While no view model is set, every click is ignored.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            // Source ids match those given to the listeners in the constructor, and any other id
            // does nothing.
            if (sourceId == 1) {
                if (viewModel != null) {
                    viewModel.invokeCallback("back");
                }
            } else if (sourceId == 2) {
                if (viewModel != null) {
                    viewModel.invokeCallback("distance");
                }
            } else if (sourceId == 3) {
                if (viewModel != null) {
                    viewModel.invokeCallback("busType");
                }
            }
        }
    }
}
