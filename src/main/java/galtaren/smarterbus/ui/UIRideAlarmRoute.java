/*
 * Lists the stops of one bus route so the user can choose a stop for a ride alarm, split over two
 * direction tabs. onCreateView reads the FavoriteAndHistoryItem and the type text from view model
 * arguments 0 and 1, falling back to saved state, then binds the route and its detail and builds
 * the adapter. Each onResume calls render, which asks data.bus() for the route detail; the
 * adapter's onComplete fills the list and scrolls once toward the stop in alarmOnId. Row actions
 * pass the chosen stop to the parent UIRideAlarm through alarmSet, asking for confirmation first
 * when a stored alarm exists. mDirection is shared between the tab actions and the colour getters.
 */
package galtaren.smarterbus.ui;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talsalio.mini.MiniViewModel;
import com.talsalio.mini.MiniViewModelOwner;

import java.util.ArrayList;

import galtaren.smarterbus.App;
import galtaren.smarterbus.R;
import galtaren.smarterbus.Router;
import galtaren.smarterbus.data.BusData;
import galtaren.smarterbus.data.Data;
import galtaren.smarterbus.data.item.BusRouteDetailItem;
import galtaren.smarterbus.data.item.BusRouteItem;
import galtaren.smarterbus.data.item.BusStopItem;
import galtaren.smarterbus.data.item.FavoriteAndHistoryItem;
import galtaren.smarterbus.data.item.RideOffAlarmItem;
import galtaren.smarterbus.databinding.RideAlarmRouteBinding;
import galtaren.smarterbus.databinding.RideAlarmRouteRowBinding;
import galtaren.smarterbus.service.RideOffAlarmService;

/**
 * 정류장 변경 상세
 */
public class UIRideAlarmRoute extends Fragment implements MiniViewModelOwner {
    /**
     * Screen binding; the view model actions reach it through the fragment from vm.fragment()
     * rather than through this instance.
     */
    private RideAlarmRouteBinding bind;
    private Activity context;
    private Data data;
    private MiniViewModel vm;
    private FavoriteAndHistoryItem favoriteAndHistoryItem;
    /**
     * Alarm kind text from view model argument 1 or the saved "type" key; it is put into dialog
     * and prompt messages, and the adapter compares it with "승차" to choose which row button shows.
     */
    private String mType;
    private BusRouteItem mBusRouteItem;
    private AlarmRouteAdapter alarmRouteAdapter;
    /**
     * 0 selects the first direction tab and 1 the second; the colour getters read it, so the tab
     * actions rebind parent after changing it.
     */
    private int mDirection = 0;
    /**
     * Row height in pixels, set in onCreateView from R.dimen.route_detail_row_height and used to
     * shift scrolls so a row lands near the list's vertical middle.
     */
    private int VERTICAL_CENTER_OFFSET = 0;
    private LinearLayoutManager layoutManager;

    {
        // Instance initializer, so lifecycle() runs for every new fragment before onCreateView.
        lifecycle();
    }

