/*
 * Binds one bus-route list row to four variables: a Data object, a MiniViewModel, a
 * FavoriteAndHistoryItem and a WorkFavoriteItem. Each setter stores its value, sets one dirty bit
 * under the object lock and requests a rebind. executeBindings later takes and clears that mask,
 * derives texts, drawables, text sizes and visibilities from whichever inputs changed, and writes
 * only the view groups whose inputs are dirty. Arrival rows come from the favorite item's
 * BusRouteItem, colors and the name from the work favorite, and text sizes from the view model.
 */
package com.talrevia.mapsdk;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.talsalio.mini.MiniViewModel;

import java.util.ArrayList;

import galtaren.smarterbus.R;
import galtaren.smarterbus.data.Data;
import galtaren.smarterbus.data.item.ArriveItem;
import galtaren.smarterbus.data.item.BusRouteItem;
import galtaren.smarterbus.data.item.BusRouteItemExtKt;
import galtaren.smarterbus.data.item.FavoriteAndHistoryItem;
import galtaren.smarterbus.data.item.WorkFavoriteItem;
import galtaren.smarterbus.ui.util.BindingAdapters;

public final class BusRouteItemBinding extends BusRouteBinding {
    /**
     * Maps three layout ids to slots 18, 19 and 20 of the bindings array, so mapBindings can find
     * these views by id alongside the tagged ones.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    // Dirty bits: 0x1 data, 0x2 view model, 0x4 favorite item, 0x8 work favorite, 0x10 full rebind
    public long dirtyFlags;
    @NonNull
    public final View mboundView1;
    @NonNull
    public final TextView arrive1SeatText;
    @NonNull
    public final LinearLayout mboundView12;
    @NonNull
    public final TextView arrive2TimeText;
    @NonNull
    public final TextView arrive2StationText;
    @NonNull
    public final TextView arrive2SeatText;
    @NonNull
    public final ProgressBar loadingBar;
    @NonNull
    public final TextView mboundView2;
    @NonNull
    public final FrameLayout mboundView3;
    @NonNull
    public final LinearLayout mboundView6;
    @NonNull
    public final LinearLayout mboundView7;
    @NonNull
    public final TextView arrive1TimeText;
    @NonNull
    public final TextView arrive1StationText;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.nextStopNameTv, 18);
        sparseIntArray.put(R.id.settingIv, 19);
        sparseIntArray.put(R.id.alarmIv, 20);
    }

    public BusRouteItemBinding(@NonNull View view, @Nullable DataBindingComponent dataBindingComponent) {
        // Asks mapBindings for 21 slots, indices 0 to 20, which the private constructor then casts
        // to their view types.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 21, (ViewDataBinding.IncludedLayouts) null, sViewsWithIds));
    }

    private BusRouteItemBinding(DataBindingComponent dataBindingComponent, View view, Object[] objects) {
        // Hands seven slots to the superclass constructor; every index here and below must match
        // the layout, or the cast throws ClassCastException.
        super(dataBindingComponent, view, (ImageView) objects[20], (ImageView) objects[11], (LinearLayout) objects[4], (TextView) objects[18], (TextView) objects[5], (ImageView) objects[16], (ImageView) objects[19]);
        this.dirtyFlags = -1L;
        // Clears the tag that mapBindings used to locate each bound view, here and for each view
        // assigned below.
        this.iconRight.setTag(null);
        ((LinearLayout) objects[0]).setTag(null);
        this.mboundView1 = (View) objects[1];
        this.mboundView1.setTag(null);
        this.arrive1SeatText = (TextView) objects[10];
        this.arrive1SeatText.setTag(null);
        this.mboundView12 = (LinearLayout) objects[12];
        this.mboundView12.setTag(null);
        this.arrive2TimeText = (TextView) objects[13];
        this.arrive2TimeText.setTag(null);
        this.arrive2StationText = (TextView) objects[14];
        this.arrive2StationText.setTag(null);
        this.arrive2SeatText = (TextView) objects[15];
        this.arrive2SeatText.setTag(null);
        this.loadingBar = (ProgressBar) objects[17];
        this.loadingBar.setTag(null);
        this.mboundView2 = (TextView) objects[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (FrameLayout) objects[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (LinearLayout) objects[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (LinearLayout) objects[7];
        this.mboundView7.setTag(null);
        this.arrive1TimeText = (TextView) objects[8];
        this.arrive1TimeText.setTag(null);
        this.arrive1StationText = (TextView) objects[9];
        this.arrive1StationText.setTag(null);
        this.busRouteItem.setTag(null);
        this.subtitleText.setTag(null);
        this.rvTypeBg.setTag(null);
        // Tags the root view with this binding so it can be looked up from the view later.
        setRootTag(view);
        // Replaces the initial value with the full-rebind bit 0x10 and schedules the first binding
        // pass.
        invalidateAll();
    }

    @Override // com.talrevia.mapsdk.BusRouteBinding
    public final void setData(@Nullable Data data) {
        // Only the dirty bit is guarded by the lock, not the field write. Bit 0x1 marks data,
        // which feeds the arrive-no state, the favorite colors and the network-error visibility.
        this.mData = data;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        // Uses the same variable id that setVariable maps to setData. requestRebind schedules
        // executeBindings rather than binding inline.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override // com.talrevia.mapsdk.BusRouteBinding
    public final void setFavoriteAndHistoryItem(@Nullable FavoriteAndHistoryItem favoriteAndHistoryItem) {
        // Bit 0x4 marks the favorite item, which drives every arrival text, the loading bar and
        // the frame and subtitle states.
        this.mFavoriteAndHistory = favoriteAndHistoryItem;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    /**
     * Runs in three stages: it computes values for each dirty input group, derives combined
     * visibility states through branch bits, then writes each view group whose mask overlaps the
     * dirty bits. The masks are 0x1d for data, favorite, work favorite or full; 0x14 for favorite
     * or full; 0x12 for view model or full; 0x19 for data, work favorite or full; and 0x18 for
     * work favorite or full.
     */
    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long dirty;
        // Takes and clears the pending bits in one locked step, so a setter racing with this pass
        // sets a fresh bit and triggers another pass instead of being lost.
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Data data = this.mData;
        MiniViewModel miniViewModel = this.mViewModel;
        FavoriteAndHistoryItem favoriteAndHistoryItem = this.mFavoriteAndHistory;
        WorkFavoriteItem workFavoriteItem = this.mWorkFavorite;
        int arriveVisible;
        int arriveShown;
        boolean hasArrive2Station;
        Drawable firstAdditionalTypeDrawable;
        Drawable secondAdditionalTypeDrawable;
        String arrive1Seat;
        int arriveNoShown;
        String arrive2StationCardShort;
        int arrive1SeatVisible;
        int arrive1StationVisible;
        int arrive2SeatVisible;
        String arrive2Time;
        String arrive1Time;
        String arrive2Seat;
        int arrive1Visible;
        int arrive2Visible;
        String arrive1StationCardShort;
        int loadingVisible;
        // Covers every input except the view model. Only the favorite group 0x14 reloads the route
        // item, so a data-only change keeps the defaults and relies on later blocks that re-read
        // the item.
        if ((dirty & 0x1dL) != 0L) {
            long itemDirty = dirty & 0x14L;
            if (itemDirty != 0L) {
                BusRouteItem routeItem;
                // A null favorite item leaves visibilities at 0 and the route item null, so every
                // arrival text is cleared.
                if (favoriteAndHistoryItem != null) {
                    routeItem = favoriteAndHistoryItem.busRouteItem;
                    loadingVisible = favoriteAndHistoryItem.getLoadingVisible();
                    arriveVisible = favoriteAndHistoryItem.getArriveVisible();
                } else {
                    loadingVisible = 0;
                    arriveVisible = 0;
                    routeItem = null;
                }
                ArrayList<ArriveItem> arriveInfo;
                if (routeItem != null) {
                    arrive2SeatVisible = routeItem.getArrive2SeatVisible();
                    arrive2Time = routeItem.getArrive2Time();
                    arrive1Time = routeItem.getArrive1Time();
                    arrive2Seat = routeItem.getArrive2Seat();
                    arrive1Visible = routeItem.getArrive1Visible();
                    arrive2Visible = routeItem.getArrive2Visible();
                    arrive1StationCardShort = routeItem.getArrive1StationCardShort();
                    arrive2StationCardShort = routeItem.getArrive2StationCardShort();
                    arrive1StationVisible = routeItem.getArrive1StationVisible();
                    arrive1Seat = routeItem.getArrive1Seat();
                    arrive1SeatVisible = routeItem.getArrive1SeatVisible();
                    arriveInfo = routeItem.arriveInfo;
                } else {
                    arrive2SeatVisible = 0;
                    arrive1Visible = 0;
                    arrive2Visible = 0;
                    arrive1StationVisible = 0;
                    arrive1SeatVisible = 0;
                    arriveInfo = null;
                    arrive2Time = null;
                    arrive1Time = null;
                    arrive2Seat = null;
                    arrive1StationCardShort = null;
                    arrive2StationCardShort = null;
                    arrive1Seat = null;
                }
                // arriveShown becomes 1 exactly when getArriveVisible returns 0.
                if (arriveVisible == 0) {
                    arriveShown = 1;
                } else {
                    arriveShown = 0;
                }
                // High bits from here on live only in the local dirty copy, never in the field.
                // Each one records which branch a derived condition took, so a later block knows
                // whether to compute a dependent value: 0x40000 means arriveShown and 0x20000
                // means not.
                if (itemDirty != 0L) {
                    if (arriveShown != 0) {
                        dirty |= 0x40000L;
                    } else {
                        dirty |= 0x20000L;
                    }
                }
                boolean arrive2StationEmpty = TextUtils.isEmpty(arrive2StationCardShort);
                ArriveItem secondArrive;
                ArriveItem firstArrive;
                if (arriveInfo != null) {
                    // getFromList returns null for an index past the end, so a list with one
                    // arrival yields a null second entry instead of an exception.
                    firstArrive = ViewDataBinding.getFromList(arriveInfo, 0);
                    secondArrive = ViewDataBinding.getFromList(arriveInfo, 1);
                } else {
                    firstArrive = null;
                    secondArrive = null;
                }
                hasArrive2Station = !arrive2StationEmpty;
                firstAdditionalTypeDrawable = BusRouteItemExtKt.getAdditionalTypeDrawable(firstArrive, getRoot().getContext());
                secondAdditionalTypeDrawable = BusRouteItemExtKt.getAdditionalTypeDrawable(secondArrive, getRoot().getContext());
            } else {
                firstAdditionalTypeDrawable = null;
                secondAdditionalTypeDrawable = null;
                loadingVisible = 0;
                hasArrive2Station = false;
                arriveVisible = 0;
                arrive2SeatVisible = 0;
                arrive2Time = null;
                arrive1Time = null;
                arrive2Seat = null;
                arrive1Visible = 0;
                arrive2Visible = 0;
                arrive1StationCardShort = null;
                arrive2StationCardShort = null;
                arrive1StationVisible = 0;
                arrive1Seat = null;
                arrive1SeatVisible = 0;
                arriveShown = 0;
            }
            // Evaluated even on a data-only pass because getArriveNoVisible takes the Data
            // argument. A null favorite item counts as 0, which makes arriveNoShown 1.
            if ((favoriteAndHistoryItem != null ? favoriteAndHistoryItem.getArriveNoVisible(data) : 0) == 0) {
                arriveNoShown = 1;
            } else {
                arriveNoShown = 0;
            }
            // Records the arriveNoShown branch. 0x4100 is set when it is shown, which enables the
            // loading check guarded by 0x100; 0x2080 is set when it is not, which enables the
            // arriveShown recheck guarded by 0x2000.
            dirty = (dirty & 0x1dL) != 0L ? dirty | (arriveNoShown != 0 ? 16640L : 8320L) : dirty;
        } else {
            arrive1Visible = 0;
            arrive2Visible = 0;
            firstAdditionalTypeDrawable = null;
            arrive1Seat = null;
            arrive1StationCardShort = null;
            arrive2StationCardShort = null;
            arrive1SeatVisible = 0;
            hasArrive2Station = false;
            arrive2SeatVisible = 0;
            arrive2Time = null;
            arrive1Time = null;
            arrive2Seat = null;
            arriveVisible = 0;
            arriveNoShown = 0;
            loadingVisible = 0;
            secondAdditionalTypeDrawable = null;
            arrive1StationVisible = 0;
            arriveShown = 0;
        }
        // Text sizes depend only on the view model or a full rebind. A null view model falls back
        // to the regular dimension.
        long textSizeDirty = dirty & 0x12L;
        float arrive1StationTextSize;
        float arrive2StationTextSize;
        float arrive2SeatTextSize;
        float arrive1TimeTextSize;
        float arrive2TimeTextSize;
        float arrive1SeatTextSize;
        if (textSizeDirty != 0L) {
            boolean useLargeText;
            if (miniViewModel != null) {
                useLargeText = miniViewModel.g("useLargeText");
            } else {
                useLargeText = false;
            }
            if (textSizeDirty != 0L) {
                // Branch bits for the chosen size; the size writes below test only 0x12.
                dirty |= useLargeText ? 1162870848L : 581435424L;
            }
            if (useLargeText) {
                // getDimension resolves to pixels, and TextViewBindingAdapter.setTextSize applies
                // the float as a pixel size.
                arrive2StationTextSize = arrive2StationText.getResources()
                        .getDimension(R.dimen.main_list_route_name_large);
            } else {
                arrive2StationTextSize = arrive2StationText.getResources().getDimension(R.dimen.main_list_route_name);
            }
            if (useLargeText) {
                arrive2TimeTextSize = arrive2TimeText.getResources()
                        .getDimension(R.dimen.main_list_route_name_large);
            } else {
                arrive2TimeTextSize = arrive2TimeText.getResources().getDimension(R.dimen.main_list_route_name);
            }
            if (useLargeText) {
                arrive2SeatTextSize = arrive2SeatText.getResources()
                        .getDimension(R.dimen.main_list_route_name_large);
            } else {
                arrive2SeatTextSize = arrive2SeatText.getResources().getDimension(R.dimen.main_list_route_name);
            }
            if (useLargeText) {
                arrive1TimeTextSize = arrive1TimeText.getResources()
                        .getDimension(R.dimen.main_list_route_name_large);
            } else {
                arrive1TimeTextSize = arrive1TimeText.getResources().getDimension(R.dimen.main_list_route_name);
            }
            if (useLargeText) {
                arrive1SeatTextSize = arrive1SeatText.getResources()
                        .getDimension(R.dimen.main_list_route_name_large);
            } else {
                arrive1SeatTextSize = arrive1SeatText.getResources().getDimension(R.dimen.main_list_route_name);
            }
            if (useLargeText) {
                arrive1StationTextSize = arrive1StationText.getResources()
                        .getDimension(R.dimen.main_list_route_name_large);
            } else {
                arrive1StationTextSize = arrive1StationText.getResources().getDimension(R.dimen.main_list_route_name);
            }
        } else {
            arrive2TimeTextSize = 0.0F;
            arrive1SeatTextSize = 0.0F;
            arrive2SeatTextSize = 0.0F;
            arrive2StationTextSize = 0.0F;
            arrive1StationTextSize = 0.0F;
            arrive1TimeTextSize = 0.0F;
        }
        String name;
        int busTypeColor;
        Drawable favoriteColor;
        int networkErrorVisibility;
        // Colors and network-error visibility depend on both data and the work favorite. The name
        // is read only when the work favorite or full bit is set, matching the 0x18 write below.
        if ((dirty & 0x19L) != 0L) {
            if ((dirty & 0x18L) != 0L && workFavoriteItem != null) {
                name = workFavoriteItem.getName();
            } else {
                name = null;
            }
            if (workFavoriteItem != null) {
                favoriteColor = workFavoriteItem.getFavoriteColor(data);
                networkErrorVisibility = workFavoriteItem.networkErrorVisibility(data);
                busTypeColor = workFavoriteItem.getBusTypeColor(data);
            } else {
                favoriteColor = null;
                networkErrorVisibility = 0;
                busTypeColor = 0;
            }
        } else {
            favoriteColor = null;
            busTypeColor = 0;
            networkErrorVisibility = 0;
            name = null;
        }
        int loadingHidden;
        // Reached only when arriveNoShown set 0x100. loadingHidden becomes 1 when the loading
        // visibility is anything other than 0.
        if ((dirty & 0x100L) != 0L) {
            if (favoriteAndHistoryItem != null) {
                loadingVisible = favoriteAndHistoryItem.getLoadingVisible();
            }
            if (loadingVisible != 0) {
                loadingHidden = 1;
            } else {
                loadingHidden = 0;
            }
        } else {
            loadingHidden = 0;
        }
        // Reached when arriveNoShown is 0. It re-reads the arrive visibility from the item because
        // on a data-only pass the item block was skipped and arriveVisible still holds its default
        // 0.
        if ((dirty & 0x2000L) != 0L) {
            if ((favoriteAndHistoryItem != null ? favoriteAndHistoryItem.getArriveVisible() : arriveVisible) == 0) {
                arriveShown = 1;
            } else {
                arriveShown = 0;
            }
            if ((dirty & 0x14L) != 0L) {
                if (arriveShown != 0) {
                    dirty |= 0x40000L;
                } else {
                    dirty |= 0x20000L;
                }
            }
        }
        // noArriveAndLoadingHidden is arriveNoShown AND loadingHidden, and arriveOrNoArriveShown
        // is either arrival state shown. The first is recorded as 0x10000000 or 0x8000000, the
        // second as 0x100000000 or 0x80000000.
        long stateDirty = dirty & 0x1dL;
        int noArriveAndLoadingHidden;
        int arriveOrNoArriveShown;
        if (stateDirty != 0L) {
            if (arriveNoShown != 0) {
                noArriveAndLoadingHidden = loadingHidden;
            } else {
                noArriveAndLoadingHidden = 0;
            }
            if (arriveNoShown != 0) {
                arriveOrNoArriveShown = 1;
            } else {
                arriveOrNoArriveShown = arriveShown;
            }
            if (stateDirty != 0L) {
                if (noArriveAndLoadingHidden != 0) {
                    dirty |= 0x10000000L;
                } else {
                    dirty |= 0x8000000L;
                }
            }
            if ((dirty & 0x1dL) != 0L) {
                if (arriveOrNoArriveShown != 0) {
                    dirty |= 0x100000000L;
                } else {
                    dirty |= 0x80000000L;
                }
            }
        } else {
            arriveOrNoArriveShown = 0;
            noArriveAndLoadingHidden = 0;
        }
        int showFrame;
        // Runs when neither arrival state is shown (0x80000000) or when arriveShown holds
        // (0x40000). showFrame is 1 only in the first case with loading visibility 0;
        // loadingHidden is recomputed only in the second.
        if ((dirty & 0x80040000L) != 0L) {
            if (favoriteAndHistoryItem != null) {
                // Re-read because a data-only pass skipped the item block and loadingVisible would
                // still be 0.
                loadingVisible = favoriteAndHistoryItem.getLoadingVisible();
            }
            if ((dirty & 0x80000000L) != 0L && loadingVisible == 0) {
                showFrame = 1;
            } else {
                showFrame = 0;
            }
            if ((dirty & 0x40000L) != 0L) {
                if (loadingVisible != 0) {
                    loadingHidden = 1;
                } else {
                    loadingHidden = 0;
                }
            }
        } else {
            showFrame = 0;
        }
        int networkErrorHidden;
        // The network-error visibility is rechecked only when noArriveAndLoadingHidden holds;
        // networkErrorHidden is 1 when that visibility is nonzero.
        if ((dirty & 0x10000000L) != 0L) {
            if (workFavoriteItem != null) {
                networkErrorVisibility = workFavoriteItem.networkErrorVisibility(data);
            }
            if (networkErrorVisibility != 0) {
                networkErrorHidden = 1;
            } else {
                networkErrorHidden = 0;
            }
        } else {
            networkErrorHidden = 0;
        }
        long itemViewDirty = dirty & 0x14L;
        int mboundView6Visibility;
        // Clearing loadingHidden when arriveShown is 0 leaves mboundView6 at 0 (View.VISIBLE) only
        // when arrivals are shown and the loading visibility is nonzero; otherwise it gets 8
        // (View.GONE).
        if (itemViewDirty != 0L) {
            if (arriveShown == 0) {
                loadingHidden = 0;
            }
            if (itemViewDirty != 0L) {
                dirty |= loadingHidden != 0 ? 17179869184L : 8589934592L;
            }
            mboundView6Visibility = loadingHidden != 0 ? 0 : 8;
        } else {
            mboundView6Visibility = 0;
        }
        long subtitleDirty = dirty & 0x1dL;
        int subtitleVisibility;
        // subtitleText is visible only when arriveNoShown, loadingHidden and a nonzero
        // network-error visibility all hold. showFrame is forced to 1 whenever either arrival
        // state is shown.
        if (subtitleDirty != 0L) {
            if (noArriveAndLoadingHidden == 0) {
                networkErrorHidden = 0;
            }
            if (arriveOrNoArriveShown != 0) {
                showFrame = 1;
            }
            if (subtitleDirty != 0L) {
                dirty |= networkErrorHidden != 0 ? 4096L : 2048L;
            }
            if ((dirty & 0x1dL) != 0L) {
                if (showFrame != 0) {
                    dirty |= 0x400L;
                } else {
                    dirty |= 0x200L;
                }
            }
            subtitleVisibility = networkErrorHidden != 0 ? 0 : 8;
        } else {
            showFrame = 0;
            subtitleVisibility = 0;
        }
        int networkErrorShown;
        // 0x200 marks showFrame as 0, the only case that needs the network-error visibility here.
        if ((dirty & 0x200L) != 0L) {
            if (workFavoriteItem != null) {
                networkErrorVisibility = workFavoriteItem.networkErrorVisibility(data);
            }
            if (networkErrorVisibility == 0) {
                networkErrorShown = 1;
            } else {
                networkErrorShown = 0;
            }
        } else {
            networkErrorShown = 0;
        }
        // Example: arrive-no, arrive, loading and network-error visibilities all 8 give
        // arriveOrNoArriveShown 0, showFrame 0 and networkErrorShown 0, so mboundView3 gets 8 and
        // is gone. A network-error visibility of 0 instead makes networkErrorShown 1 and shows it.
        long frameDirty = dirty & 0x1dL;
        int frameVisibility;
        if (frameDirty != 0L) {
            if (showFrame != 0) {
                networkErrorShown = 1;
            }
            if (frameDirty != 0L) {
                dirty |= networkErrorShown != 0 ? 65536L : 32768L;
            }
            frameVisibility = networkErrorShown != 0 ? 0 : 8;
        } else {
            frameVisibility = 0;
        }
        // Favorite-driven writes. On a full rebind with a null favorite item, these clear the
        // texts and drawables and pass visibility 0 to each view.
        if ((dirty & 0x14L) != 0L) {
            ViewBindingAdapter.setBackground(this.iconRight, firstAdditionalTypeDrawable);
            TextViewBindingAdapter.setText(this.arrive1SeatText, arrive1Seat);
            this.arrive1SeatText.setVisibility(arrive1SeatVisible);
            BindingAdapters.setSeatTextColor(this.arrive1SeatText, arrive1Seat);
            this.mboundView12.setVisibility(arrive2Visible);
            TextViewBindingAdapter.setText(this.arrive2TimeText, arrive2Time);
            TextViewBindingAdapter.setText(this.arrive2StationText, arrive2StationCardShort);
            BindingAdapters.applyStationState(this.arrive2StationText, hasArrive2Station);
            TextViewBindingAdapter.setText(this.arrive2SeatText, arrive2Seat);
            this.arrive2SeatText.setVisibility(arrive2SeatVisible);
            BindingAdapters.setSeatTextColor(this.arrive2SeatText, arrive2Seat);
            this.loadingBar.setVisibility(loadingVisible);
            this.mboundView6.setVisibility(mboundView6Visibility);
            this.mboundView7.setVisibility(arrive1Visible);
            TextViewBindingAdapter.setText(this.arrive1TimeText, arrive1Time);
            TextViewBindingAdapter.setText(this.arrive1StationText, arrive1StationCardShort);
            this.arrive1StationText.setVisibility(arrive1StationVisible);
            ViewBindingAdapter.setBackground(this.rvTypeBg, secondAdditionalTypeDrawable);
        }
        // The busRouteItem view takes the raw network-error visibility value from the work
        // favorite.
        if ((dirty & 0x19L) != 0L) {
            ViewBindingAdapter.setBackground(this.mboundView1, favoriteColor);
            this.mboundView2.setTextColor(busTypeColor);
            this.busRouteItem.setVisibility(networkErrorVisibility);
        }
        if ((dirty & 0x12L) != 0L) {
            TextViewBindingAdapter.setTextSize(this.arrive1SeatText, arrive1SeatTextSize);
            TextViewBindingAdapter.setTextSize(this.arrive2TimeText, arrive2TimeTextSize);
            TextViewBindingAdapter.setTextSize(this.arrive2StationText, arrive2StationTextSize);
            TextViewBindingAdapter.setTextSize(this.arrive2SeatText, arrive2SeatTextSize);
            TextViewBindingAdapter.setTextSize(this.arrive1TimeText, arrive1TimeTextSize);
            TextViewBindingAdapter.setTextSize(this.arrive1StationText, arrive1StationTextSize);
        }
        // Arrival time colors take no variable input, so they are applied only on a full rebind.
        if ((dirty & 0x10L) != 0L) {
            BindingAdapters.setBusArrivalTextColor(this.arrive2TimeText);
            BindingAdapters.setBusArrivalTextColor(this.arrive1TimeText);
        }
        if ((dirty & 0x18L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView2, name);
        }
        // Frame and subtitle states combine data, favorite and work-favorite inputs, so a change
        // to any of them rewrites both.
        if ((dirty & 0x1dL) != 0L) {
            this.mboundView3.setVisibility(frameVisibility);
            this.subtitleText.setVisibility(subtitleVisibility);
        }
    }

    @Override // com.talrevia.mapsdk.BusRouteBinding
    public final void setViewModel(@Nullable MiniViewModel miniViewModel) {
        // Bit 0x2 marks the view model, which feeds only the six arrival text sizes.
        this.mViewModel = miniViewModel;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }

    @Override // com.talrevia.mapsdk.BusRouteBinding
    public final void setWorkFavoriteItem(@Nullable WorkFavoriteItem workFavoriteItem) {
        // Bit 0x8 marks the work favorite, which feeds the name, the colors and the network-error
        // states.
        this.mWorkFavorite = workFavoriteItem;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        // Any bit counts as pending, including one left by a setter whose pass has not run yet.
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs, because 0x10 is part of every write mask, so this bit
            // alone rebinds every view.
            this.dirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // No observable fields are registered, so only the setters ever trigger a rebind.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int i, @Nullable Object obj) {
        // Routes by variable id: 16 for data, 72 for the view model, 23 for the favorite item and
        // 77 for the work favorite. Any other id returns false to report the variable is not in
        // this layout, and an object of the wrong type throws ClassCastException.
        if (16 == i) {
            setData((Data) obj);
        } else if (72 == i) {
            setViewModel((MiniViewModel) obj);
        } else if (23 == i) {
            setFavoriteAndHistoryItem((FavoriteAndHistoryItem) obj);
        } else if (77 != i) {
            return false;
        } else {
            setWorkFavoriteItem((WorkFavoriteItem) obj);
        }
        return true;
    }
}
