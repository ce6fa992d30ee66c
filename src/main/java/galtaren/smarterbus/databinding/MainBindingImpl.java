/*
 * Binds R.layout.main to a MiniViewModel. Four parts of the screen are shown or hidden from
 * integer properties of the model, and taps on nine views become string actions sent to it. setV
 * stores the model, sets dirty bit 0x1 and schedules a rebind. executeBindings then reads
 * eventBannerVisible, noticeBannerVisible, emptyTextVisibility1 and emptyTextVisibility2 through
 * propI and applies them with setVisibility. Nine OnClickListener objects are created in the
 * constructor with source ids 1 to 9 and attached on the first pass. All of them lead into
 * _internalCallbackOnClick, which picks the action by id.
 */
package galtaren.smarterbus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import galtaren.smarterbus.R;
import galtaren.smarterbus.generated.callback.OnClickListener;

public class MainBindingImpl extends MainBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with an id but no binding expression are collected into slots 13 to 19;
        // mapBindings fills slots 0 to 12 with the layout's bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.admixer_layout, 13);
        sViewsWithIds.put(R.id.main_top, 14);
        sViewsWithIds.put(R.id.main_menu, 15);
        sViewsWithIds.put(R.id.line_notice_layout, 16);
        sViewsWithIds.put(R.id.lineNews, 17);
        sViewsWithIds.put(R.id.favorite_container, 18);
        sViewsWithIds.put(R.id.favoriteList, 19);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView11;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.FrameLayout mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final android.widget.Button mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback59;
    @Nullable
    private final android.view.View.OnClickListener mCallback67;
    @Nullable
    private final android.view.View.OnClickListener mCallback65;
    @Nullable
    private final android.view.View.OnClickListener mCallback64;
    @Nullable
    private final android.view.View.OnClickListener mCallback62;
    @Nullable
    private final android.view.View.OnClickListener mCallback60;
    @Nullable
    private final android.view.View.OnClickListener mCallback66;
    @Nullable
    private final android.view.View.OnClickListener mCallback63;
    @Nullable
    private final android.view.View.OnClickListener mCallback61;

    public MainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twenty slots cover indices 0 to 19, the highest being favoriteList at 19.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private MainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order here must match the parameter order of the MainBinding constructor; for
        // example, slot 3 is nearBtn, slot 2 is searchEdit and slot 0 is the root RelativeLayout.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[13]
            , (android.widget.FrameLayout) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (galtaren.smarterbus.ui.view.LineNewsView) bindings[17]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageButton) bindings[15]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.RelativeLayout) bindings[8]
            , (galtaren.smarterbus.ui.view.RefreshView) bindings[12]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.Button) bindings[3]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        // Only views filled from the bound slots have their tags cleared; id-only views such as
        // mainMenu in slot 15 are left untouched.
        this.mainEventBanner.setTag(null);
        this.mainNoticeBannerImg.setTag(null);
        this.mainNoticeBannerLayout.setTag(null);
        this.mainRefresh.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (android.widget.ImageView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.FrameLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.Button) bindings[9];
        this.mboundView9.setTag(null);
        this.nearBtn.setTag(null);
        this.root.setTag(null);
        this.searchEdit.setTag(null);
        setRootTag(root);
        // listeners
        mCallback59 = new OnClickListener(this, 1);
        mCallback67 = new OnClickListener(this, 9);
        mCallback65 = new OnClickListener(this, 7);
        mCallback64 = new OnClickListener(this, 6);
        mCallback62 = new OnClickListener(this, 4);
        mCallback60 = new OnClickListener(this, 2);
        mCallback66 = new OnClickListener(this, 8);
        mCallback63 = new OnClickListener(this, 5);
        mCallback61 = new OnClickListener(this, 3);
        // Sets 0x2 so the first executeBindings attaches all nine listeners and applies the
        // visibilities, which default to zero while no model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x2 alone passes both the 0x3 and 0x2 checks, so one
                // pass redoes everything.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending from setV or invalidateAll until executeBindings takes and clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 83 is the id setV reports through notifyPropertyChanged; any other id returns false and
        // stores nothing.
        if (83 == variableId) {
            setV((com.talsalio.mini.MiniViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setV(@Nullable com.talsalio.mini.MiniViewModel V) {
        // Bit 0x1 reruns only the visibility part of executeBindings; the listeners stay as they
        // are because they read mV at tap time.
        this.mV = V;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are registered, so no field change leads to a
        // rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are taken and cleared under the lock, so a setV arriving mid-pass sets a new
            // bit and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // v
        com.talsalio.mini.MiniViewModel v = mV;
        int vPropIEventBannerVisible = 0;
        int vPropIEmptyTextVisibility1 = 0;
        int vPropINoticeBannerVisible = 0;
        int vPropIEmptyTextVisibility2 = 0;

        // 0x3 means the model bit or the full-invalidate bit. With a null model every visibility
        // stays 0, which equals View.VISIBLE, so all four areas show.
        if ((dirtyFlags & 0x3L) != 0) {



                if (v != null) {
                    // read v.propI("eventBannerVisible")
                    vPropIEventBannerVisible = v.propI("eventBannerVisible");
                    // read v.propI("emptyTextVisibility1")
                    vPropIEmptyTextVisibility1 = v.propI("emptyTextVisibility1");
                    // read v.propI("noticeBannerVisible")
                    vPropINoticeBannerVisible = v.propI("noticeBannerVisible");
                    // read v.propI("emptyTextVisibility2")
                    vPropIEmptyTextVisibility2 = v.propI("emptyTextVisibility2");
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // mainRefresh follows emptyTextVisibility2 and mboundView7 follows
            // emptyTextVisibility1. propI's int goes straight to setVisibility, which takes
            // View.VISIBLE, INVISIBLE or GONE.
            this.mainEventBanner.setVisibility(vPropIEventBannerVisible);
            this.mainNoticeBannerLayout.setVisibility(vPropINoticeBannerVisible);
            this.mainRefresh.setVisibility(vPropIEmptyTextVisibility2);
            this.mboundView7.setVisibility(vPropIEmptyTextVisibility1);
        }
        // Only 0x2 from the constructor or invalidateAll reaches here; a plain setV leaves the
        // nine listeners in place.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mainNoticeBannerImg.setOnClickListener(mCallback65);
            this.mainRefresh.setOnClickListener(mCallback67);
            this.mboundView1.setOnClickListener(mCallback59);
            this.mboundView11.setOnClickListener(mCallback66);
            this.mboundView5.setOnClickListener(mCallback62);
            this.mboundView6.setOnClickListener(mCallback63);
            this.mboundView9.setOnClickListener(mCallback64);
            this.nearBtn.setOnClickListener(mCallback61);
            this.searchEdit.setOnClickListener(mCallback60);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case rereads mV, so a tap uses the model current at that moment, and with no model
        // set the tap is ignored. For example, a tap on nearBtn arrives with source id 3 and calls
        // act("open_near").
        switch(sourceId) {
            case 1: {
                com.talsalio.mini.MiniViewModel v = mV;
                boolean vNotNull = false;

                vNotNull = v != null;

                if (vNotNull) {


                    v.act("open_menu");
                }
                break;
            }
            case 2: {
                com.talsalio.mini.MiniViewModel v = mV;
                boolean vNotNull = false;

                vNotNull = v != null;

                if (vNotNull) {


                    v.act("open_search");
                }
                break;
            }
            case 3: {
                com.talsalio.mini.MiniViewModel v = mV;
                boolean vNotNull = false;

                vNotNull = v != null;

                if (vNotNull) {


                    v.act("open_near");
                }
                break;
            }
            case 4: {
                com.talsalio.mini.MiniViewModel v = mV;
                boolean vNotNull = false;

                vNotNull = v != null;

                if (vNotNull) {


                    v.act("open_line_notice");
                }
                break;
            }
            case 5: {
                com.talsalio.mini.MiniViewModel v = mV;
                boolean vNotNull = false;

                vNotNull = v != null;

                if (vNotNull) {


                    v.act("close_line_notice");
                }
                break;
            }
            case 6: {
                com.talsalio.mini.MiniViewModel v = mV;
                boolean vNotNull = false;

                vNotNull = v != null;

                if (vNotNull) {


                    v.act("close_notice");
                }
                break;
            }
            case 7: {
                com.talsalio.mini.MiniViewModel v = mV;
                boolean vNotNull = false;

                vNotNull = v != null;

                if (vNotNull) {


                    v.act("open_notice");
                }
                break;
            }
            case 8: {
                com.talsalio.mini.MiniViewModel v = mV;
                boolean vNotNull = false;

                vNotNull = v != null;

                if (vNotNull) {


                    v.act("route_search");
                }
                break;
            }
            case 9: {
                com.talsalio.mini.MiniViewModel v = mV;
                boolean vNotNull = false;

                vNotNull = v != null;

                if (vNotNull) {


                    v.act("reload");
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): v
        flag 1 (0x2L): null
    flag mapping end*/
}