    @Override
    public void initViewModel(final MiniViewModel vm) {
        // The actions use vm.fragment() instead of this, so they act on the fragment the view
        // model currently belongs to.
        vm.prop("title", "알림 설정")
                .addAct("back", (args) -> {
                    Router.Navigation.goBack(vm);
                    return null;
                })
                .addAct("row_select", (args) -> {
                    ((UIRideAlarmRoute) vm.fragment()).alarmSet(((FavoriteAndHistoryItem) args[0]), false);
                    return null;
                })
                .addAct("row_alarm", (args) -> {
                    UIRideAlarmRoute fragment = (UIRideAlarmRoute) vm.fragment();
                    // The stored alarm is reloaded on every tap, so the comparison below uses the
                    // current state.
                    RideOffAlarmItem rideOffAlarmItem = RideOffAlarmService.itemLoad(getContext());
                    FavoriteAndHistoryItem alarmItem = rideOffAlarmItem != null ? rideOffAlarmItem.getFavoriteAndHistoryItem() : null;
                    final FavoriteAndHistoryItem item = (FavoriteAndHistoryItem) args[0];
                    if (item == null) {
                        return null;
                    }
                    // A tap counts as the running alarm only when both the stop apiId and the
                    // busRouteApiId match; the same stop on another route is treated as a new
                    // alarm.
                    boolean isTouchAlarm = rideOffAlarmItem != null && alarmItem != null && alarmItem.busStopItem.apiId.equals(item.busStopItem.apiId) &&
                            alarmItem.busRouteItem.busRouteApiId.equals(item.busRouteItem.busRouteApiId);
                    if (isTouchAlarm) {
                        UIDialog dialog = App.getBasicDialog(context, "", mType + " 알람을 종료하시겠습니까?", "취소");
                        dialog.getPositiveButton("확인").setOnClickListener(view -> {
                            // A null item makes alarmSet send a null stop to the parent, which
                            // ends the running alarm.
                            fragment.alarmSet(null, true);
                            dialog.dismiss();
                        });
                        dialog.show();
                    } else {
                        // A different alarm is running, so the user must confirm before it is
                        // replaced.
                        if (rideOffAlarmItem != null && alarmItem != null) {
                            UIDialog dialog = App.getBasicDialog(context, "", "작동중인 " + mType + " 알람이 있습니다.\n기존 알람을 종료하고\n새로운 알람을 설정하겠습니까?", "취소");
                            dialog.getPositiveButton("확인").setOnClickListener(view -> {
                                fragment.alarmSet(item, true);
                                dialog.dismiss();
                            });
                            dialog.show();
                        } else {
                            // No stored alarm exists, so the alarm is set directly without a
                            // dialog.
                            fragment.alarmSet(item, true);
                        }
                    }
                    return null;
                })
                .addAct("tab_direction1_click", (args) -> {
                    final UIRideAlarmRoute fragment = (UIRideAlarmRoute) vm.fragment();
                    fragment.mDirection = 0;
                    // Rebinding parent makes the binding read the tab colours again for the new
                    // mDirection; executePendingBindings applies them at once.
                    fragment.bind.setParent(fragment);
                    fragment.bind.executePendingBindings();
                    fragment.bind.rideAlarmList.scrollToPosition(0);
                    return null;
                })
                .addAct("tab_direction2_click", (args) -> {
                    final UIRideAlarmRoute fragment = (UIRideAlarmRoute) vm.fragment();
                    fragment.mDirection = 1;
                    fragment.bind.setParent(fragment);
                    fragment.bind.executePendingBindings();

                    BusRouteDetailItem detail = fragment.bind.getDetail();
                    if (detail == null) {
                        return null;
                    }
                    // turnStopIdx is used as the list position where the second direction begins.
                    // Example: list height 1000 px and row height 120 px give an offset of 500 -
                    // 120 = 380, so the turn stop sits 380 px below the top.
                    int scrollPosition = detail.turnStopIdx;
                    int scrollOffset = (int) (fragment.bind.rideAlarmList.getHeight() * 0.5) - fragment.VERTICAL_CENTER_OFFSET;
                    fragment.layoutManager.scrollToPositionWithOffset(scrollPosition, scrollOffset);
                    return null;
                })
        ;
    }

    /**
     * Does nothing unless the parent fragment is a UIRideAlarm; a null item becomes a null stop.
     */
    private void alarmSet(FavoriteAndHistoryItem item, boolean isTurnTracking) {
        Fragment pF = getParentFragment();
        if (pF instanceof UIRideAlarm) {
            ((UIRideAlarm) pF).changeStop(item == null ? null : item.busStopItem, isTurnTracking);
        }
    }

    /**
     * 1 방면 텍스트 색상 반환
     *
     * @return 1 방면 텍스트 색상
     */
    public int getDirection1Color() {
        // The active tab gets bs_gray3 and the other gets bs_gray_aaa.
        return getResources().getColor(mDirection == 0 ? R.color.bs_gray3 : R.color.bs_gray_aaa);
    }

    /**
     * 2 방면 텍스트 색상 반환
     *
     * @return 2 방면 텍스트 색상
     */
    public int getDirection2Color() {
        return getResources().getColor(mDirection == 1 ? R.color.bs_gray3 : R.color
                .bs_gray_aaa);
    }

