/*
 * Binds a nearby-search detail layout to five variables: a view model, a distance, a bus stop
 * item, a favorite flag and a searchable place. Each setter stores its value, sets one dirty bit
 * and requests a rebind. executeBindings then clears the flags under the same lock and updates
 * only the views whose mask matches, deriving extra local bits for the bus stop and favorite
 * branches. Click listeners route taps back through _internalCallbackOnClick to named view-model
 * callbacks. An included button binding receives the location, label and view model, and is
 * executed, invalidated and given the lifecycle owner together with this one.
 */
package com.talrevia.mapsdk;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.talsalio.mini.MiniViewModel;
import com.belmeto.android.common.map.entity.DoppelLatLng;

import galtaren.smarterbus.R;
import galtaren.smarterbus.data.item.BusStopItem;
import galtaren.smarterbus.generated.callback.OnClickListener;
import galtaren.smarterbus.interfaces.Searchable;
import galtaren.smarterbus.ui.util.BindingAdapters;

public final class NearbySearchDetailBinding extends BusStopSearchBinding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES;

    // Bits mark which bound variables changed since the last executeBindings.
    public long dirtyFlags = -1L;

    /**
     * Included binding taken from slot 9; it gets location, label and view model and is executed
     * after this binding's own views.
     */
    @Nullable
    public final PlaceBinding departureArrivalButtons;

    @NonNull
    public final TextView nearBusStopText;

    @NonNull
    public final TextView distanceValueText;

    @NonNull
    public final TextView distanceLabelText;

    @NonNull
    public final ImageView walkPathIcon;

    @NonNull
    public final TextView addressText;

    @NonNull
    public final TextView phoneText;

    /**
     * Listeners are created once in the constructor and attached to views only on a full rebind,
     * flag 0x20.
     */
    @Nullable
    public final OnClickListener dialClickListener;

    @Nullable
    public final OnClickListener nearBusStopClickListener;

    @Nullable
    public final OnClickListener walkPathClickListener;

    static {
        // Ten binding slots, with the included button layout attached under the root at index 0
        // and stored in slot 9.
        INCLUDES = new ViewDataBinding.IncludedLayouts(10);
        INCLUDES.setIncludes(0, new String[] { "nearby_search_departure_arrival_buttons" }, new int[] { 9 }, new int[] { R.layout.nearby_search_departure_arrival_buttons });
    }

    /**
     * mapBindings scans root for the tagged views and the include, and the private constructor
     * then casts each slot by its fixed index.
     */
    public NearbySearchDetailBinding(@NonNull View root,@Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, INCLUDES, null));
    }

    private NearbySearchDetailBinding(DataBindingComponent bindingComponent, View root, Object[] mapBindings) {
        // Slots 1 and 2 become the superclass title and subtitle; slot 0 is the root LinearLayout.
        super(bindingComponent, root, (TextView)mapBindings[1], (TextView)mapBindings[2]);

        ((LinearLayout)mapBindings[0]).setTag(null);
        this.departureArrivalButtons = (PlaceBinding)mapBindings[9];
        // Registers the include as a child binding of this one.
        setContainedBinding(this.departureArrivalButtons);
        this.nearBusStopText = (TextView)mapBindings[3];
        // Each tag is cleared once its view has been captured from the map.
        this.nearBusStopText.setTag(null);
        this.distanceValueText = (TextView)mapBindings[4];
        this.distanceValueText.setTag(null);
        this.distanceLabelText = (TextView)mapBindings[5];
        this.distanceLabelText.setTag(null);
        this.walkPathIcon = (ImageView)mapBindings[6];
        this.walkPathIcon.setTag(null);
        this.addressText = (TextView)mapBindings[7];
        this.addressText.setTag(null);
        this.phoneText = (TextView)mapBindings[8];
        this.phoneText.setTag(null);
        this.title.setTag(null);
        this.subtitle.setTag(null);
        setRootTag(root);

        // Listener ids 3, 1 and 2 must match the _internalCallbackOnClick cases for dial, near bus stop and
        // walk path.
        this.dialClickListener = new OnClickListener(this, 3);
        this.nearBusStopClickListener = new OnClickListener(this, 1);
        this.walkPathClickListener = new OnClickListener(this, 2);

        // Sets the full-rebind bit so the first executeBindings fills every view and attaches the
        // listeners.
        invalidateAll();
    }

    @Override
    public	void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        MiniViewModel viewModel;
        Searchable searchable;
        // A null view model makes any tap do nothing, and so does a null searchable for ids 2 and
        // 3; unknown ids are ignored.
        switch (sourceId) {
            case 1:
                viewModel = this.viewModel;
                if (viewModel != null) {
                    // Id 1 needs only the view model and sends no arguments.
                    viewModel.invokeCallback("nearBusStop", new Object[0]);
                    return;
                }
                return;
            case 2:
                viewModel = this.viewModel;
                searchable = this.searchable;
                if(viewModel != null && searchable != null) {
                    // Sends the place's location and name.
                    viewModel.invokeCallback("walkPath", new Object[] { searchable.getLocation(), searchable.name() });
                    return;
                }
                return;
            case 3:
                viewModel = this.viewModel;
                searchable = this.searchable;
                if(viewModel != null && searchable != null) {
                    viewModel.invokeCallback("dial", new Object[] { searchable.tel() });
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    public	void setDistance(@Nullable Double distance) {
        this.distance = distance;
        // Bits are OR-ed under the lock so that executeBindings, which reads and clears the flags
        // under the same lock, cannot drop a concurrent change.
        synchronized(this) {
            this.dirtyFlags |= 2L;
        }
        // This property id is the same id setVariable accepts for this variable.
        this.notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public	void setSearchable(@Nullable Searchable searchable) {
        this.searchable = searchable;
        synchronized(this) {
            this.dirtyFlags |= 0x10L;
        }
        this.notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override  // androidx.databinding.ViewDataBinding
    public	void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Snapshot and clear happen in one locked step, so a setter called during the rest of
            // this method marks a fresh pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        // Example: setDistance alone leaves dirtyFlags = 0x2. Masks 0x22 and 0x2A match, so only the
        // distance text and the three visibility states update.
        MiniViewModel viewModel = this.viewModel;
        Double distance = this.distance;
        BusStopItem busStop = this.busStop;
        Boolean favorite = this.favorite;
        Searchable searchable = this.searchable;

        String distanceText = null;
        // 0x22 means distance or full rebind; safeUnbox turns a null distance into 0.0 before
        // formatting.
        if((dirtyFlags & 34L) == 0L) {
        }
        else {
            distanceText = CommonUtilsKt.formatDistance(ViewDataBinding.safeUnbox(distance));
        }

        String busStopName = null;

        // 0x24 means bus stop or full rebind; this result also decides whether the distance label
        // view is written at all.
        long busStopDirty = dirtyFlags & 36L;
        boolean noBusStop = false;
        if(busStopDirty != 0L) {
            boolean busStopMissing = (busStop == null);

            if((dirtyFlags & 0x24L) != 0L) {
                // Derived bits: 0x80 marks a missing bus stop, and 0x40 marks a present one that
                // needs the selected-stop label.
                if(busStopMissing) {
                    dirtyFlags |= 0x80L;
                }
                else {
                    dirtyFlags |= 0x40L;
                }
            }

            if(busStopMissing) {
                noBusStop = true;
            }
        }

        boolean isFavorite = false;
        // 0x2A covers distance, favorite and full rebind, because the visibility rules read both
        // values.
        if((dirtyFlags & 42L) != 0L) {
            isFavorite = ViewDataBinding.safeUnbox(favorite);
            if((dirtyFlags & 42L) != 0L) {
                // True adds 0x200 and 0x800, which enable the walk and distance checks below;
                // false adds 0x100 and 0x400, which nothing here reads.
                if(isFavorite) {
                    dirtyFlags |= 0xA00L;
                }
                else {
                    dirtyFlags |= 0x500L;
                }
            }
        }

        String searchableNameString = null;
        String searchableText = null;
        String searchableTeltext = null;
        String categoryName = null;
        String address = null;
        DoppelLatLng location = null;
        boolean hasTel = false;

        // 0x30 means searchable or full rebind. With a null searchable, every text, the location
        // and tel stay null.
        if((dirtyFlags & 48L) != 0L) {
            String tel = null;
            if (searchable != null) {
                searchableNameString = searchable.name();
                searchableText = searchable.name();
                tel = searchable.tel();
                categoryName = searchable.categoryName();
                location = searchable.getLocation();
                address = searchable.address();
            }
            // The phone text is hidden when tel is null or empty; the formatted text is still
            // computed from the raw value.
            boolean empty = TextUtils.isEmpty(tel);
            searchableTeltext = PhoneFormatter.format(tel);
            hasTel = !empty;
        }

        boolean isWalkable = false;
        boolean hasDistance = false;
        // Example: favorite true with distance 0 gives hasDistance false, hiding the distance value and
        // label; the walk icon depends only on isWalkable.
        if((dirtyFlags & 0xA00L) != 0L) {
            if((dirtyFlags & 0x200L) != 0L) {
                // Example: favorite true with distance 1500 shows both the walk icon and the
                // distance, while 2500 shows only the distance. A null distance unboxes to 0.0,
                // which passes this check.
                isWalkable = ViewDataBinding.safeUnbox(distance) < 2000.0;
            }
            if((dirtyFlags & 0x800L) != 0L && ViewDataBinding.safeUnbox(distance) > 0.0) {
                hasDistance = true;
            }
        }

        String distanceLabel = null;
        // Reached only when the bus stop is present; its name fills the placeholder of the
        // selected-stop string.
        if((dirtyFlags & 0x40L) != 0L) {
            if(busStop != null) {
                busStopName = busStop.name;
            }
            distanceLabel = String.format(distanceLabelText.getResources().getString(R.string.near_search_distance_from_selected_stop), new Object[]{busStopName});
        }
        if(busStopDirty != 0L) {
            // A missing bus stop uses the current-location label instead.
            if(noBusStop) {
                distanceLabel = distanceLabelText.getResources().getString(R.string.near_search_distance_from_current_location);
            }
        }
        else {
            // When the bus stop is unchanged, the label stays null and the view is not touched
            // below.
            distanceLabel = null;
        }

        boolean walkPathVisible = false;
        boolean distanceVisible = false;
        if((dirtyFlags & 42L) != 0L) {
            // Both views need the favorite flag; when it is false they are hidden whatever the
            // distance.
            walkPathVisible = isFavorite ? isWalkable : false;
            distanceVisible = isFavorite ? hasDistance : false;
        }
        if((dirtyFlags & 48L) != 0L) {
            // The departure and arrival buttons get the same location and the same name that the
            // title shows.
            this.departureArrivalButtons.setLocation(location);
            this.departureArrivalButtons.setLabel(searchableText);
            TextViewBindingAdapter.setText(this.addressText, address);
            TextViewBindingAdapter.setText(this.phoneText, searchableTeltext);
            BindingAdapters.setViewVisible(this.phoneText, hasTel);
            TextViewBindingAdapter.setText(this.title, searchableNameString);
            TextViewBindingAdapter.setText(this.subtitle, categoryName);
        }
        if((dirtyFlags & 33L) != 0L) {
            this.departureArrivalButtons.setViewModel(viewModel);
        }
        // Only a full rebind attaches the listeners, since they never change after construction.
        if((dirtyFlags & 32L) != 0L) {
            this.nearBusStopText.setOnClickListener(this.nearBusStopClickListener);
            this.walkPathIcon.setOnClickListener(this.walkPathClickListener);
            this.phoneText.setOnClickListener(this.dialClickListener);
        }
        if((dirtyFlags & 34L) != 0L) {
            TextViewBindingAdapter.setText(this.distanceValueText, distanceText);
        }
        if((dirtyFlags & 42L) != 0L) {
            BindingAdapters.setViewVisible(this.distanceValueText, distanceVisible);
            BindingAdapters.setViewVisible(this.distanceLabelText, distanceVisible);
            BindingAdapters.setViewVisible(this.walkPathIcon, walkPathVisible);
        }
        if(busStopDirty != 0L) {
            TextViewBindingAdapter.setText(this.distanceLabelText, distanceLabel);
        }

        // The include is executed on every pass, whatever this binding's flags are.
        ViewDataBinding.executeBindingsOn(this.departureArrivalButtons);
    }

    @Override
    public	void setFavorite(@Nullable Boolean favorite) {
        this.favorite = favorite;
        synchronized(this) {
            this.dirtyFlags |= 8L;
        }
        this.notifyPropertyChanged(61);
        super.requestRebind();
    }

    @Override
    public	void setBusStop(@Nullable BusStopItem busStop) {
        this.busStop = busStop;
        synchronized(this) {
            this.dirtyFlags |= 4L;
        }
        this.notifyPropertyChanged(57);
        super.requestRebind();
    }

    @Override  // androidx.databinding.ViewDataBinding
    public	boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if this binding or its include has unapplied changes.
            if(this.dirtyFlags != 0L) {
                return true;
            }
        }
        return this.departureArrivalButtons.hasPendingBindings();
    }

    @Override
    public	void setViewModel(@Nullable MiniViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            this.dirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(76);
        super.requestRebind();
    }

    @Override  // androidx.databinding.ViewDataBinding
    public	void invalidateAll() {
        synchronized(this) {
            // Assignment, not OR: 0x20 is in every mask, so it alone rebinds all views, and
            // earlier bits are not needed.
            this.dirtyFlags = 0x20L;
        }
        this.departureArrivalButtons.invalidateAll();
        requestRebind();
    }

    @Override  // androidx.databinding.ViewDataBinding
    public	boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so field changes never mark this binding dirty.
        return false;
    }

    @Override  // androidx.databinding.ViewDataBinding
    public	void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the include observes the same lifecycle.
        this.departureArrivalButtons.setLifecycleOwner(lifecycleOwner);
    }

    @Override  // androidx.databinding.ViewDataBinding
    public	boolean setVariable(int variableId, @Nullable Object variable) {
        // These ids match those sent by notifyPropertyChanged. A value of the wrong type throws
        // ClassCastException, and an unknown id returns false to report that the variable was not
        // used.
        if(76 == variableId) {
            this.setViewModel((MiniViewModel) variable);
            return true;
        }
        if(19 == variableId) {
            this.setDistance((Double) variable);
            return true;
        }
        if(57 == variableId) {
            this.setBusStop((BusStopItem) variable);
            return true;
        }
        if(61 == variableId) {
            this.setFavorite((Boolean) variable);
            return true;
        }
        if(55 == variableId) {
            this.setSearchable((Searchable) variable);
            return true;
        }
        return false;
    }
}
