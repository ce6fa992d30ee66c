/*
 * Binds a view tree with an included action bar: it fills labels, text colors, visibilities and
 * image alpha from a MiniViewModel, styles two tab buttons from a UIWorkAlarm parent, and turns
 * five clicks into act calls on the view model. Setters and the included binding's change callback
 * set bits in mDirtyFlags and request a rebind. executeBindings takes and clears the bits under
 * the lock, reads values only for the groups whose bits are set, then writes them to the views.
 * Click listeners are attached once, on a full rebind, and each reads mV only when clicked, so
 * replacing the view model needs no listener rebinding.
 */
package galtaren.smarterbus.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import galtaren.smarterbus.R;

public class WorkalarmBindingImpl extends WorkalarmBinding implements galtaren.smarterbus.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 24 slots for bound views; the root in slot 0 includes include_actionbar, whose binding
        // fills slot 15.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(24);
        sIncludes.setIncludes(0, 
            new String[] {"include_actionbar"},
            new int[] {15},
            new int[] {R.layout.include_actionbar});
        // Id-mapped views go to slots 14 and 16 to 23; the casts in the private constructor must
        // use the same slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.admixer_layout, 14);
        sViewsWithIds.put(R.id.arrow, 16);
        sViewsWithIds.put(R.id.line, 17);
        sViewsWithIds.put(R.id.alarm_on_box, 18);
        sViewsWithIds.put(R.id.alarm_on_area, 19);
        sViewsWithIds.put(R.id.alarm_off_area, 20);
        sViewsWithIds.put(R.id.listLayout, 21);
        sViewsWithIds.put(R.id.tab, 22);
        sViewsWithIds.put(R.id.workAlramList, 23);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * mboundView10 and mboundView11 are the two tab buttons: each gets one side of the parent's
     * tab styling and a changeListType click.
     */
    @NonNull
    private final android.widget.Button mboundView10;
    @NonNull
    private final android.widget.Button mboundView11;
    /**
     * mboundView12 and mboundView13 both send the add action when clicked; their visibilities come
     * from addBtn_visibility and addBtn_empty_visibility.
     */
    @NonNull
    private final TextView mboundView12;
    @NonNull
    private final TextView mboundView13;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final android.widget.RelativeLayout mboundView3;
    /**
     * mboundView4 and mboundView7 only have their alpha bound, from onImage_alpha and
     * offImage_alpha.
     */
    @NonNull
    private final ImageView mboundView4;
    @NonNull
    private final ImageView mboundView7;
    // listeners
    private final View.OnClickListener mCallback156;
    private final View.OnClickListener mCallback157;
    private final View.OnClickListener mCallback153;
    private final View.OnClickListener mCallback154;
    private final View.OnClickListener mCallback155;

    public WorkalarmBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private WorkalarmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: field 0 is the included action bar binding. Slots 0 to 13 hold the
        // views bound by expression or listener.
        super(bindingComponent, root, 1
            , (galtaren.smarterbus.databinding.IncludeActionbarBinding) bindings[15]
            , (android.view.View) bindings[14]
            , (android.widget.LinearLayout) bindings[20]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[18]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (ImageView) bindings[16]
            , (TextView) bindings[17]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            );
        setContainedBinding(actionbarLayout);
        // Once mapped, the views' layout tags are no longer needed, so they are cleared before the
        // root is tagged with this binding.
        this.alarmOffText.setTag(null);
        this.alarmOffTimeText.setTag(null);
        this.alarmOnText.setTag(null);
        this.alarmOnTimeText.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.Button) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.Button) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.settingBtn.setTag(null);
        setRootTag(root);
        // listeners
        mCallback156 = new galtaren.smarterbus.generated.callback.OnClickListener(this, 4);
        mCallback157 = new galtaren.smarterbus.generated.callback.OnClickListener(this, 5);
        mCallback153 = new galtaren.smarterbus.generated.callback.OnClickListener(this, 1);
        mCallback154 = new galtaren.smarterbus.generated.callback.OnClickListener(this, 2);
        mCallback155 = new galtaren.smarterbus.generated.callback.OnClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 replaces any pending bits and satisfies all three masks (0x14, 0x18, 0x10),
                // so the next pass rebinds the view model group, the tab group and the listeners.
                mDirtyFlags = 0x10L;
        }
        actionbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The included binding's pending work counts too, because executeBindings ends with
        // executeBindingsOn on it.
        if (actionbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Ids 16, 83 and 55 route to setData, setV and setParent; any other id returns false,
            // reporting the variable as not taken.
            if (16 == variableId) {
                setData((galtaren.smarterbus.data.Data) variable);
            }
            else if (83 == variableId) {
                setV((com.talsalio.mini.MiniViewModel) variable);
            }
            else if (55 == variableId) {
                setParent((galtaren.smarterbus.ui.UIWorkAlarm) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    /**
     * Stores the reference only; no dirty bit is set and executeBindings does not read mData.
     */
    public void setData(@Nullable galtaren.smarterbus.data.Data Data) {
        this.mData = Data;
    }
    public void setV(@Nullable com.talsalio.mini.MiniViewModel V) {
        this.mV = V;
        synchronized(this) {
            // 0x4 selects the 0x14 group: texts, colors, visibilities, alpha and the action bar's
            // view model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }
    public void setParent(@Nullable galtaren.smarterbus.ui.UIWorkAlarm Parent) {
        this.mParent = Parent;
        synchronized(this) {
            // 0x8 selects only the 0x18 group: setParent alone leaves flags 0x8, and 0x8 & 0x14 =
            // 0, so just the two tab buttons are restyled.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwarded so the included binding observes with the same lifecycle owner.
        super.setLifecycleOwner(lifecycleOwner);
        actionbarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeActionbarLayout((galtaren.smarterbus.databinding.IncludeActionbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActionbarLayout(galtaren.smarterbus.databinding.IncludeActionbarBinding ActionbarLayout, int fieldId) {
        switch (fieldId) {
            // fieldId 0 sets bit 0x1, which none of the masks in executeBindings tests, so the
            // pass only hands the work to the included binding through executeBindingsOn.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock: a setter running during the pass sets fresh bits for
        // the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.talsalio.mini.MiniViewModel m = mV;
        galtaren.smarterbus.ui.UIWorkAlarm parent = mParent;

        // Defaults when mV is null: null strings, 0 colors (fully transparent), 0 visibilities
        // (View.VISIBLE) and 0f alpha, so both images vanish while mboundView3 and both add views
        // show.
        java.lang.String mVonTimeText = null;
        int viewmVaddBtn_visibility = 0;
        java.lang.String mVoffTimeText = null;
        int mVonText_color = 0;
        float mVonImage_alpha = 0f;
        int mVoffText_color = 0;
        int mVoffTimeText_color = 0;
        java.lang.String mValarmText = null;
        float mVoffImage_alpha = 0f;
        int mValarmText_color = 0;
        int viewmValaramLayout_visible = 0;
        int mVonTimeText_color = 0;
        int viewmVaddBtn_empty_visibility = 0;

        // 0x14 is 0x4 | 0x10: the view model is read on a new setV or a full invalidation, each
        // property once per pass.
        if ((dirtyFlags & 0x14L) != 0) {



                if (m != null) {
                    // read m.propS("onTimeText")
                    mVonTimeText = m.propS("onTimeText");
                    // read m.propS("offTimeText")
                    mVoffTimeText = m.propS("offTimeText");
                    // read m.propI("addBtn_visibility")
                    viewmVaddBtn_visibility = m.propI("addBtn_visibility");
                    // read m.propI("alarmText_color")
                    mValarmText_color = m.propI("alarmText_color");
                    // read m.propI("onTimeText_color")
                    mVonTimeText_color = m.propI("onTimeText_color");
                    // read m.propS("alarmText")
                    mValarmText = m.propS("alarmText");
                    // read m.propI("addBtn_empty_visibility")
                    viewmVaddBtn_empty_visibility = m.propI("addBtn_empty_visibility");
                    // read m.propI("offText_color")
                    mVoffText_color = m.propI("offText_color");
                    // read m.propI("onText_color")
                    mVonText_color = m.propI("onText_color");
                    // read m.propI("offTimeText_color")
                    mVoffTimeText_color = m.propI("offTimeText_color");
                    // read m.propF("onImage_alpha")
                    mVonImage_alpha = m.propF("onImage_alpha");
                    // read m.propF("offImage_alpha")
                    mVoffImage_alpha = m.propF("offImage_alpha");
                    // read m.propI("alaramLayout_visible")
                    viewmValaramLayout_visible = m.propI("alaramLayout_visible");
                }
        }
        // Tab styling from the parent: true pairs with mboundView10 and false with mboundView11,
        // matching the changeListType flag each sends.
        int parentTabTextColorTrue = 0;
        android.graphics.drawable.Drawable parentTabBackgroundTrue = null;
        int parentTabTextColorFalse = 0;
        android.graphics.drawable.Drawable parentTabBackgroundFalse = null;

        // 0x18 is 0x8 | 0x10: only a new parent or a full invalidation reads the tab colors and
        // backgrounds.
        if ((dirtyFlags & 0x18L) != 0) {



                if (parent != null) {
                    // read parent.getTabBackground(false)
                    parentTabBackgroundFalse = parent.getTabBackground(false);
                    // read parent.getTabTextColor(true)
                    parentTabTextColorTrue = parent.getTabTextColor(true);
                    // read parent.getTabBackground(true)
                    parentTabBackgroundTrue = parent.getTabBackground(true);
                    // read parent.getTabTextColor(false)
                    parentTabTextColorFalse = parent.getTabTextColor(false);
                }
        }
        // Same mask as the read above, so views are written only with values read in this pass.
        if ((dirtyFlags & 0x14L) != 0) {

            // The included action bar gets the same view model, and its pass sees it when
            // executeBindingsOn runs at the end.
            actionbarLayout.setV(m);
            this.alarmOffText.setTextColor(mVoffText_color);
            // TextViewBindingAdapter.setText skips the write when the text is unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.alarmOffTimeText, mVoffTimeText);
            this.alarmOffTimeText.setTextColor(mVoffTimeText_color);
            this.alarmOnText.setTextColor(mVonText_color);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.alarmOnTimeText, mVonTimeText);
            this.alarmOnTimeText.setTextColor(mVonTimeText_color);
            this.mboundView12.setVisibility(viewmVaddBtn_visibility);
            this.mboundView13.setVisibility(viewmVaddBtn_empty_visibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, mValarmText);
            this.mboundView2.setTextColor(mValarmText_color);
            this.mboundView3.setVisibility(viewmValaramLayout_visible);
            // View.setAlpha needs API 11, so on older builds the alpha values are read but not
            // applied.
            if(getBuildSdkInt() >= 11) {
                this.mboundView4.setAlpha(mVonImage_alpha);
                this.mboundView7.setAlpha(mVoffImage_alpha);
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.mboundView10.setTextColor(parentTabTextColorTrue);
            // A null parent yields a null background here, which clears the button's background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView10, parentTabBackgroundTrue);
            this.mboundView11.setTextColor(parentTabTextColorFalse);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView11, parentTabBackgroundFalse);
        }
        // Only a full invalidation (0x10) attaches listeners; they never need replacing because
        // each reads mV when clicked.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView10.setOnClickListener(mCallback154);
            this.mboundView11.setOnClickListener(mCallback155);
            this.mboundView12.setOnClickListener(mCallback156);
            this.mboundView13.setOnClickListener(mCallback157);
            this.settingBtn.setOnClickListener(mCallback153);
        }
        // Also flushes included-binding changes that were recorded only as bit 0x1.
        executeBindingsOn(actionbarLayout);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Source 1, settingBtn: sends open_workAlarmSetting.
            case 1: {
                // m != null
                boolean mJavaLangObjectNull = false;
                // m
                com.talsalio.mini.MiniViewModel m = mV;

                mJavaLangObjectNull = (m) != (null);
                if (mJavaLangObjectNull) {


                    // m.act("open_workAlarmSetting")
                    ((com.talsalio.mini.MiniViewModel) (m)).act(""   +  ("open_workAlarmSetting") +  "");
                }
                break;
            }
            // Sources 2 and 3 (mboundView10, mboundView11) send changeListType with true and
            // false, the same flags used for their tab styling.
            case 2: {
                // m != null
                boolean mJavaLangObjectNull = false;
                // m
                com.talsalio.mini.MiniViewModel m = mV;

                mJavaLangObjectNull = (m) != (null);
                if (mJavaLangObjectNull) {


                    // m.act("changeListType", true)
                    ((com.talsalio.mini.MiniViewModel) (m)).act(""   +  ("changeListType") +  "", true);
                }
                break;
            }
            case 3: {
                // m != null
                boolean mJavaLangObjectNull = false;
                // m
                com.talsalio.mini.MiniViewModel m = mV;

                mJavaLangObjectNull = (m) != (null);
                if (mJavaLangObjectNull) {


                    // m.act("changeListType", false)
                    ((com.talsalio.mini.MiniViewModel) (m)).act(""   +  ("changeListType") +  "", false);
                }
                break;
            }
            // Sources 4 and 5 (mboundView12, mboundView13) send the same open_workAlarmAdd action,
            // so either add view behaves alike.
            case 4: {
                // m != null
                boolean mJavaLangObjectNull = false;
                // m
                com.talsalio.mini.MiniViewModel m = mV;

                mJavaLangObjectNull = (m) != (null);
                if (mJavaLangObjectNull) {


                    // m.act("open_workAlarmAdd")
                    ((com.talsalio.mini.MiniViewModel) (m)).act(""   +  ("open_workAlarmAdd") +  "");
                }
                break;
            }
            case 5: {
                // m != null
                boolean mJavaLangObjectNull = false;
                // m
                com.talsalio.mini.MiniViewModel m = mV;

                mJavaLangObjectNull = (m) != (null);
                if (mJavaLangObjectNull) {


                    // m.act("open_workAlarmAdd")
                    ((com.talsalio.mini.MiniViewModel) (m)).act(""   +  ("open_workAlarmAdd") +  "");
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
