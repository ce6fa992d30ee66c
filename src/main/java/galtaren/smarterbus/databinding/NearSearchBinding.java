/*
 * Binds the near-search screen to a UINearSearch parent and a MiniViewModel, and forwards three
 * button clicks to the model as action strings. Setting parent or v records a dirty bit and
 * requests a rebind. executeBindings later reads those bits, copies colors, backgrounds, the map
 * icon and visibilities from the parent, hands v to the included action bar binding and attaches
 * the click listeners. The bits are read and cleared under this object's lock, so setters on other
 * threads can mark work while a pass runs. Data is stored and returned but never drawn.
 */
package galtaren.smarterbus.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import galtaren.smarterbus.generated.callback.OnClickListener;
import android.graphics.drawable.Drawable;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import com.talsalio.mini.MiniViewModel;

import galtaren.smarterbus.R;
import galtaren.smarterbus.data.Data;
import galtaren.smarterbus.ui.UINearSearch;

/**
 * Implements the listener so that each OnClickListener created with a source id calls back into
 * _internalCallbackOnClick.
 */
public class NearSearchBinding extends ViewDataBinding implements OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @Nullable
    public final IncludeActionbarBinding actionbarLayout;
    @NonNull
    public final Spinner areaRangeSelect;
    @NonNull
    public final Spinner busTypeSelect;
    @NonNull
    public final RecyclerView listView;
    @NonNull
    public final LinearLayout mapLayout;
    /**
     * Bitmask of pending work; any nonzero value means a rebind is owed. It is guarded by this
     * object's monitor.
     */
    private long mDirtyFlags;
    @Nullable
    private Data mData;
    /**
     * Views in binding slots 0 to 3 and 5 that executeBindings writes to; slot 4 is mapLayout.
     */
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final Button mboundView1;
    @NonNull
    private final Button mboundView2;
    @NonNull
    private final ImageButton mboundView3;
    @NonNull
    private final ImageView mboundView5;
    /**
     * The numeric suffix differs from the source id: mCallback58 carries id 1, mCallback59 id 2
     * and mCallback60 id 3.
     */
    @Nullable
    private final View.OnClickListener mCallback59;
    @Nullable
    private final View.OnClickListener mCallback60;
    @Nullable
    private final View.OnClickListener mCallback58;
    @Nullable
    private UINearSearch mParent;
    @Nullable
    private MiniViewModel mV;
    @NonNull
    public final RelativeLayout menu;
    @NonNull
    public final RelativeLayout progressBar;
    @NonNull
    public final LinearLayout rightIcon;

    static {
        // Thirteen slots in all; the included action bar sits inside view 0 and its binding goes
        // to slot 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, new String[]{"include_actionbar"}, new int[]{6}, new int[]{R.layout.include_actionbar});
        // Views found by resource id fill slots 7 to 12; mapBindings locates slots 1 to 5 without
        // this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.menu, 7);
        sViewsWithIds.put(R.id.areaRangeSelect, 8);
        sViewsWithIds.put(R.id.right_icon, 9);
        sViewsWithIds.put(R.id.busTypeSelect, 10);
        sViewsWithIds.put(R.id.listView, 11);
        sViewsWithIds.put(R.id.progressBar, 12);
    }

    public NearSearchBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 1 is the count of observed fields: slot 0, the included action bar, which onFieldChange
        // handles as case 0.
        super(bindingComponent, root, 1);
        // -1 sets every bit; invalidateAll at the end of the constructor replaces it with 16.
        this.mDirtyFlags = -1L;
        // Fills a 13-element array whose indices match the slot numbers in the static tables, so
        // every cast below depends on those indices.
        Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.actionbarLayout = (IncludeActionbarBinding) bindings[6];
        // Registers the included action bar binding as a child of this one.
        this.setContainedBinding(this.actionbarLayout);
        this.areaRangeSelect = (Spinner) bindings[8];
        this.busTypeSelect = (Spinner) bindings[10];
        this.listView = (RecyclerView) bindings[11];
        this.mapLayout = (LinearLayout) bindings[4];
        // The tag is reset to null once the view is held in a field; the same holds for each view
        // below.
        this.mapLayout.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (Button) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (Button) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ImageButton) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.menu = (RelativeLayout) bindings[7];
        this.progressBar = (RelativeLayout) bindings[12];
        this.rightIcon = (LinearLayout) bindings[9];
        this.setRootTag(root);
        // Source ids 1 to 3 choose the action in _internalCallbackOnClick. The listeners are
        // attached only in executeBindings, when bit 16 is set.
        this.mCallback59 = new OnClickListener(this, 2);
        this.mCallback60 = new OnClickListener(this, 3);
        this.mCallback58 = new OnClickListener(this, 1);
        // Sets bit 16 and requests the first pass, so the initial executeBindings fills every view
        // and attaches the listeners.
        this.invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg) {
        MiniViewModel v;
        boolean hasV;
        switch (sourceId) {
            case 1:
                // mV is read at click time, so a model set after binding still receives clicks.
                v = this.mV;
                hasV = v != null;
                if (hasV) {
                    v.act("tab_stop");
                }
                break;
            case 2:
                v = this.mV;
                hasV = v != null;
                if (hasV) {
                    v.act("tab_bus");
                }
                break;
            case 3:
                v = this.mV;
                hasV = v != null;
                if (hasV) {
                    v.act("open_map");
                }
            default:
        }
    }

    /**
     * Handles changes reported by the included action bar binding. fieldId 0 sets bit 1 and
     * returns true to report the change; any other id returns false.
     */
    private boolean onChangeActionbarLayout(IncludeActionbarBinding actionbarLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }

            return true;
        } else {
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copies and zeroes the bits under the lock, then applies only the groups they select.
        // Bits that setters set during the pass stay for the next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // Dirty bits: 1 = actionbar, 2 = parent, 8 = v, 16 = full rebind
        UINearSearch parent = this.mParent;
        // The fields are read after the lock is released, so a setter call made later is picked up
        // by the pass it schedules.
        MiniViewModel v = this.mV;
        // These defaults apply when parent is null: 0 is View.VISIBLE for the visibilities and a
        // transparent color, and null drawables clear the backgrounds and the icon.
        int mapBtnVisibility = 0;
        int mapVisibility = 0;
        int tabBusColor = 0;
        Drawable mapIcon = null;
        Drawable tabStopBackground = null;
        Drawable tabBusBackground = null;
        int tabStopColor = 0;
        // 18 is 16|2, so parent values are read on a full rebind or after setParent. Example:
        // after setParent alone the flags are 2; 2 & 18 = 2, so this block runs, while 2 & 24 = 0
        // skips the action bar and 2 & 16 = 0 skips the listeners.
        if ((dirtyFlags & 18L) != 0L) {
            if (parent != null) {
                mapVisibility = parent.getMapVisibility();
                tabBusColor = parent.getTabBusColor();
                mapIcon = parent.getMapIcon();
                tabStopBackground = parent.getTabStopBackground();
                tabBusBackground = parent.getTabBusBackground();
                tabStopColor = parent.getTabStopColor();
                mapBtnVisibility = parent.getMapBtnVisibility();
            }
        }

        // 24 is 16|8, so the action bar receives v on a full rebind or after setV.
        if ((dirtyFlags & 24L) != 0L) {
            this.actionbarLayout.setV(v);
        }

        // This uses the same mask as the read above, so views are written only after fresh values
        // are read. mapLayout and mboundView5 share mapVisibility.
        if ((dirtyFlags & 18L) != 0L) {
            this.mapLayout.setVisibility(mapVisibility);
            this.mboundView1.setTextColor(tabStopColor);
            ViewBindingAdapter.setBackground(this.mboundView1, tabStopBackground);
            this.mboundView2.setTextColor(tabBusColor);
            ViewBindingAdapter.setBackground(this.mboundView2, tabBusBackground);
            ImageViewBindingAdapter.setImageDrawable(this.mboundView3, mapIcon);
            this.mboundView3.setVisibility(mapBtnVisibility);
            this.mboundView5.setVisibility(mapVisibility);
        }

        // The listeners never change, so they are attached only on a full rebind.
        if ((dirtyFlags & 16L) != 0L) {
            this.mboundView1.setOnClickListener(this.mCallback58);
            this.mboundView2.setOnClickListener(this.mCallback59);
            this.mboundView3.setOnClickListener(this.mCallback60);
        }

        // Runs last so that the included binding's pass sees the v just handed to it. It runs on
        // every pass, whatever the bits are.
        this.executeBindingsOn(this.actionbarLayout);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        return this.actionbarLayout.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 16L;
        }

        this.actionbarLayout.invalidateAll();
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed;
        switch (localFieldId) {
            case 0:
                changed = this.onChangeActionbarLayout((IncludeActionbarBinding) object, fieldId);
                break;
            default:
                changed = false;
        }

        return changed;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (9 == variableId) {
            this.setParent((UINearSearch) variable);
        } else if (1 == variableId) {
            this.setData((Data) variable);
        } else if (10 == variableId) {
            this.setV((MiniViewModel) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    /**
     * Only stores the value. It sets no dirty bit and requests no rebind, and executeBindings
     * never reads it.
     */
    public void setData(@Nullable Data data) {
        this.mData = data;
    }

    /**
     * Sets bit 2, notifies listeners under id 9 (the same id setVariable uses) and schedules a
     * rebind that reads the parent's getters again.
     */
    public void setParent(@Nullable UINearSearch parent) {
        this.mParent = parent;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(9);
        super.requestRebind();
    }

    /**
     * Sets bit 8 and notifies id 10; the next pass passes v on to the action bar. Clicks read mV
     * directly and need no rebind.
     */
    public void setV(@Nullable MiniViewModel v) {
        this.mV = v;
        synchronized (this) {
            this.mDirtyFlags |= 8L;
        }

        this.notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Nullable
    public Data getData() {
        return this.mData;
    }

    @Nullable
    public UINearSearch getParent() {
        return this.mParent;
    }

    @Nullable
    public MiniViewModel getV() {
        return this.mV;
    }

    @NonNull
    public static NearSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NearSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then checks the root tag through bind.
        return bind(inflater.inflate(R.layout.near_search, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static NearSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NearSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and builds the binding; the cast expects it to map
        // this layout to this class.
        return (NearSearchBinding) DataBindingUtil.inflate(inflater, R.layout.near_search, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static NearSearchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NearSearchBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if ("layout/near_search_0".equals(view.getTag())) {
            return new NearSearchBinding(bindingComponent, view);
        } else {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        }
    }
}
