/*
 * Shows the detail screen for one bus stop: a header for the stop, a summary of which routes
 * arrive soonest, and a sortable list of the routes that serve the stop. onCreateView finds the
 * stop from the view-model argument, the saved state or App, builds the bindings and the adapter,
 * then calls render. render registers a callback with data.bus() that receives the stop and its
 * route list; each call builds the arrival summary and passes the list to RelatedRouteAdapter,
 * which keeps an unsorted copy and re-sorts it when the spinner changes. Named actions registered
 * in initViewModel handle taps from the layouts and reach this fragment's bind, data and adapter.
 * The Data instance is resumed, paused and destroyed along with the fragment's lifecycle.
 */
package galtaren.smarterbus.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talsalio.bs.BS;
import com.talsalio.mini.MiniViewModel;
import com.talsalio.mini.MiniViewModelOwner;
import com.google.android.material.appbar.AppBarLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import galtaren.smarterbus.App;
import galtaren.smarterbus.R;
import galtaren.smarterbus.Router;
import galtaren.smarterbus.core.Common;
import galtaren.smarterbus.core.Setting;
import galtaren.smarterbus.data.Data;
import galtaren.smarterbus.data.item.BusRouteItem;
import galtaren.smarterbus.data.item.BusStopItem;
import galtaren.smarterbus.data.item.FavoriteAndHistoryItem;
import galtaren.smarterbus.data.item.WebViewItem;
import galtaren.smarterbus.databinding.DetailStopBinding;
import galtaren.smarterbus.databinding.DetailStopRowBinding;
import galtaren.smarterbus.managers.IntentHelper;
import galtaren.smarterbus.managers.KakaoLinkHelper;

/**
 * bind, data and adapter are only assigned in onCreateView, so the view-model actions and render's
 * callback depend on that method having run first.
 */
public class UIDetailStop extends Fragment implements MiniViewModelOwner {
    private BusStopItem mBusStopItem;
    /**
     * Copied from the stop's tempId, tempId2 and tmpString in onCreateView. getRowBackground
     * compares mBusRouteId with each row's busRouteApiId to pick the highlighted background.
     */
    private String mBusRouteId, mBusRouteId2, mBusRouteName;
    /**
     * isFirstAdapterView lets a loading-only list reach the adapter once. isFirstBusTypeSet makes
     * sure the bus-type icon list is bound only on the first callback that carries arrival data.
     */
    private boolean isFirst, isFirstAdapterView, isFirstBusTypeSet;
    private Data data;
    private RelatedRouteAdapter adapter;
    private DetailStopBinding bind;
    /**
     * Each entry is expected to hold a region code and a database id joined by an underscore.
     * open_subway reads only the first entry.
     */
    private String[] subwayStationDbIds;
    {
        // The instance initializer sets the route strings and the subway array to empty values, so
        // readers see non-null defaults until onCreateView assigns them.
        lifecycle();
        isFirst = true;
        isFirstAdapterView = true;
        mBusRouteId = "";
        mBusRouteId2 = "";
        mBusRouteName = "";
        subwayStationDbIds = new String[]{};
    }