    /**
     * 알림 설정 여부에 따른 배경 색상 반환
     *
     * @param apiId 선택 된 apiId
     * @return 색상 코드
     */
    public int getRowBackgroundColor(String apiId) {
        // Highlights the row whose apiId equals the adapter's alarmOnId; alarmOnId starts as "",
        // so no row is highlighted until it is set. apiId must be non-null and the adapter must
        // exist.
        return getResources().getColor(apiId.equals(alarmRouteAdapter.alarmOnId) ? R.color.bs_actionbar_bg : R
                .color.bs_white);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        context = getActivity();
        // Data is built from the application context rather than the activity.
        data = Data.instance(getContext().getApplicationContext());
        vm = viewModel();
        bind = DataBindingUtil.inflate(inflater, R.layout.ride_alarm_route, container, false);
        bind.setData(data);
        // View model arguments take priority; saved state is read only when an argument is null.
        mType = (String) vm.arg(1);
        if (mType == null && savedInstanceState != null) {
            mType = savedInstanceState.getString("type");
        }
        // Any failure here, such as a null item, leaves the adapter null; render then skips the
        // adapter while onResume still runs.
        try {
            favoriteAndHistoryItem = (FavoriteAndHistoryItem) vm.arg(0);
            if (favoriteAndHistoryItem == null && savedInstanceState != null) {
                favoriteAndHistoryItem = (FavoriteAndHistoryItem) savedInstanceState.getSerializable("item");
            }
            mBusRouteItem = favoriteAndHistoryItem.busRouteItem;
            bind.setItem(mBusRouteItem);
            BusRouteDetailItem routeDetail = null;
            try {
                // If fetching the detail fails, detail stays null and the second tab action
                // returns without scrolling.
                routeDetail = data.bus().getRouteDetail(mBusRouteItem);
            } catch (Exception e) {
                // 작업을 진행 할 수 없음
            }
            bind.setDetail(routeDetail);
            bind.setParent(this);
            vm.prop("route_direction1", data.bus().getTerminusName(mBusRouteItem.startStop) + " 방면")
                    .prop("direction2Name", data.bus().getTerminusName(mBusRouteItem.endStop) + " 방면")
                    .prop("select_msg", "아래에서 " + mType + " 정류장을 선택해주세요.")
                    .prop("select_visibility", favoriteAndHistoryItem.type == 2 ? View.GONE : View.VISIBLE);
            alarmRouteAdapter = new AlarmRouteAdapter(vm, data, mType);
            RideOffAlarmItem rideOffAlarmItem = RideOffAlarmService.itemLoad(context);
            if (rideOffAlarmItem != null) {
                // On a match of the stored alarm's stop id and route id with this route, alarmOnId
                // takes the route's busStopApiId, which rows compare with each stop's apiId.
                if (rideOffAlarmItem.getFavoriteAndHistoryItem().busRouteItem.busStopApiId.equals(mBusRouteItem.busStopApiId) &&
                        rideOffAlarmItem.getFavoriteAndHistoryItem().busRouteItem.busRouteApiId.equals(mBusRouteItem.busRouteApiId)) {
                    alarmRouteAdapter.alarmOnId = mBusRouteItem.busStopApiId;
                }
            }
            // Must be set before onComplete runs, because its first scroll uses this value.
            VERTICAL_CENTER_OFFSET = getResources().getDimensionPixelSize(R.dimen.route_detail_row_height);
            bind.rideAlarmList.setAdapter(alarmRouteAdapter);
            layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
            bind.rideAlarmList.setLayoutManager(layoutManager);
            bind.setV(vm);
        } catch (Exception e) {
            // 정보를 읽어 들일 수 없다면 처리 하지 않음
        }
        return bind.getRoot();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved so a recreated fragment can rebuild itself when the view model arguments are null.
        outState.putSerializable("item", favoriteAndHistoryItem);
        outState.putString("type", mType);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (data != null) {
            data.resume();
            // render runs on every resume, so the route detail is requested again whenever the
            // screen returns.
            render();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (data != null) {
            data.pause();
        }
    }

    @Override
    public void onDestroyView() {
        if (data != null) {
            data.destroy();
        }

        // 열려 있는 다이어로그가 있다면 종료
        UIDialog.closeAll();

        super.onDestroyView();
    }

    /**
     * 노선 정류장 리스트 조회 시작
     */
    private void render() {
        // Pending binding changes are applied before the adapter starts its request.
        bind.executePendingBindings();
        if (alarmRouteAdapter != null) {
            alarmRouteAdapter.render();
        }
    }

    /**
     * Fills the stop list from route detail results; list stays null, and getItemCount returns 0,
     * until onComplete arrives.
     */
    class AlarmRouteAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements BusData.GetRouteDetailListener {
        protected Data data;
        protected MiniViewModel vm;
        private ArrayList<BusStopItem> list;
        private String type;
        String alarmOnId = "";
        /**
         * Set on the first onComplete and never cleared, so later results, such as those after
         * each resume, only refresh the rows.
         */
        private boolean isInitScroll = false;


        /**
         * 생성자
         *
         * @param viewModel MiniViewModel
         * @param data      Data
         */
        AlarmRouteAdapter(final MiniViewModel viewModel, final Data data, String type) {
            this.vm = viewModel;
            this.data = data;
            this.type = type;
        }

        /**
         * 최초 레이아웃 초기화
         *
         * @param parent   기준 레이아웃
         * @param viewType 뷰 타입 (사용하지 않음)
         * @return 뷰홀더 리턴
         */
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            RideAlarmRouteRowBinding bind = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.ride_alarm_route_row, parent, false);
            bind.setV(vm);
            bind.setData(data);
            return new AlarmRouteHolder(bind);
        }

