/*
 * Drives the route search result screen from a view model, a selected tab number and a search
 * result. The view model supplies the departure and arrival texts and the visibility of the list,
 * empty and offline layouts; the tab number chooses which of four tab buttons is drawn as
 * selected; the result supplies per-mode route counts that are formatted into the tab labels.
 * Setters mark dirty bits and request a rebind, and executeBindings computes every value first,
 * then writes only the view groups whose bits are set. Clicks on the back button and the four tabs
 * become named view-model actions resolved at click time.
 */
package galtaren.smarterbus.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import galtaren.smarterbus.R;

/**
 * Implements the generated click Listener so that the back button and the four tabs share one
 * dispatch method keyed by a source id.
 */
public class RouteSearchResultBindingImpl extends RouteSearchResultBinding implements galtaren.smarterbus.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The tab bar and the empty-state icon and text have ids but no expressions, so they take
        // slots 11 to 13, after the eleven bound views in slots 0 to 10.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tab, 11);
        sViewsWithIds.put(R.id.empty_icon, 12);
        sViewsWithIds.put(R.id.empty_text, 13);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final android.widget.LinearLayout internetOffLayout;
    @NonNull
    private final android.widget.TextView departureText;
    @NonNull
    private final android.widget.TextView arrivalText;
    @NonNull
    private final android.widget.Button totalTab;
    @NonNull
    private final android.widget.Button busTab;
    @NonNull
    private final android.widget.Button subwayTab;
    @NonNull
    private final android.widget.Button busSubwayTab;
    // listeners
    private final View.OnClickListener mCallback14;
    private final View.OnClickListener mCallback10;
    private final View.OnClickListener mCallback11;
    private final View.OnClickListener mCallback12;
    private final View.OnClickListener mCallback13;
    // dirty flags: 0x1 v, 0x2 type, 0x4 result, 0x8 rebind everything
    private long mDirtyFlags = -1L;

    public RouteSearchResultBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills fourteen slots; the super call receives the six views exposed by the
        // base class, and the remaining views are kept in private fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private RouteSearchResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.LinearLayout) bindings[11]
            );
        // Each bound view's tag is reset to null once mapBindings has located it.
        this.actionbarBack.setTag(null);
        this.emptyLayout.setTag(null);
        this.list.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The offline layout, the two route texts and the four tab buttons have no public field in
        // the base class, so only this class holds them.
        this.internetOffLayout = (android.widget.LinearLayout) bindings[10];
        this.internetOffLayout.setTag(null);
        this.departureText = (android.widget.TextView) bindings[2];
        this.departureText.setTag(null);
        this.arrivalText = (android.widget.TextView) bindings[3];
        this.arrivalText.setTag(null);
        this.totalTab = (android.widget.Button) bindings[4];
        this.totalTab.setTag(null);
        this.busTab = (android.widget.Button) bindings[5];
        this.busTab.setTag(null);
        this.subwayTab = (android.widget.Button) bindings[6];
        this.subwayTab.setTag(null);
        this.busSubwayTab = (android.widget.Button) bindings[7];
        this.busSubwayTab.setTag(null);
        setRootTag(root);
        // listeners
        mCallback14 = new galtaren.smarterbus.generated.callback.OnClickListener(this, 5);
        mCallback10 = new galtaren.smarterbus.generated.callback.OnClickListener(this, 1);
        mCallback11 = new galtaren.smarterbus.generated.callback.OnClickListener(this, 2);
        mCallback12 = new galtaren.smarterbus.generated.callback.OnClickListener(this, 3);
        mCallback13 = new galtaren.smarterbus.generated.callback.OnClickListener(this, 4);
        // The flags field starts at -1; this sets it to the full-rebind bit 0x8, so the first
        // executeBindings writes every view group.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending while any bit set by a setter or by invalidateAll has not yet been
            // cleared by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false without touching any state.
        if (83 == variableId) { // v
            setV((com.talsalio.mini.MiniViewModel) variable);
        }
        else if (80 == variableId) { // type
            setType((java.lang.Integer) variable);
        }
        else if (64 == variableId) { // result
            setResult((galtaren.smarterbus.routesearch.model.gallarex.Result) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setV(@Nullable com.talsalio.mini.MiniViewModel V) {
        this.mV = V;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }
    /**
     * A null type is accepted and later unboxed to 0 by executeBindings.
     */
    public void setType(@Nullable java.lang.Integer Type) {
        this.mType = Type;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }
    public void setResult(@Nullable galtaren.smarterbus.routesearch.model.gallarex.Result Result) {
        this.mResult = Result;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared in one locked step, so bits set by a setter during binding
        // remain for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vDeparture = null;
        int vListVisible = 0;
        com.talsalio.mini.MiniViewModel v = mV;
        java.lang.String vArrival = null;
        int vInternetOffVisibleInt = 0;
        int vEmptyVisibleInt = 0;
        java.lang.Integer type = mType;
        galtaren.smarterbus.routesearch.model.gallarex.Result result = mResult;
        boolean typeTotal = false;
        boolean typeSubway = false;
        boolean typeBus = false;
        boolean typeBusSubway = false;
        int totalTabTextColor = 0;
        int busTabTextColor = 0;
        int subwayTabTextColor = 0;
        int busSubwayTabTextColor = 0;
        Drawable totalTabBackground = null;
        Drawable busTabBackground = null;
        Drawable subwayTabBackground = null;
        Drawable busSubwayTabBackground = null;
        java.lang.Integer busCount = null;
        java.lang.Integer subwayCount = null;
        java.lang.Integer busSubwayCount = null;
        boolean busCountNull = false;
        boolean subwayCountNull = false;
        boolean busSubwayCountNull = false;
        java.lang.String totalTabText = null;
        java.lang.String busTabText = null;
        java.lang.String subwayTabText = null;
        java.lang.String busSubwayTabText = null;

        // Mask 0x9 means the view model changed or a full rebind is due. With no view model the
        // three visibility ints stay 0, which is View.VISIBLE, so the list, empty and offline
        // layouts all show and both route texts become null.
        if ((dirtyFlags & 0x9L) != 0) {



                if (v != null) {
                    vListVisible = v.propI("list_visible");
                    vArrival = v.propS("arrival");
                    vEmptyVisibleInt = v.propI("empty_visible");
                    vInternetOffVisibleInt = v.propI("internet_off_visible");
                    vDeparture = v.propS("departure");
                }
        }
        // Mask 0xa covers the type bit and the full-rebind bit, so tab styling is recomputed only
        // when the selection changes or on a full rebind.
        if ((dirtyFlags & 0xaL) != 0) {

                // tab types: 0 total, 1 subway, 2 bus, 3 bus + subway
                int typeValue = androidx.databinding.ViewDataBinding.safeUnbox(type);
                typeBus = typeValue == 2;
                typeSubway = typeValue == 1;
                typeTotal = typeValue == 0;
                typeBusSubway = typeValue == 3;
                // These higher bits are set on the local copy only; mDirtyFlags is not touched.
                if((dirtyFlags & 0xaL) != 0) {
                    if(typeBus) {
                            dirtyFlags |= 0x80000L;
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x1000000L;
                    }
                }
                if((dirtyFlags & 0xaL) != 0) {
                    if(typeSubway) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x100000L;
                    }
                }
                if((dirtyFlags & 0xaL) != 0) {
                    if(typeTotal) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x400L;
                    }
                }
                if((dirtyFlags & 0xaL) != 0) {
                    if(typeBusSubway) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x400000L;
                    }
                }
            // A tab whose flag is true gets the selected color and the blue selected drawable, and
            // any other tab gets the gray color and the normal drawable; for type 2 only busTab is
            // drawn as selected. Each resource is resolved from that button's own context.
            busTabTextColor = ((typeBus) ? (getColorFromResource(busTab, R.color.tab_title_color_selected)) : (getColorFromResource(busTab, R.color.bs_gray9)));
            busTabBackground = ((typeBus) ? (AppCompatResources.getDrawable(busTab.getContext(), R.drawable.bs_tab_selected_blue)) : (AppCompatResources.getDrawable(busTab.getContext(), R.drawable.bs_tab_normal)));
            subwayTabTextColor = ((typeSubway) ? (getColorFromResource(subwayTab, R.color.tab_title_color_selected)) : (getColorFromResource(subwayTab, R.color.bs_gray9)));
            subwayTabBackground = ((typeSubway) ? (AppCompatResources.getDrawable(subwayTab.getContext(), R.drawable.bs_tab_selected_blue)) : (AppCompatResources.getDrawable(subwayTab.getContext(), R.drawable.bs_tab_normal)));
            totalTabTextColor = ((typeTotal) ? (getColorFromResource(totalTab, R.color.tab_title_color_selected)) : (getColorFromResource(totalTab, R.color.bs_gray9)));
            totalTabBackground = ((typeTotal) ? (AppCompatResources.getDrawable(totalTab.getContext(), R.drawable.bs_tab_selected_blue)) : (AppCompatResources.getDrawable(totalTab.getContext(), R.drawable.bs_tab_normal)));
            busSubwayTabBackground = ((typeBusSubway) ? (AppCompatResources.getDrawable(busSubwayTab.getContext(), R.drawable.bs_tab_selected_blue)) : (AppCompatResources.getDrawable(busSubwayTab.getContext(), R.drawable.bs_tab_normal)));
            busSubwayTabTextColor = ((typeBusSubway) ? (getColorFromResource(busSubwayTab, R.color.tab_title_color_selected)) : (getColorFromResource(busSubwayTab, R.color.bs_gray9)));
        }
        // Mask 0xc covers the result bit and the full-rebind bit; a null result leaves all three
        // counts null.
        if ((dirtyFlags & 0xcL) != 0) {

                if (result != null) {
                    // read result.getSubwayBusCount()
                    busSubwayCount = result.getSubwayBusCount();
                    // read result.getBusCount()
                    busCount = result.getBusCount();
                    // read result.getSubwayCount()
                    subwayCount = result.getSubwayCount();
                }


                // These null checks feed the per-tab labels below, where a null count is shown as
                // 0.
                busSubwayCountNull = (busSubwayCount) == (null);
                busCountNull = (busCount) == (null);
                subwayCountNull = (subwayCount) == (null);
                if((dirtyFlags & 0xcL) != 0) {
                    if(busSubwayCountNull) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                if((dirtyFlags & 0xcL) != 0) {
                    if(busCountNull) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                if((dirtyFlags & 0xcL) != 0) {
                    if(subwayCountNull) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
            // safeUnbox counts each null as 0: with 3 bus routes, no subway count and 2 bus+subway
            // routes the total is 3 + 0 + 2 = 5.
            int totalCount = androidx.databinding.ViewDataBinding.safeUnbox(busCount) + androidx.databinding.ViewDataBinding.safeUnbox(subwayCount) + androidx.databinding.ViewDataBinding.safeUnbox(busSubwayCount);
            // The string resource serves as a format pattern, and the count is its one argument.
            totalTabText = java.lang.String.format(totalTab.getResources().getString(R.string.route_search_tab_total), totalCount);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // With the same result the bus label gets 3, the subway label 0 and the bus+subway
            // label 2.
            int busCountValue = busCountNull ? 0 : busCount.intValue();
            int busSubwayCountValue = busSubwayCountNull ? 0 : busSubwayCount.intValue();
            int subwayCountValue = subwayCountNull ? 0 : subwayCount.intValue();
            busTabText = java.lang.String.format(busTab.getResources().getString(R.string.route_search_tab_bus), busCountValue);
            busSubwayTabText = java.lang.String.format(busSubwayTab.getResources().getString(R.string.route_search_tab_bus_subway), busSubwayCountValue);
            subwayTabText = java.lang.String.format(subwayTab.getResources().getString(R.string.route_search_tab_subway), subwayCountValue);
        }
        // Listeners are attached only on a full rebind; each callback reads mV when clicked, so a
        // new view model needs no new listener.
        if ((dirtyFlags & 0x8L) != 0) {

            this.actionbarBack.setOnClickListener(mCallback10);
            this.totalTab.setOnClickListener(mCallback11);
            this.busTab.setOnClickListener(mCallback12);
            this.subwayTab.setOnClickListener(mCallback13);
            this.busSubwayTab.setOnClickListener(mCallback14);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // The view model's ints go straight to setVisibility, so propI must return View
            // visibility constants for these three keys.
            this.emptyLayout.setVisibility(vEmptyVisibleInt);
            this.list.setVisibility(vListVisible);
            this.internetOffLayout.setVisibility(vInternetOffVisibleInt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.departureText, vDeparture);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.arrivalText, vArrival);
        }
        // Each tab's background, text color and bold weight are written together, and setBold
        // receives the same flag that chose the color and drawable, so all three agree.
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.totalTab, totalTabBackground);
            this.totalTab.setTextColor(totalTabTextColor);
            galtaren.smarterbus.ui.adapter.ViewAdapter.setBold(this.totalTab, typeTotal);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.busTab, busTabBackground);
            this.busTab.setTextColor(busTabTextColor);
            galtaren.smarterbus.ui.adapter.ViewAdapter.setBold(this.busTab, typeBus);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.subwayTab, subwayTabBackground);
            this.subwayTab.setTextColor(subwayTabTextColor);
            galtaren.smarterbus.ui.adapter.ViewAdapter.setBold(this.subwayTab, typeSubway);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.busSubwayTab, busSubwayTabBackground);
            this.busSubwayTab.setTextColor(busSubwayTabTextColor);
            galtaren.smarterbus.ui.adapter.ViewAdapter.setBold(this.busSubwayTab, typeBusSubway);
        }
        // Labels are rewritten only when the result changes or on a full rebind, whatever tab is
        // selected.
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalTab, totalTabText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.busTab, busTabText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subwayTab, subwayTabText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.busSubwayTab, busSubwayTabText);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mV at click time and drops the click when it is null; the action name is
        // sent with no item or other argument.
        switch(sourceId) {
        case 5: {
            // localize variables for thread safety
            // v
            com.talsalio.mini.MiniViewModel v = mV;
            // v != null
            boolean vJavaLangObjectNull = false;



            vJavaLangObjectNull = (v) != (null);
            if (vJavaLangObjectNull) {


                v.act("tab_bus_subway");
            }
            break;
        }
        case 1: {
            // localize variables for thread safety
            // v
            com.talsalio.mini.MiniViewModel v = mV;
            // v != null
            boolean vJavaLangObjectNull = false;



            vJavaLangObjectNull = (v) != (null);
            if (vJavaLangObjectNull) {


                v.act("back");
            }
            break;
        }
        case 2: {
            // localize variables for thread safety
            // v
            com.talsalio.mini.MiniViewModel v = mV;
            // v != null
            boolean vJavaLangObjectNull = false;



            vJavaLangObjectNull = (v) != (null);
            if (vJavaLangObjectNull) {


                v.act("tab_total");
            }
            break;
        }
        case 3: {
            // localize variables for thread safety
            // v
            com.talsalio.mini.MiniViewModel v = mV;
            // v != null
            boolean vJavaLangObjectNull = false;



            vJavaLangObjectNull = (v) != (null);
            if (vJavaLangObjectNull) {


                v.act("tab_bus");
            }
            break;
        }
        case 4: {
            // localize variables for thread safety
            // v
            com.talsalio.mini.MiniViewModel v = mV;
            // v != null
            boolean vJavaLangObjectNull = false;



            vJavaLangObjectNull = (v) != (null);
            if (vJavaLangObjectNull) {


                v.act("tab_subway");
            }
            break;
        }
        }
    }
}