    @Override
    public void initViewModel(MiniViewModel mvm) {
        // Each action is registered under the name the layouts use, receives the caller's values
        // in args and returns null. Most handlers cast mvm.fragment() back to UIDetailStop to
        // reach its fields; a few use the captured fields directly.
        mvm.addAct("back", args -> {
            Router.back(mvm);

            return null;
        }).addAct("home_move", args -> {
            Router.main(mvm);

            return null;
        }).addAct("favorite_stop_click", args -> {
            UIDetailStop uiDetailStop = (UIDetailStop)mvm.fragment();
            DetailStopBinding _bind = uiDetailStop.bind;
            BusStopItem _busStopItem = _bind.getItem();
            Data _data = uiDetailStop.data;
            // getFavoriteId returns -1 when the stop is not a favorite, and otherwise an id that
            // deleteFavorite accepts. The tap therefore toggles: an existing favorite is removed,
            // and a missing one opens the add dialog.
            int cnt = _data.favorite().getFavoriteId(_busStopItem);
            Context context = mvm.fragment().getContext();
            if (cnt != -1) {
                _data.favorite().deleteFavorite(cnt);
                Toast.makeText(context, "즐겨 찾기에서 삭제되었습니다.", Toast.LENGTH_SHORT).show();

                // Setting the same item again and executing the pending bindings makes the
                // header's bound expressions re-evaluate at once, so the favorite state shown
                // follows the deletion.
                _bind.setItem(_busStopItem);
                _bind.executePendingBindings();
            } else {
                uiDetailStop.favoriteEditDialog(_busStopItem);
            }

            return null;
        }).addAct("favorite_bus_stop_click", args -> {
            UIDetailStop uiDetailStop = (UIDetailStop)mvm.fragment();
            Data _data = uiDetailStop.data;
            Context context = mvm.fragment().getContext();
            RelatedRouteAdapter _adapter = uiDetailStop.adapter;
            // args[0] is the row's FavoriteAndHistoryItem, which RelatedRouteHolder.setItem builds
            // with type 2 and binds as item2.
            FavoriteAndHistoryItem _item = (FavoriteAndHistoryItem) args[0];
            int cnt = _data.favorite().getFavoriteId(_item);
            if (cnt != -1) {
                _data.favorite().deleteFavorite(cnt);
                Toast.makeText(context, "즐겨 찾기에서 삭제되었습니다.", Toast.LENGTH_SHORT).show();

                // The handler does not know which row changed, so the whole list is rebound.
                _adapter.notifyDataSetChanged();
            } else {
                uiDetailStop.favoriteEditDialog(_item);
            }

            return null;
        }).addAct("home_add", args -> {
            data.sendGAEvent("Info", "홈화면추가_정류장");

            BusStopItem _busStopItem = ((UIDetailStop)mvm.fragment()).bind.getItem();

            // The shortcut item is built with type 1 and the stop name as its nickname. Route rows
            // use type 2 instead.
            FavoriteAndHistoryItem fvItem = new FavoriteAndHistoryItem();
            fvItem.busStopItem = _busStopItem;
            fvItem.nickName = _busStopItem.name;
            fvItem.type = 1;
            App.shortcutCreate(mvm.fragment().getContext(), fvItem);

            return null;
        }).addAct("open_map", args -> {
            data.sendGAEvent("지도_정류장", "지도_정류장");

            UIDetailStop uiDetailStop = (UIDetailStop)mvm.fragment();
            BusStopItem _busStopItem = uiDetailStop.bind.getItem();
            // The stop location is recorded before the coordinate check. A stop with either
            // coordinate equal to 0 is still recorded but does not open the nearby map.
            uiDetailStop.data.bus().setBusStopLocation(_busStopItem.localInfoId, _busStopItem);
            if (_busStopItem.locationX != 0 && _busStopItem.locationY != 0) {
                Router.nearSearch(mvm, _busStopItem);
            }

            return null;
        }).addAct("open_subway", args -> {
            Activity act = mvm.fragment().getLifecycleActivity();
            // A detached fragment has no activity, so the tap is ignored.
            if(act == null) return null;

            // A null launch intent means the target package is not installed. In that case a
            // dialog offers to open its market page, and nothing else happens.
            final Intent intent = act.getPackageManager().getLaunchIntentForPackage("galtaRen.SmarterSubway");
            if(intent == null) {
                final UIDialog dialog = App.getBasicDialog(mvm.fragment().getLifecycleActivity(), "", "지하철종결자 앱 설치 페이지로 이동합니다.\n설치하시겠습니까?", "취소");
                dialog.getPositiveButton("확인").setOnClickListener(view -> {
                    dialog.dismiss();
                    IntentHelper.goMarket(act, "galtaRen.SmarterSubway");
                });
                dialog.show();
                return null;
            }

            // The deep link is used only when the first id contains an underscore. For example,
            // "11_123" gives regionCode=11 and dbId=123. Without such an id, the installed app is
            // started through its launch intent in a new task.
            if(subwayStationDbIds != null && subwayStationDbIds.length > 0 && subwayStationDbIds[0].contains("_")) {
                String schemeUrl = String.format("smartersubway://open/station?regionCode=%s&dbId=%s",
                        subwayStationDbIds[0].split("_")[0],
                        subwayStationDbIds[0].split("_")[1]);
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(schemeUrl)));
            }
            else {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                act.startActivity(intent);
            }

            return null;
        }).addAct("share", args -> {
            new KakaoLinkHelper().shareStopInfo(getContext(), bind.getItem());

            return null;
        }).addAct("row_alarm", args -> {
            // The alarm screen receives the second argument. The first argument is not used here.
            Router.rideAlarm(mvm, (FavoriteAndHistoryItem)args[1]);

            return null;
        }).addAct("open_route_detail", args -> {
            // Any exception thrown while routing is caught and ignored, so the tap then has no
            // effect.
            try {
                data.sendGAEvent("Info", "운행정보_정류장");

                UIDetailStop uiDetailStop = (UIDetailStop) mvm.fragment();
                // The route is stored in App and also passed to the route screen, together with
                // the stop's apiId and arsId.
                App.setBusRouteItem((BusRouteItem) args[0]);
                Router.detailRoute(uiDetailStop.getLifecycleActivity(), (BusRouteItem) args[0], mBusStopItem.apiId, mBusStopItem.arsId);
            }
            catch (Exception e) {
            }

            return null;
        }).addAct("reload", args -> {
            // reload marks every row as loading before calling pauseAndResume on the bus data. A
            // failure in either step is swallowed.
            UIDetailStop uiDetailStop = (UIDetailStop) mvm.fragment();
            try {
                if (uiDetailStop.adapter != null) {
                    uiDetailStop.adapter.reload();
                }
                uiDetailStop.data.bus().pauseAndResume();
            }
            catch (Exception e) {
            }

            return null;
        }).addAct("top_click", args -> {
            // Scrolls the route list back to its first row, as the footer's top button does.
            if (bind.relatedRouteList != null) { bind.relatedRouteList.scrollToPosition(0); }

            return null;
        });
    }

    /**
     * Returns null, after routing back, when no stop can be found. Otherwise it returns the
     * inflated layout with the adapter attached and the data callback registered.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Common.clearConnection();

        data = Data.instance(getContext());
        MiniViewModel mvm = viewModel();

        ////////////////////////////////////////////
        // 1. 데이터 복원/검증(Validate)
        ////////////////////////////////////////////
        mBusStopItem = (BusStopItem) mvm.arg(0);
        // The stop is looked up in order: the view-model argument first, then the bundle written
        // by onSaveInstanceState, then the item held by App.
        if(mBusStopItem == null && savedInstanceState != null) {
            mBusStopItem = (BusStopItem) savedInstanceState.getSerializable("busStopItem");
        }

        if(mBusStopItem == null) {
            mBusStopItem = App.getBusStopItem();
        }

        if(mBusStopItem == null) {
            // No stop was found by any source, so the screen closes instead of inflating an empty
            // layout.
            Router.back(mvm);

            return null;
        }

        ////////////////////////////////////////////
        // 2. UI 생성
        ////////////////////////////////////////////
        App.setIsDuplicateRoute(false);

        bind = DataBindingUtil.inflate(inflater, R.layout.detail_stop, container, false);
        // The values 0 and 8 match View.VISIBLE and View.GONE, so the alarm button is shown and
        // the select button is hidden.
        mvm.prop("alarm_btn_visible", 0).prop("select_btn_visible", 8);
        bind.setV(mvm);
        bind.setData(data);

        App.clearTempRouteApiId();

        // These copies may be null if the stop carries none. getRowBackground checks mBusRouteId
        // for null before comparing.
        mBusRouteId = mBusStopItem.tempId;
        mBusRouteId2 = mBusStopItem.tempId2;
        mBusRouteName = mBusStopItem.tmpString;
        // A failure in the subway lookup is ignored, and subwayStationDbIds then keeps its earlier
        // value. The subway list is filled only when the stop has none yet.
        try {
            subwayStationDbIds = data.bus().getSubwayStationDbId(mBusStopItem);
            if(mBusStopItem.subway == null || mBusStopItem.subway.length == 0) {
                data.bus().setBusStopItemSubway(mBusStopItem);
            }
        }
        catch (Exception e) {}

        // The flags are reset on every view creation, so a recreated view goes through its
        // first-render steps again.
        isFirst = true;
        isFirstAdapterView = true;
        isFirstBusTypeSet = true;

        bind.setItem(mBusStopItem);
        // The route_top view starts hidden. The scroll listener below shows it once the list has
        // moved past its first row.
        bind.getRoot().findViewById(R.id.route_top).setVisibility(View.GONE);

        // The saved sort type is used both as the spinner position and as the adapter's comparator
        // key: 0 sorts by arrival, 2 by bus type and then arrival, and any other value by route
        // name.
        int routeSortType = Setting.getRouteSortType(data.getContext());
        adapter = new RelatedRouteAdapter(mBusStopItem, mvm, data, this, routeSortType);
        bind.relatedRouteList.setAdapter(adapter);
        bind.relatedRouteList.setLayoutManager(new GridLayoutManager(getContext(), 1));

        ArrayAdapter<CharSequence> sortTypeAdapter = ArrayAdapter.createFromResource(getLifecycleActivity(), R.array.StopListSortType, R.layout.spinner_dropdown_item2);
        bind.arriveInfoRoot.sortTypeSpinner.setAdapter(sortTypeAdapter);
        // The listener is attached after this call. A later callback for the same position is a
        // no-op, because setSortType ignores an unchanged value.
        bind.arriveInfoRoot.sortTypeSpinner.setSelection(routeSortType, false);
        bind.arriveInfoRoot.sortTypeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // The adapter re-sorts its saved unsorted list only when the position differs from
                // its current sort type.
                adapter.setSortType(i);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) { }
        });

        bind.appBarLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> {
            // The bus-type icons are shown only when the app bar is fully collapsed, that is, when
            // the absolute offset equals the total scroll range.
            bind.arriveInfoRoot.busTypeImgLayout.setVisibility(Math.abs(verticalOffset) == bind.appBarLayout.getTotalScrollRange() ? View.VISIBLE : View.GONE);
        });

        bind.relatedRouteList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The cast holds because GridLayoutManager extends LinearLayoutManager.
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                if(layoutManager != null) {
                    // A first fully visible position above 0 means the list has scrolled, so the
                    // top shortcut is shown. At position 0, or when nothing is fully visible (-1),
                    // it is hidden.
                    if(layoutManager.findFirstCompletelyVisibleItemPosition() > 0) {
                        bind.getRoot().findViewById(R.id.route_top).setVisibility(View.VISIBLE);
                    } else {
                        bind.getRoot().findViewById(R.id.route_top).setVisibility(View.GONE);
                    }
                }
            }
        });

        ////////////////////////////////////////////
        // 3. 데이터 교류
        ////////////////////////////////////////////
        this.render();

        ////////////////////////////////////////////
        // 4. UI 시작
        ////////////////////////////////////////////

        return bind.getRoot();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);

        // Stored under the key that onCreateView reads back when the view-model argument is
        // missing.
        outState.putSerializable("busStopItem", mBusStopItem);
    }

    @Override
    public void onResume() {
        // Guarded because data is assigned only once onCreateView runs.
        if(data != null) {
            data.resume();
        }

        UIAd.getInstance().onResume();

        super.onResume();
    }

    @Override
    public void onPause() {
        if(data != null) {
            data.pause();
        }

        super.onPause();
    }

    @Override
    public void onDestroyView() {
        // Open dialogs are closed before the data is destroyed.
        UIDialog.closeAll();

        if(data != null) {
            data.destroy();
        }

        super.onDestroyView();
    }

    /**
     * Opens the add-favorite dialog for the stop, prefilled with its ars text and name and with
     * colour "1"; the type row is hidden. On confirm, it adds the favorite with the edited text
     * and colour, shows a toast and rebinds the header so the new state appears.
     */
    public void favoriteEditDialog(BusStopItem busStopItem) {
        data.bus().sendBusStopLocationData(busStopItem.localInfoId, busStopItem._id);
        UIFavoriteDialog fd = new UIFavoriteDialog(getLifecycleActivity());
        fd.busTextSet(busStopItem.getArsIdText());
        fd.busNumSet("정류장명", busStopItem.name);
        fd.typeSet("", null, View.GONE);
        fd.colorSet("1");
        fd.editEndSet(() -> {
            data.favorite().addFavorite(busStopItem, fd.busTextGet(), fd.colorGet());
            Toast.makeText(getLifecycleActivity(), "즐겨 찾기에 추가되었습니다.", Toast.LENGTH_SHORT).show();

            bind.setItem(busStopItem);
            bind.executePendingBindings();

            App.sendBusStopLocationData(busStopItem);
        });
        fd.addShow(data);
    }

    /**
     * Opens the add-favorite dialog for a route at this stop. The type row is hidden when the
     * item's type is 1. Route rows arrive with type 2, so they show the bus-type name and icon. On
     * confirm, it adds the favorite and rebinds the list.
     */
    public void favoriteEditDialog(FavoriteAndHistoryItem localItem) {
        UIFavoriteDialog fd = new UIFavoriteDialog(getLifecycleActivity());
        fd.busTextSet(localItem.busStopItem.name);
        fd.busNumSet("노선번호", localItem.busRouteItem.busRouteName);
        fd.typeSet(data.bus().getBusTypeName(localItem.busRouteItem.busType), localItem.busRouteItem.getBusTypeRoundImg(data), localItem.type == 1? View.GONE : View.VISIBLE);
        fd.colorSet("1");
        fd.editEndSet(() -> {
            data.favorite().addFavorite(localItem, fd.busTextGet(), fd.colorGet());
            Toast.makeText(getLifecycleActivity(), "즐겨 찾기에 추가되었습니다.", Toast.LENGTH_SHORT).show();
            adapter.notifyDataSetChanged();
            App.sendBusStopLocationData(localItem.busStopItem);
        });
        fd.addShow(data);
    }

    /**
     * Returns the highlighted border drawable for the route whose api id equals mBusRouteId, and
     * the plain border for every other route. Any exception during the comparison also falls back
     * to the plain border.
     */
    public Drawable getRowBackground(BusRouteItem item) {
        Context context = data.getContext();
        int resourceId;
        try {
            String busRouteApiId = item.busRouteApiId;
            // A null mBusRouteId, or one that differs from the route's id, selects the plain
            // border.
            if (mBusRouteId != null && mBusRouteId.equals(busRouteApiId)) {
                resourceId = context.getResources().getIdentifier("@drawable/bs_border_bottom_fff9ec", "drawable", context.getPackageName());
            } else {
                resourceId = context.getResources().getIdentifier("@drawable/bs_border_bottom_dee2e9", "drawable", context.getPackageName());
            }
        }
        catch (Exception e) {
            resourceId = context.getResources().getIdentifier("@drawable/bs_border_bottom_dee2e9", "drawable", context.getPackageName());
        }
        return context.getResources().getDrawable(resourceId);
    }

    /**
     * Keeps the list as it arrived (originList) and a sorted copy (list), plus one footer row
     * after the last route. loadingList holds a per-row loading flag, in step with the sorted
     * list.
     */
    private static class RelatedRouteAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private MiniViewModel vm;
        private Data data;
        private UIDetailStop uiDetailStop;
        /**
         * list is null until the first render. Until then getItemCount is 1, and the only row is
         * the footer.
         */
        private ArrayList<BusRouteItem> list, originList;
        private BusStopItem busStopItem;
        private int sortType;
        /**
         * loadingList is indexed like list. render fills it from each item's isLoading, and reload
         * sets every entry to true.
         */
        private List<Boolean> loadingList = new ArrayList<>();
        /**
         * The footer type is 2. Every other position uses the route type 0.
         */
        private final int VIEW_TYPE_ROUTE = 0, VIEW_TYPE_FOOTER = 2;

        private RelatedRouteAdapter(BusStopItem bsi, final MiniViewModel mvm, final Data data, UIDetailStop uiDetailStop, int sortType) {
            this.busStopItem = bsi;
            this.vm = mvm;
            this.data = data;
            this.uiDetailStop = uiDetailStop;
            this.sortType = sortType;
        }

        void setSortType(int sortType) {
            if(this.sortType != sortType) {
                this.sortType = sortType;
                // Re-sorts the unsorted copy with the new order. If no data has arrived yet,
                // render returns at once, but the new sortType is still used by the next render.
                render(this.originList);
            }
        }

        /**
         * A null list is ignored. Otherwise the incoming list is copied twice: one copy is kept
         * unsorted for later re-sorting, and the other is sorted and bound. The loading flags are
         * then taken from the sorted order.
         */
        public void render(ArrayList<BusRouteItem> aList) {
            if(aList == null) return;

            // 원본 리스트 생성
            originList = new ArrayList<>(aList);
            // 리스트 정렬
            ArrayList<BusRouteItem> bufferList = new ArrayList<>(aList);
            // Collections.sort is stable, so routes the comparator rates as equal keep their
            // arrival order.
            Collections.sort(bufferList, getComparator(sortType));
            list = bufferList;
            // 로딩리스트 생성
            loadingList.clear();
            for(int i=0; i<list.size(); i++) {
                loadingList.add(list.get(i).isLoading);
            }

            this.notifyDataSetChanged();
        }

        /**
         * Type 0 orders by arrival. Type 2 first orders by ascending busType and then by the same
         * arrival rules. Any other type orders by route name only.
         */
        private Comparator<BusRouteItem> getComparator(int sortType) {
            if(sortType == 0) {
                return (u, t) -> {
                    int order = 0;
                    // A route with an empty first arrival time sorts after every route that has
                    // one. Two routes with empty times are ordered by name.
                    boolean before = TextUtils.isEmpty(u.getArrive1Time());
                    boolean after = TextUtils.isEmpty(t.getArrive1Time());

                    if(before && after) {
                        order = u.busRouteName.compareTo(t.busRouteName);
                    }
                    else if(before) {
                        order = 1;
                    }
                    else if(after) {
                        order = -1;
                    }
                    else {
                        // Routes with different first-arrival states are ordered by ascending
                        // state value. Within one state, state 1 compares rounded minutes, state 2
                        // compares the remainSecond values described below, and other states
                        // compare names.
                        if(u.arriveInfo.get(0).state == t.arriveInfo.get(0).state) {
                            if(u.arriveInfo.get(0).state == 1) {
                                // remaining minutes rounded up past 30 seconds
                                int uRemainMin = u.arriveInfo.get(0).remainSecond > 30 ? u.arriveInfo.get(0).remainMin + 1 : u.arriveInfo.get(0).remainMin;
                                // For example, remainMin 3 with remainSecond 45 becomes 4, and
                                // remainMin 4 with remainSecond 10 stays 4. The two compare as
                                // equal and keep their earlier order.
                                int tRemainMin = t.arriveInfo.get(0).remainSecond > 30 ? t.arriveInfo.get(0).remainMin + 1 : t.arriveInfo.get(0).remainMin;

                                order = uRemainMin - tRemainMin;
                            }
                            else if(u.arriveInfo.get(0).state == 2) {
                                // If both routes have remainSecond -9999, they compare by
                                // remainMin*60 + remainStop. For example, 2 and 3 give 123, and 1
                                // and 10 give 70, so the second route comes first. If only one has
                                // -9999, that one goes last. If neither has it, order stays 0.
                                if(u.arriveInfo.get(0).remainSecond == -9999 && t.arriveInfo.get(0).remainSecond == -9999) {
                                    order = (u.arriveInfo.get(0).remainMin * 60 + u.arriveInfo.get(0).remainStop) -
                                            (t.arriveInfo.get(0).remainMin * 60 + t.arriveInfo.get(0).remainStop);
                                }
                                else if(u.arriveInfo.get(0).remainSecond == -9999) {
                                    order = 1;
                                }
                                else if(t.arriveInfo.get(0).remainSecond == -9999) {
                                    order = -1;
                                }
                            }
                            else {
                                order = u.busRouteName.compareTo(t.busRouteName);
                            }
                        }
                        else {
                            order = u.arriveInfo.get(0).state - t.arriveInfo.get(0).state;
                        }
                    }

                    return order;
                };
            }
            else if(sortType == 2) {
                // Bus types differ: the lower busType comes first, whatever the arrival times.
                return (u, t) -> {
                    if (u.busType != t.busType) {
                        return u.busType - t.busType;
                    }

                    int order = 0;
                    boolean before = TextUtils.isEmpty(u.getArrive1Time());
                    boolean after = TextUtils.isEmpty(t.getArrive1Time());

                    if(before && after) {
                        order = u.busRouteName.compareTo(t.busRouteName);
                    }
                    else if(before) {
                        order = 1;
                    }
                    else if(after) {
                        order = -1;
                    }
                    else {
                        // Unlike type 0, routes that share a state other than 1 or 2 are not
                        // ordered by name here. They compare as equal and keep their incoming
                        // order.
                        if(u.arriveInfo.get(0).state == t.arriveInfo.get(0).state) {
                            if(u.arriveInfo.get(0).state == 1) {
                                // remaining minutes rounded up past 30 seconds
                                int uRemainMin = u.arriveInfo.get(0).remainSecond > 30 ? u.arriveInfo.get(0).remainMin + 1 : u.arriveInfo.get(0).remainMin;
                                int tRemainMin = t.arriveInfo.get(0).remainSecond > 30 ? t.arriveInfo.get(0).remainMin + 1 : t.arriveInfo.get(0).remainMin;

                                order = uRemainMin - tRemainMin;
                            }
                            else if(u.arriveInfo.get(0).state == 2) {
                                if(u.arriveInfo.get(0).remainSecond == -9999 && t.arriveInfo.get(0).remainSecond == -9999) {
                                    order = (u.arriveInfo.get(0).remainMin * 60 + u.arriveInfo.get(0).remainStop) -
                                            (t.arriveInfo.get(0).remainMin * 60 + t.arriveInfo.get(0).remainStop);
                                }
                                else if(u.arriveInfo.get(0).remainSecond == -9999) {
                                    order = 1;
                                }
                                else if(t.arriveInfo.get(0).remainSecond == -9999) {
                                    order = -1;
                                }
                            }
                        }
                        else {
                            order = u.arriveInfo.get(0).state - t.arriveInfo.get(0).state;
                        }
                    }

                    return order;
                };
            }
            else {
                // String.compareTo is lexicographic, so for example "100" sorts before "20".
                return (u, t) -> u.busRouteName.compareTo(t.busRouteName);
            }
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // The footer row is inflated without data binding. Its buttons call back into the
            // fragment.
            if(viewType == VIEW_TYPE_FOOTER) {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.detail_bottom_stop, parent, false);
                return new FooterHolder(view, uiDetailStop);
            }
            else {
                DetailStopRowBinding bind = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.detail_stop_row, parent, false);
                // Each route row is bound to the shared view model and data, so the row layout can
                // trigger the actions registered in initViewModel.
                bind.setV(vm);
                bind.setData(data);
                return new RelatedRouteHolder(bind);
            }
        }

        @Override
        public int getItemViewType(int position) {
            if(isFooter(position)) {
                return VIEW_TYPE_FOOTER;
            }
            else {
                return VIEW_TYPE_ROUTE;
            }
        }

        boolean isFooter(int position) {
            // The last position is the footer. With a null list, position 0 is the footer.
            return position == getItemCount() - 1;
        }

        /**
         * Every row is marked as loading until the next render replaces the flags with the items'
         * own isLoading values.
         */
        public void reload() {
            loadingList.clear();
            for(int i=0; i<list.size(); i++) {
                loadingList.add(true);
            }
            notifyDataSetChanged();
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // Footer rows need no binding here, because their buttons are wired in the
            // FooterHolder constructor.
            if (holder.getItemViewType() == VIEW_TYPE_ROUTE) {
                // 8 hides the network error and 0 shows it, matching View.GONE and View.VISIBLE.
                // It is set again each time a route row is bound.
                vm.prop("network_error_visible", BS.internetIsOn(vm.fragment().getContext()) ? 8 : 0);

                RelatedRouteHolder _holder = (RelatedRouteHolder) holder;
                _holder.bind.setV(vm);
                // The stored flag is written back onto the item before binding, so the rows show
                // the loading state set by reload until the next render.
                list.get(position).isLoading = loadingList.get(position);
                _holder.setItem(list.get(position), busStopItem, (UIDetailStop) vm.fragment());
            }
        }

        @Override
        public int getItemCount() {
            // One extra slot is counted for the footer.
            return list != null ? list.size() + 1 : 1;
        }
    }

    private static class RelatedRouteHolder extends RecyclerView.ViewHolder {
        private final DetailStopRowBinding bind;

        RelatedRouteHolder(DetailStopRowBinding bind) {
            super(bind.getRoot());
            this.bind = bind;
        }

        /**
         * A new favorite item of type 2 is built for each bind. It pairs this stop with the route,
         * using the stop name as nickName (or "" when it is missing) and the route name as
         * nickName2, so the row's favorite and alarm actions receive both.
         */
        public void setItem(BusRouteItem item, BusStopItem busStopItem, UIDetailStop uiDetailStop) {
            FavoriteAndHistoryItem fvItem = new FavoriteAndHistoryItem();
            fvItem.busStopItem = busStopItem;
            fvItem.busRouteItem = item;
            fvItem.nickName = (busStopItem != null && busStopItem.name != null && busStopItem.name.length() > 0)? busStopItem.name : "";
            fvItem.nickName2 = item.busRouteName;
            fvItem.type = 2;
            bind.setItem(item);
            bind.setItem2(fvItem);
            // The row binding also receives the fragment as parent, so row expressions can reach
            // its public methods.
            bind.setParent(uiDetailStop);
            bind.executePendingBindings();
        }
    }

    private static class FooterHolder extends RecyclerView.ViewHolder {
        public View view;
        Button realtimeInfo, top;

        FooterHolder(View itemView, UIDetailStop uiDetailStop) {
            super(itemView);
            realtimeInfo = itemView.findViewById(R.id.realtime_info);
            realtimeInfo.setOnClickListener(view -> uiDetailStop.realtime_info_click());
            top = itemView.findViewById(R.id.top);
            // INVISIBLE hides the button but keeps its space in the footer layout.
            top.setVisibility(View.INVISIBLE);
            top.setOnClickListener(view -> uiDetailStop.top_click());
        }
    }

    ///////////////////////////////////////////////////////////////////////////////////////
    // MiniFragment Event
    ///////////////////////////////////////////////////////////////////////////////////////
    public void realtime_info_click() {
        // Opens an in-app web view titled with the data-provider page.
        WebViewItem item = new WebViewItem();
        item.title = "정보 제공처";
        item.url = "https://busapp.example/7?category=945752";
        Router.webview(this, item);
    }

    public void top_click() {
        bind.relatedRouteList.scrollToPosition(0);
    }

    ///////////////////////////////////////////////////////////////////////////////////////
    // Function(s)
    ///////////////////////////////////////////////////////////////////////////////////////
    private void render() {
        // startGetRelatedRouteOfBusStop Bottom Render
        data.bus().startGetRelatedRouteOfBusStop((bsi, list) -> {
            // Called by the bus data with the stop and its route list. It sorts the routes into
            // arrival buckets: arrived (state 0), then at most 1, 2, 3, 4 and 5 minutes. The first
            // non-empty bucket becomes the summary title and text, and the list is then passed to
            // the adapter.
            Map<Integer, BusRouteItem> busTypes = new HashMap<>();

            boolean existsArriveInfo = false;
            StringBuilder arrivedBuses          = new StringBuilder();
            StringBuilder arriveOneMinuteBuses  = new StringBuilder();
            StringBuilder arriveTwoMinuteBuses  = new StringBuilder();
            StringBuilder arriveThreeMinuteBuses= new StringBuilder();
            StringBuilder arriveFourMinuteBuses = new StringBuilder();
            StringBuilder arriveFiveMinuteBuses = new StringBuilder();

            // Summary data is gathered only when the list is non-empty and its first item is no
            // longer loading. Otherwise existsArriveInfo stays false.
            if(list.size() > 0 && list.get(0).isLoading == false) {
                for (BusRouteItem item : list) {
                    // At most one route is kept per non-zero bus type, and a later route of the
                    // same type replaces the earlier one. Type 0 is left out of the icon list.
                    if (item.busType != 0) {
                        busTypes.put(item.busType, item);
                    }

                    if (item.getSection1Visibility() == View.GONE) {
                        if(item.arriveInfo != null && item.arriveInfo.size() > 0) {
                            int remainMin = item.arriveInfo.get(0).remainMin;
                            // -1 is mapped to 99999 so that route falls past every minute bucket
                            // and is left out of the summary.
                            remainMin = remainMin == -1 ? 99999 : remainMin;

                            // State 0 routes go only into the arrived bucket. continue skips the
                            // minute buckets for them.
                            if(item.arriveInfo.get(0).state == 0) {
                                // Wrapping the builder in ", " and "," lets a whole name be
                                // matched. For example, "101, 7" becomes ", 101, 7,": "7" finds ",
                                // 7," and is skipped, while "70" does not match and is appended.
                                String str = ", " + arrivedBuses.toString() + ",";
                                if(!str.contains(", " + item.busRouteName + ",")) {
                                    if (arrivedBuses.length() > 0) {
                                        arrivedBuses.append(", ");
                                    }
                                    arrivedBuses.append(item.busRouteName);
                                }
                                continue;
                            }

                            // Any value of 1 or less falls here, including 0.
                            if(remainMin <= 1) {
                                String str = ", " + arriveOneMinuteBuses.toString() + ",";
                                if(!str.contains(", " + item.busRouteName + ",")) {
                                    if (arriveOneMinuteBuses.length() > 0) {
                                        arriveOneMinuteBuses.append(", ");
                                    }
                                    arriveOneMinuteBuses.append(item.busRouteName);
                                }
                            }
                            else if(remainMin <= 2) {
                                String str = ", " + arriveTwoMinuteBuses.toString() + ",";
                                if(!str.contains(", " + item.busRouteName + ",")) {
                                    if (arriveTwoMinuteBuses.length() > 0) {
                                        arriveTwoMinuteBuses.append(", ");
                                    }
                                    arriveTwoMinuteBuses.append(item.busRouteName);
                                }
                            }
                            else if(remainMin <= 3) {
                                String str = ", " + arriveThreeMinuteBuses.toString() + ",";
                                if(!str.contains(", " + item.busRouteName + ",")) {
                                    if (arriveThreeMinuteBuses.length() > 0) {
                                        arriveThreeMinuteBuses.append(", ");
                                    }
                                    arriveThreeMinuteBuses.append(item.busRouteName);
                                }
                            }
                            else if(remainMin <= 4) {
                                String str = ", " + arriveFourMinuteBuses.toString() + ",";
                                if(!str.contains(", " + item.busRouteName + ",")) {
                                    if (arriveFourMinuteBuses.length() > 0) {
                                        arriveFourMinuteBuses.append(", ");
                                    }
                                    arriveFourMinuteBuses.append(item.busRouteName);
                                }
                            }
                            else if(remainMin <= 5) {
                                String str = ", " + arriveFiveMinuteBuses.toString() + ",";
                                if(!str.contains(", " + item.busRouteName + ",")) {
                                    if (arriveFiveMinuteBuses.length() > 0) {
                                        arriveFiveMinuteBuses.append(", ");
                                    }
                                    arriveFiveMinuteBuses.append(item.busRouteName);
                                }
                            }
                        }
                    }
                }

                // Set even when no route lands in any bucket. The summary then shows the fallback
                // text instead of route names.
                existsArriveInfo = true;
            }

            // While the routes are still loading, the list reaches the adapter only on the first
            // callback. Later loading callbacks leave the rows as they are.
            if(existsArriveInfo == false) {
                if(isFirstAdapterView) {
                    isFirstAdapterView = false;
                    adapter.render(list);
                }
            }
            else {
                String arriveTitle;
                String arriveRoutes;

                // The earliest non-empty bucket decides the summary. When every bucket is empty,
                // the title reads as arriving soon and the text reads as none.
                if(arrivedBuses.length() > 0) {
                    arriveTitle = "곧 도착";
                    arriveRoutes = arrivedBuses.toString();
                }
                else if (arriveOneMinuteBuses.length() > 0) {
                    arriveTitle = "1분 후";
                    arriveRoutes = arriveOneMinuteBuses.toString();
                }
                else if (arriveTwoMinuteBuses.length() > 0) {
                    arriveTitle = "2분 후";
                    arriveRoutes = arriveTwoMinuteBuses.toString();
                }
                else if (arriveThreeMinuteBuses.length() > 0) {
                    arriveTitle = "3분 후";
                    arriveRoutes = arriveThreeMinuteBuses.toString();
                }
                else if (arriveFourMinuteBuses.length() > 0) {
                    arriveTitle = "4분 후";
                    arriveRoutes = arriveFourMinuteBuses.toString();
                }
                else if (arriveFiveMinuteBuses.length() > 0) {
                    arriveTitle = "5분 후";
                    arriveRoutes = arriveFiveMinuteBuses.toString();
                }
                else {
                    arriveTitle = "곧 도착";
                    arriveRoutes = "없음";
                }

                bind.setArriveTitle(arriveTitle);
                bind.setArriveRoutes(arriveRoutes);
                // Selecting the view is what a marquee TextView needs in order to scroll long
                // text.
                bind.arriveInfoRoot.arriveRoutesView.setSelected(true);

                // The bus-type icon list is sorted by ascending busType and bound only once, so
                // later callbacks do not reorder the icons.
                if(isFirstBusTypeSet) {
                    ArrayList<BusRouteItem> busTypeList = new ArrayList<>(busTypes.values());
                    Collections.sort(busTypeList, (u, t) -> u.busType - t.busType);
                    bind.setBusTypeList(busTypeList);

                    isFirstBusTypeSet = false;
                }

                // After the first callback with arrival data, every later callback re-renders the
                // adapter, and each re-render re-sorts the list by the current sort type.
                isFirstAdapterView = false;
                adapter.render(list);
            }
        }, bind.getItem());
    }
}
