/*
 * Binds the place-search screen to a MiniViewModel: the constructor maps nine views, wires three
 * click callbacks and calls invalidateAll. executeBindings then reads history_visible,
 * list_visible, internet_off_visible and historyCount through propB and propI and applies the
 * resulting visibilities. Setters and invalidateAll only set bits in mDirtyFlags under the
 * instance lock and request a rebind; executeBindings takes and clears those bits and touches only
 * the views whose bits are set. Clicks on actionbarBack, seachEditDel and search come back through
 * _internalCallbackOnClick, which forwards an action name to the view model.
 */
package galtaren.smarterbus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import galtaren.smarterbus.R;

public class RouteSearchPlaceBindingImpl extends RouteSearchPlaceBinding implements galtaren.smarterbus.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // searchEdit is located by its id and put in slot 8, which the constructor casts to
        // EditText.
        sViewsWithIds.put(R.id.searchEdit, 8);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.FrameLayout mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView7;

    public RouteSearchPlaceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into a nine-slot array (indexes 0 to 8); the private
        // constructor casts each slot to a fixed view type, so the slot numbers used here and
        // there must agree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private RouteSearchPlaceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.EditText) bindings[8]
            );
        this.actionbarBack.setTag(null);
        this.list.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.FrameLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.seachEditDel.setTag(null);
        this.search.setTag(null);
        // setRootTag links this binding to the root view so it can be fetched from that view
        // later.
        setRootTag(root);
        // listeners
        mCallback170 = new galtaren.smarterbus.generated.callback.OnClickListener(this, 2);
        mCallback169 = new galtaren.smarterbus.generated.callback.OnClickListener(this, 1);
        mCallback171 = new galtaren.smarterbus.generated.callback.OnClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 marks everything dirty. It overwrites rather than ORs because all views
                // are rebound anyway, and it is the only bit that attaches click listeners.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any pending bit counts, including the 0x4 set during construction, until
            // executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids other than 16 and 83 return false, which tells the caller that this layout has no
        // such variable.
        if (16 == variableId) {
            setData((galtaren.smarterbus.data.Data) variable);
        }
        else if (83 == variableId) {
            setV((com.talsalio.mini.MiniViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable galtaren.smarterbus.data.Data Data) {
        // executeBindings never reads mData, so storing it sets no dirty bit and schedules no
        // rebind.
        this.mData = Data;
    }
    public void setV(@Nullable com.talsalio.mini.MiniViewModel V) {
        this.mV = V;
        synchronized(this) {
            // Bit 0x2 falls inside the 0x6 mask, so a new view model re-reads all four properties
            // and resets every visibility.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags under the lock means bits added by a setter running
            // meanwhile are kept for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.talsalio.mini.MiniViewModel v = mV;

        boolean v_prop_history_visibleAsBoolean = false;
        int v_prop_internet_off_visibleAsInt = 0;
        int v_prop_list_visibleAsInt = 0;

        if ((dirtyFlags & 0x6L) != 0) {
                if (v != null) {
                    v_prop_history_visibleAsBoolean = v.propB("history_visible");
                    v_prop_list_visibleAsInt = v.propI("list_visible");
                    v_prop_internet_off_visibleAsInt = v.propI("internet_off_visible");
                }

            // the history count is only needed while the history is visible
            if(v_prop_history_visibleAsBoolean) {
                    // Bits 0x10 and 0x40 exist only in this local copy and select the historyCount
                    // branch below; 0x8 and 0x20 are tested by no later mask.
                    dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
            }
        }

        boolean mboundView5JavaLangStringNull = false;
        boolean mboundView4JavaLangStringNull = false;
        boolean hasHistory = false;
        boolean noHistory = false;

        if ((dirtyFlags & 0x50L) != 0) {
                // Example: with history visible and historyCount 3, hasHistory is true and
                // noHistory false; with a count of 0 the two swap; a negative count makes both
                // false.
                int historyCount = (v != null) ? v.propI("historyCount") : 0;

                hasHistory = ((dirtyFlags & 0x10L) != 0) && historyCount > 0;
                noHistory = ((dirtyFlags & 0x40L) != 0) && historyCount == 0;
        }
        if ((dirtyFlags & 0x6L) != 0) {
                    // When the history is hidden, both results are false whatever the count.
                    // Otherwise mboundView4 follows a non-empty history and mboundView5 an empty
                    // one, so at most one of them is true.
                    mboundView4JavaLangStringNull = (v_prop_history_visibleAsBoolean) ? (hasHistory) : (false);
                    mboundView5JavaLangStringNull = (v_prop_history_visibleAsBoolean) ? (noHistory) : (false);
        }

        if ((dirtyFlags & 0x4L) != 0) {
            // Listeners are attached only on the full-rebind bit, so a later setV does not
            // reattach them. They stay correct because they read mV at click time.
            this.actionbarBack.setOnClickListener(mCallback169);
            this.seachEditDel.setOnClickListener(mCallback170);
            this.search.setOnClickListener(mCallback171);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // list and mboundView7 take the raw int from propI, so the view model has to supply
            // View visibility constants. A null model leaves 0 here, which is View.VISIBLE.
            this.list.setVisibility(v_prop_list_visibleAsInt);
            // Unlike the two int-based calls, ViewAdapter.setVisibility takes the boolean computed
            // above.
            galtaren.smarterbus.ui.adapter.ViewAdapter.setVisibility(this.mboundView4, mboundView4JavaLangStringNull);
            galtaren.smarterbus.ui.adapter.ViewAdapter.setVisibility(this.mboundView5, mboundView5JavaLangStringNull);
            this.mboundView7.setVisibility(v_prop_internet_off_visibleAsInt);
        }
    }

    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                com.talsalio.mini.MiniViewModel v = mV;
                boolean vJavaLangObjectNull = false;
                vJavaLangObjectNull = (v) != (null);
                if (vJavaLangObjectNull) {
                    v.act("edit_text_del");
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                com.talsalio.mini.MiniViewModel v = mV;
                boolean vJavaLangObjectNull = false;
                vJavaLangObjectNull = (v) != (null);
                if (vJavaLangObjectNull) {
                    v.act("back");
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.talsalio.mini.MiniViewModel v = mV;
                boolean vJavaLangObjectNull = false;
                vJavaLangObjectNull = (v) != (null);
                if (vJavaLangObjectNull) {
                    v.act("search");
                }
                break;
            }
        }
    }
    // Listeners
    private final android.view.View.OnClickListener mCallback170;
    /**
     * These listener fields are final and assigned in the constructor, and each wraps this binding
     * together with its source id.
     */
    private final android.view.View.OnClickListener mCallback169;
    private final android.view.View.OnClickListener mCallback171;
    // dirty flag
    private long mDirtyFlags = -1L;
}