        /**
         * 각 아이템 레이아웃 설정
         *
         * @param holder   지정된 뷰홀더
         * @param position 위치
         */
        @Override
        public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
            BusStopItem item = list.get(position);

            // First row gets lineType 0, last gets 2 and the rest get 1; a single stop gets 0
            // because the first check wins. Example: five stops give 0, 1, 1, 1, 2.
            if (position == 0) {
                item.lineType = 0;
            } else {
                if (position == list.size() - 1) {
                    item.lineType = 2;
                } else {
                    item.lineType = 1;
                }
            }

            // These props are on the shared view model, so all rows get the same values: "승차"
            // shows the select button and hides the alarm button.
            vm.prop("alarm_btn_visible", "승차".equals(type) ? View.GONE : View.VISIBLE);
            vm.prop("select_btn_visible", "승차".equals(type) ? View.VISIBLE : View.GONE);

            boolean isAlarmOn = alarmOnId != null && alarmOnId.equals(item.apiId);

            AlarmRouteHolder h = (AlarmRouteHolder) holder;
            h.bind.alaramBtn.setImageResource(isAlarmOn ? R.drawable.ic_alarm_pressed : R.drawable.ic_alarm_normal);

            // The fragment is passed as the row's parent so the row can call the colour getters.
            h.setItem(item, mBusRouteItem, (UIRideAlarmRoute) vm.fragment());
        }

        /**
         * @return 리스트 사이즈
         */
        @Override
        public int getItemCount() {
            return list == null ? 0 : list.size();
        }

        /**
         * 검색완료
         */
        // The list shows no bus positions.
        @Override
        public void onBusPosition() {
        }

        @Override
        public void onComplete(BusRouteItem busRouteItem, ArrayList<BusStopItem> busStopItemList) {
            // The returned route replaces mBusRouteItem, so later render calls request with it.
            mBusRouteItem = busRouteItem;
            list = busStopItemList;
            try {
                notifyDataSetChanged();
                int parentHeight = bind.rideAlarmList.getHeight();
                // Half the list height in pixels, used as the target line for the first scroll.
                int position = (int) (parentHeight * 0.5);
                // 최초 1회만 실행
                if (isInitScroll) {
                    return;
                }
                isInitScroll = true;
                int scrollPosition = -1;
                // Picks the first stop whose apiId equals alarmOnId; if none matches,
                // scrollPosition stays -1 and is passed on unchanged.
                for (int i=0; i<list.size(); i++) {
                    if (list.get(i).apiId.equals(alarmOnId)) {
                        scrollPosition = i;
                        break;
                    }
                }
                // Example: list height 1000 and row height 120 give 500 - 60 = 440, placing the
                // row's centre on the list's middle.
                int scrollOffset = (int) (VERTICAL_CENTER_OFFSET * 0.5);
                layoutManager.scrollToPositionWithOffset(scrollPosition, position - scrollOffset);
            } catch (Exception ignored) {
            }
        }

        /**
         * 버스 리스트 조회 시작
         */
        public void render() {
            // Results come back to this adapter through onComplete.
            data.bus().startGetRouteDetail(this, mBusRouteItem, false, false);
        }
    }

    private static class AlarmRouteHolder extends RecyclerView.ViewHolder {
        private final RideAlarmRouteRowBinding bind;

        /**
         * 생성자
         *
         * @param bind 바인딩 할 뷰
         */
        AlarmRouteHolder(RideAlarmRouteRowBinding bind) {
            super(bind.getRoot());
            this.bind = bind;
        }

        /**
         * 해당타입에 아이템 적용
         *
         * @param item         설정 아이템
         * @param busRouteItem 설정 아이템
         * @param parent       부모
         */
        public void setItem(BusStopItem item, BusRouteItem busRouteItem, UIRideAlarmRoute parent) {
            // Builds the FavoriteAndHistoryItem that row actions receive: route, stop, stop and
            // route names, type 2, and direction taken from the stop's tempId2.
            FavoriteAndHistoryItem item2 = new FavoriteAndHistoryItem();
            item2.busRouteItem = busRouteItem;
            item2.busStopItem = item;
            item2.nickName = item.name;
            item2.nickName2 = busRouteItem.busRouteName;
            item2.type = 2;
            item2.direction = item.tempId2;
            bind.setItem(item);
            bind.setItem2(item2);
            bind.setParent(parent);
            // Bindings are applied at once so a recycled row shows its new stop before it is
            // drawn.
            bind.executePendingBindings();
        }
    }
}
