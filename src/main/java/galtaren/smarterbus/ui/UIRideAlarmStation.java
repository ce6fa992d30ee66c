/*
 * Shows the ride-on alarm screen for one bus route at one stop as a two-row list for the first and
 * second approaching buses, each row with arrival data and any ride-on alarm set for it.
 * onCreateView takes a FavoriteAndHistoryItem from the view-model arguments or saved state, starts
 * an arrival fetch through AlarmStationAdapter and subscribes to local broadcasts from
 * RideOnAlarmService. Tapping a row's alarm runs the "alarm_click" action, which either confirms
 * turning the alarm off or opens a dialog whose TimeAdapter lists minute choices; a choice calls
 * alarmSet, which starts or stops the service and re-renders the list. While the service runs, the
 * adapter's own polling is paused and the service's update broadcasts supply the arrival data
 * instead.
 */
package galtaren.smarterbus.ui;

import com.talrevia.mapsdk.FragmentRouter;
import com.talrevia.mapsdk.MiniViewModelStore;
import com.talrevia.mapsdk.RouteDetailFactory;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talsalio.bs.BS;
import com.talsalio.mini.MiniType;
import com.talsalio.mini.MiniViewModel;
import com.talsalio.mini.MiniViewModelOwner;

import java.util.ArrayList;
import java.util.List;

import galtaren.smarterbus.App;
import galtaren.smarterbus.R;
import galtaren.smarterbus.Router;
import galtaren.smarterbus.data.BusData;
import galtaren.smarterbus.data.Data;
import galtaren.smarterbus.data.item.ArriveItem;
import galtaren.smarterbus.data.item.BusRouteItem;
import galtaren.smarterbus.data.item.BusStopItem;
import galtaren.smarterbus.data.item.DepthAlarmItem;
import galtaren.smarterbus.data.item.FavoriteAndHistoryItem;
import galtaren.smarterbus.data.item.RideOffAlarmItem;
import galtaren.smarterbus.data.item.RideOnAlarmItem;
import galtaren.smarterbus.databinding.RideAlarmStationBinding;
import galtaren.smarterbus.databinding.RideAlarmStationRowBinding;
import galtaren.smarterbus.service.RideOffAlarmService;
import galtaren.smarterbus.service.RideOnAlarmService;

/**
 * Fragment that also acts as the owner of its mini view model; the actions registered in
 * initViewModel reach this instance back through vm.fragment(), so they read the fields set in
 * onCreateView.
 */
public class UIRideAlarmStation extends Fragment implements MiniViewModelOwner {

    /**
     * Created and registered only when onCreateView finds a usable item, so it stays null when the
     * screen navigates back at once; onDestroyView checks for that.
     */
    private ServiceActionReceiver mServiceActionReceiver;
    /**
     * The hosting activity, captured in onCreateView and used for dialogs, toasts, service intents
     * and broadcast registration.
     */
    private Activity context;
    private RideAlarmStationBinding bind;
    private AlarmStationAdapter alarmStationAdapter;
    private BusRouteItem mBusRouteItem;
    private BusStopItem mBusStopItem;
    private FavoriteAndHistoryItem mFavoriteAndHistoryItem;
    private Data data;
    private TimeAdapter timeAdapter;
    /**
     * Mirrors whether RideOnAlarmService is running, as reported by the start, end and update
     * broadcasts; reload uses it to choose between asking the service for fresh data and
     * re-polling itself.
     */
    private boolean isServiceRunning;

    /**
     * Calling lifecycle() in the constructor hooks the fragment into the mini view-model machinery
     * before any view exists.
     */
    public UIRideAlarmStation() {
        this.lifecycle();
    }

    @Override
    public void initViewModel(MiniViewModel vm) {
        // Each action receives an Object array from the binding layer; the lambdas return null
        // because the callbacks must return a value.
        vm.prop("title", "알림 설정").addAct("back", (os)->{
            Router.Navigation.goBack(vm);
            return null;
        }).addAct("route_click", (os)->{
            // The fragment is looked up from the view model, so the handler works on whichever
            // instance currently owns it.
            UIRideAlarmStation f = (UIRideAlarmStation)vm.fragment();
            FragmentRouter detailRoute = MiniViewModelStore.createParams((AppCompatActivity) f.getActivity(), MiniType.cover, R.id.main_container, "detail_route");
            // Passes the route plus the stop's API id and ARS id so the detail screen opens on the
            // same route and stop.
            detailRoute.setArgs(f.mBusRouteItem, f.mBusStopItem.apiId, f.mBusStopItem.arsId);
            detailRoute.routeWithFactory("detail_route", new RouteDetailFactory());
            return null;
        }).addAct("alarm_click", (os)->{
            UIRideAlarmStation f = (UIRideAlarmStation)vm.fragment();
            // The arguments arrive as the arrival item, its key and the alarm minutes currently
            // shown on that row, in that order.
            ArriveItem ai = (ArriveItem) os[0];
            String key = (String)os[1];
            int min = (int)os[2];
            // A non-zero minute count means this row already has an alarm, so the tap offers only
            // to turn it off; zero opens the time picker.
            if (min != 0) {
                UIDialog oldDialog = App.getBasicDialog(context,
                        "", "승차 알람을 종료하시겠습니까?", "취소");

                oldDialog.getPositiveButton("확인").setOnClickListener(v -> {
                    // alarmSet with 0 routes to alarmOff, which stops the service and reloads the
                    // list.
                    f.alarmSet(key, 0);
                    oldDialog.dismiss();
                });
                oldDialog.show();
            } else {
                // Both stored alarms are loaded to decide whether another alarm is already active
                // before a new one is offered.
                RideOffAlarmItem offAlarmItem = RideOffAlarmService.itemLoad(context);
                RideOnAlarmItem onAlarmItem = RideOnAlarmService.itemLoad(context);
                UIDialog basicDialog = App.getBasicDialog(context, "알람 시간 설정", "", "취소");
                // The time dialog is built up front and handed to the adapter so a picked row or a
                // too-short remaining time can dismiss it.
                f.timeAdapter.setDialog(basicDialog);
                RecyclerView rv = basicDialog.getRecyclerView();
                rv.setLayoutManager(new GridLayoutManager(context, 1));
                rv.setAdapter(f.timeAdapter);
                // With an existing alarm, a confirmation dialog comes first and its message names
                // whether the running alarm is a ride-off or a ride-on one.
                if(offAlarmItem != null || onAlarmItem != null){
                    UIDialog newAlarmDialog = App.getBasicDialog(context, "",
                            "작동중인 승차 알람이 있습니다.\n" + "기존 알람을 중지하고\n" + "새로 알람을 시작하시겠습니까?", "취소");
                    newAlarmDialog.setViewLayout("작동중인 "+ ((offAlarmItem!= null)?"하차":"승차") +" 알람이 있습니다.\n" + "기존 알람을 중지하고\n" + "새로 알람을 시작하시겠습니까?");
                    newAlarmDialog.getPositiveButton("확인").setOnClickListener(v -> {
                        //하차알람만 종료
                        if(offAlarmItem != null){
                            RideOffAlarmService.stopAlarm(context);
                        }
                        // The adapter is rendered with this row's key and arrival only after
                        // confirmation, so the chosen minutes apply to the tapped bus.
                        f.timeAdapter.render(key, ai);
                        basicDialog.show();
                        newAlarmDialog.dismiss();
                    });
                    newAlarmDialog.show();
                }else{
                    f.timeAdapter.render(key, ai);
                    basicDialog.show();
                }
            }
            return null;
        }).addAct("reload", (os)->{
            ((UIRideAlarmStation)vm.fragment()).alarmStationAdapter.reload();
            return null;
        });
    }

    /**
     * Zero is the off signal; any other value is the number of minutes before arrival at which the
     * alarm fires.
     */
    private void alarmSet(String key, int min) {
        if(min != 0){
            alarmOn(key, min);
        }else{
            alarmOff();
        }
    }

    /**
     * The key argument is the arrival's key, passed on to the service as its identifier; it relies
     * on mFavoriteAndHistoryItem having been set in onCreateView.
     */
    private void alarmOn(String beaconUUID, int remainMin) {

        if(mFavoriteAndHistoryItem.busRouteItem.arriveInfo.size() == 0){
            return;
        }

        // The service starts the alarm whenever arrival info exists (checked above).
        RideOnAlarmService.startAlarm(context, mFavoriteAndHistoryItem, beaconUUID, remainMin);
        Toast.makeText(context, "승차 알람이 설정되었습니다.", Toast.LENGTH_SHORT).show();
        // Records an analytics event under the main category after the alarm is set.
        data.sendGAEvent(getString(R.string.analytics_category_main), "알람설정_승차");

        // The list is re-rendered so the row reflects the stored alarm.
        alarmStationAdapter.render(mFavoriteAndHistoryItem);
    }

    private void alarmOff() {
        // 8.0 이상에서는 포그라운드 서비스 중지를 요청함
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The stop action is sent as a service start so the running foreground service
            // receives it through its intent handler.
            Intent serviceIntent = new Intent(context.getApplicationContext(), RideOnAlarmService.class);
            serviceIntent.setAction("stop_foreground_action");
            context.startService(serviceIntent);
        }

        RideOnAlarmService.stopAlarm(context);

        // The cached values are cleared first. reload then re-reads the store, from which
        // stopAlarm has just removed the ride-on alarm.
        alarmStationAdapter.alarmValueClear();
        alarmStationAdapter.reload();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The Data instance is taken from the application context; onPause, onResume and
        // onDestroyView drive its pause, resume and destroy.
        this.data = Data.instance(getContext().getApplicationContext());
        this.context = getActivity();
        // Binding gets the view model and data before any list is built, so the layout can resolve
        // its actions and properties.
        MiniViewModel vm = viewModel();
        bind = DataBindingUtil.inflate(inflater, R.layout.ride_alarm_station, container, false);
        bind.setV(vm);
        bind.setData(data);

        // Created before the item check so the alarm_click action can always reach a TimeAdapter.
        timeAdapter = new TimeAdapter(getActivity());

        FavoriteAndHistoryItem item = (FavoriteAndHistoryItem)vm.arg(0);
        if(item == null && savedInstanceState != null)
            item = (FavoriteAndHistoryItem) savedInstanceState.getSerializable("item");

        // Both the route and the stop are required: the route supplies arrival info and the stop
        // supplies the ids for route details. Without either the fragment goes back and returns
        // its root with no adapter or receiver set up.
        if(item != null && item.busRouteItem != null && item.busStopItem != null) {
            try{
                mBusRouteItem = item.busRouteItem;
                mBusStopItem = item.busStopItem;
                mFavoriteAndHistoryItem = item;
            }catch (Exception e){
                Router.Navigation.goBack(vm); return bind.getRoot();
            }
            // init UI
            alarmStationAdapter = new AlarmStationAdapter(vm, data);
            bind.alarmStationList.setAdapter(alarmStationAdapter);
            bind.alarmStationList.setLayoutManager(new GridLayoutManager(context, 1));
            // Starts the first arrival fetch; rows show their loading indicators until onComplete
            // arrives.
            alarmStationAdapter.render(item);

            mServiceActionReceiver = new ServiceActionReceiver();
            IntentFilter filter = new IntentFilter();
            filter.addAction("rideOnAlarmStart");
            filter.addAction("rideOnAlarmEnd");
            filter.addAction("rideOnAlarmUpdate");
            // Registration uses LocalBroadcastManager, so only broadcasts sent through it within
            // this app reach the receiver; onDestroyView unregisters it.
            LocalBroadcastManager.getInstance(context).registerReceiver(mServiceActionReceiver, filter);
        }else{
            Router.Navigation.goBack(vm); return bind.getRoot();
        }
        return bind.getRoot();
    }

        @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stores the item so a recreated fragment with no view-model argument can rebuild the
        // screen from saved state.
        outState.putSerializable("item", mFavoriteAndHistoryItem);
    }

    @Override
    public void onResume() {
        super.onResume();
        if(data != null) {
            data.resume();
            // Rebinds the parent reference and flushes pending bindings each time the screen comes
            // back.
            render();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if(data != null) {
            data.pause();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dismisses every UIDialog, including the alarm and time dialogs this screen may have left
        // open.
        UIDialog.closeAll();
        if(mServiceActionReceiver != null && getActivity() != null)
            LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(mServiceActionReceiver);
        if(data != null)
            data.destroy();
    }

    private void render() {
        // Passing the fragment lets layout expressions reach it; executePendingBindings applies
        // the change at once.
        bind.setParent(this);
        bind.executePendingBindings();
    }

    /**
     * Always shows exactly SIZE rows, the first and second approaching bus, and receives fetch
     * results as a GetArriveInfoListener.
     */
    class AlarmStationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements BusData.GetArriveInfoListener {
        protected MiniViewModel vm;
        protected Data data;
        private FavoriteAndHistoryItem mFavoriteAndHistoryItem;
        private final int SIZE = 2;
        /**
         * Key and minutes of the stored ride-on alarm when it belongs to this route; cleared to ""
         * and 0 otherwise.
         */
        private String alarmKey = "";
        private int alarmMin = 0;
        /**
         * One flag per row that drives its loading indicator; it is refilled whenever a fetch
         * starts or finishes, so it always holds SIZE entries.
         */
        private List<Boolean> loadingList = new ArrayList<>();
        public AlarmStationAdapter(final MiniViewModel vm, final Data data) {
            this.vm = vm;
            this.data = data;
        }

        /**
         * Marks both rows as loading before the null check, so a null item leaves the rows loading
         * with no fetch started.
         */
        public void render(FavoriteAndHistoryItem item) {
            loadingList.clear();
            for(int i=0; i<SIZE; i++)
                loadingList.add(true);
            mFavoriteAndHistoryItem = item;
            if(item == null)
                return;
            List<FavoriteAndHistoryItem> list = new ArrayList<FavoriteAndHistoryItem>();
            list.add(item);
            alarmValueSet();
            // The fetch API takes a list, so the single item is wrapped; onComplete reads back
            // element 0.
            data.bus().startGetArriveInfo(this, list);
        }

        /**
         * Re-reads the stored alarm and redraws the rows as loading before new data arrives.
         */
        public void reload() {
            loadingList.clear();
            for(int i=0; i<SIZE; i++)
                loadingList.add(true);
            alarmValueSet();
            notifyDataSetChanged();
            // While the service is running, it is asked to push fresh data, which comes back as an
            // update broadcast; otherwise the bus data poll is restarted.
            if(isServiceRunning){
                Intent intent = new Intent(context.getApplicationContext(), RideOnAlarmService.class);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    try {
                        intent.setAction("actionServiceDataUpdate");
                        // From Android 8.0 a background service is started with
                        // startForegroundService; any exception from that call is dropped and the
                        // list stays in its loading state.
                        context.getApplicationContext().startForegroundService(intent);
                    } catch (Exception ignored) {}
                } else{
                    context.getApplicationContext().startService(intent);
                }
            }else{
                data.bus().pauseAndResume();
            }

        }

        public void pause() {
            data.bus().pause();
        }

        public void resume() {
            data.bus().resume();
        }

        @Override
        public void onComplete(List<? extends FavoriteAndHistoryItem> channel) {
            // Only the first item is used, since render requested a single one.
            setData(channel.get(0));
        }

        public void setData(FavoriteAndHistoryItem item) {
            mFavoriteAndHistoryItem = item;
            // Any exception from updating the current and next station is dropped so the arrival
            // list can still be shown.
            try{ data.bus().setCurrNextStation(item); }catch(Exception e) {}
            ArrayList<ArriveItem> arrivalList = item.busRouteItem.arriveInfo;
            // The arrival-visible property is reset to 0 before the rows are rebound;
            // onBindViewHolder sets it again.
            this.vm.prop("arriveItem_visible", 0);
            if(arrivalList != null && arrivalList.size() > 0) {
                for(ArriveItem ai : arrivalList) {
                    String key = ai.key == null ? "" : ai.key;
                    String timeAdapterKey = UIRideAlarmStation.this.timeAdapter.mKey == null ? "" :
                            UIRideAlarmStation.this.timeAdapter.mKey;
                    // The loop stops at the first arrival whose key matches the dialog's key,
                    // after the time dialog is refreshed with it.
                    if(key.equals(timeAdapterKey)) {
                        // Only the arrival is replaced; the dialog's rows pick it up the next time
                        // they are bound.
                        UIRideAlarmStation.this.timeAdapter.update(ai);
                        break;
                    }
                }
            }
            alarmValueSet();
            // All loading flags flip to false together, so both rows stop their indicators on the
            // same redraw.
            loadingList.clear();
            for(int i=0; i<SIZE; i++)
                loadingList.add(false);
            notifyDataSetChanged();
        }

        private void alarmValueClear(){
            alarmKey = "";
            alarmMin = 0;
        }

        private void alarmValueSet(){
            // Reads the ride-on alarm stored by RideOnAlarmService; the two log lines only record
            // whether one exists.
            RideOnAlarmItem busOnItem = RideOnAlarmService.itemLoad(getContext());
            if(busOnItem != null)
                Log.i("bs", "busOnItem != null");
            else
                Log.i("bs", "busOnItem == null");
            try{
                if(busOnItem == null || busOnItem.favoriteAndHistoryItem == null || busOnItem.favoriteAndHistoryItem.busRouteItem == null) {
                    alarmValueClear();
                    return;
                }
                // The alarm is shown only when its route API id matches this screen's route; a
                // null id on this side throws and clears the values through the catch.
                if(busOnItem.favoriteAndHistoryItem.busRouteItem.busRouteApiId.equals(mFavoriteAndHistoryItem.busRouteItem.busRouteApiId)){
                    alarmKey = busOnItem.key;
                    alarmMin = busOnItem.min;
                }else{
                    alarmValueClear();
                }
            }catch (Exception e){
                alarmValueClear();
            }
        }

        private boolean isFooter(int position) {
            // With SIZE 2 this is true only for position 1.
            return position == this.getItemCount()-1;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            RideAlarmStationRowBinding r_bind = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                                                            R.layout.ride_alarm_station_row,
                                                            parent, false);
            r_bind.setV(vm);
            r_bind.setData(data);
            // getItemViewType returns the position, so the view type doubles as the row index:
            // viewType 1 is the last row and gets the route button.
            return new AlarmStationHolder(r_bind, isFooter(viewType));
        }

        @Override
        public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
            try{
                AlarmStationHolder alarmStationHolder = (AlarmStationHolder)holder;
                // Position 0 is titled as the first bus and every other position as the second.
                alarmStationHolder.bind.title.setText(((position == 0)?"첫":"두") + "번째 버스");
                // bus detail value index
                ArrayList<ArriveItem> arrivalList = mFavoriteAndHistoryItem.busRouteItem.arriveInfo;

                if(arrivalList != null && arrivalList.size() != 0) {
                    // With a single arrival, or a position past the list end, the row shows the
                    // current alarm minutes and the first arrival's key. Example: one arrival,
                    // position 1, alarmMin 3 gives minutes 3 and key arrivalList.get(0).key.
                    if(arrivalList.size() == 1 || position > arrivalList.size() - 1) {
                        alarmStationHolder.bind.setMin(alarmMin);
                        alarmStationHolder.bind.setKey(arrivalList.get(0).key);
                    } else {
                        ArriveItem item = arrivalList.get(position);
                        // Only an arrival in state 1 can show alarm minutes; any other state shows
                        // 0.
                        if(item.state == 1) {
                            if(item.key == null || item.key.equals("")) {
                                alarmStationHolder.bind.setMin(alarmMin);
                            } else {
                                if(item.key == null) {
                                    alarmStationHolder.bind.setMin(0);
                                } else {
                                    // A keyed arrival shows alarmMin only when its key equals the
                                    // stored alarm key. Example: alarmKey "A", alarmMin 5 and item
                                    // key "A" gives 5; key "B" gives 0.
                                    if(alarmKey == null || !alarmKey.equals(item.key)) {
                                        alarmStationHolder.bind.setMin(0);
                                    } else {
                                        alarmStationHolder.bind.setMin(alarmMin);
                                    }
                                }
                            }
                        } else {
                            alarmStationHolder.bind.setMin(0);
                        }
                        alarmStationHolder.bind.setKey(item.key);
                    }
                } else {
                    alarmStationHolder.bind.setMin(0);
                    alarmStationHolder.bind.setKey("");
                }

                // ui
                alarmStationHolder.bind.loading.setVisibility(loadingList.get(position) ? View.VISIBLE : View.GONE);
                // Each row binding writes these visibility properties to the shared view model, so
                // the values set while binding the last row stay in effect.
                vm.prop("network_error_visible", BS.internetIsOn(getContext()) ? View.GONE : View.VISIBLE);

                if(arrivalList == null || arrivalList.size() == 0) {
                    vm.prop("arriveItem_visible", View.GONE);
                    vm.prop("arriveItem_none_visible", View.VISIBLE);
                    vm.prop("arriveItem_none_visible_network", !BS.internetIsOn(getContext()) ? View.GONE : View.VISIBLE);
                } else {
                    // One arrival means the second row has nothing of its own, so it shows the
                    // no-arrival state.
                    if(arrivalList.size() == 1 && position == 1) {
                        vm.prop("arriveItem_visible", View.GONE);
                        vm.prop("arriveItem_none_visible", View.VISIBLE);
                        vm.prop("arriveItem_none_visible_network", !BS.internetIsOn(getContext()) ? View.GONE : View.VISIBLE);
                    } else {
                        ArriveItem item = arrivalList.get(position);
                        // A second arrival with no key counts as missing and shows the no-arrival
                        // views, with the network message always visible.
                        if (position == 1 && (item.key == null || item.key.equals(""))) {
                            vm.prop("arriveItem_visible", View.GONE);
                            vm.prop("arriveItem_none_visible", View.VISIBLE);
                            vm.prop("arriveItem_none_visible_network", View.VISIBLE);
                        } else {
                            vm.prop("arriveItem_visible", View.VISIBLE);
                            vm.prop("arriveItem_none_visible", View.GONE);
                            // For a real arrival the item decides the visibility of the extra
                            // no-arrival view.
                            vm.prop("arriveItem_none_visible_network", item.getArriveNoneView());
                        }
                        alarmStationHolder.bind.setItem(item);
                    }
                }
                alarmStationHolder.bind.setV(this.vm);
                alarmStationHolder.bind.executePendingBindings();
            }catch (Exception e){
            }
        }

        @Override
        public int getItemCount() {return SIZE;}

        @Override
        public int getItemViewType(int position) { return position; }
    }
    private static class AlarmStationHolder extends RecyclerView.ViewHolder {
        private final RideAlarmStationRowBinding bind;
        /**
         * footerVisible is fixed when the holder is created, which works because each position has
         * its own view type.
         */
        public AlarmStationHolder(RideAlarmStationRowBinding bind, boolean footerVisible) {
            super(bind.getRoot());
            this.bind = bind;
            this.bind.showRoute.setVisibility(footerVisible ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Backs the time dialog: one row per minute choice, each enabled only when that many minutes
     * is shorter than the bus's remaining time.
     */
    class TimeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        /**
         * The alarm lead times offered, in minutes before arrival.
         */
        final Integer[] list = {1, 3, 5, 10};
        /**
         * Key of the arrival the dialog is for; setData compares arriving keys against it to keep
         * the dialog's arrival current.
         */
        String mKey;
        Activity context;
        private ArriveItem arriveItem;
        private UIDialog dialog;

        public TimeAdapter(Activity context) {
            this.context = context;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view  = LayoutInflater.from(parent.getContext()).inflate(R.layout.common_radio_list_row, parent, false);
            RecyclerView.ViewHolder vh = new TimeHolder(view);
            return vh;
        }

        public void setDialog(UIDialog dialog){
            this.dialog = dialog;
        }

        @Override
        public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
            final int min = this.list[position];
            // Remaining time in seconds. Example: remainMin 4 and remainSecond 30 give 270, which
            // enables the 1 and 3 minute rows (60 and 180 are below 270) and disables 5 and 10
            // (300 and 600).
            int remainTime = arriveItem.remainMin*60 + arriveItem.remainSecond;
            // Under one minute no choice can fit, so the dialog is closed and the row is left
            // unbound; this needs arriveItem set by render first.
            if( remainTime < 60) {
                if(this.dialog != null && this.dialog.isShowing()) {
                    this.dialog.dismiss();
                }
                return;
            }
            // The comparison is strict, so a choice exactly equal to the remaining time is
            // disabled.
            boolean isExcept = (int)(min*60) < remainTime;
            TimeHolder timeHolder = (TimeHolder) holder;
            timeHolder.text.setText(min + "분전 알림");
            timeHolder.text.setEnabled(isExcept);
            timeHolder.radio.setEnabled(isExcept);
            // Disabled rows get no click listener, so tapping them does nothing.
            if(isExcept) {
                timeHolder.view.setOnClickListener((v)-> {
                    // Sets the alarm through the fragment's alarmSet with the dialog's key and
                    // this row's minutes.
                    alarmSet(mKey, min);
                    if(this.dialog != null && this.dialog.isShowing())
                        dialog.dismiss();
                });
            }
        }

        @Override
        public int getItemCount() {
            return this.list == null ? 0 : this.list.length;
        }

        public void update(ArriveItem item) {
            // Unlike render, this does not redraw; the new arrival is used the next time rows are
            // bound.
            arriveItem = item;
        }

        public void render(String key, ArriveItem item) {
            // Sets the key and arrival together and rebinds every row, so enabled states reflect
            // this bus.
            this.mKey = key;
            arriveItem = item;
            notifyDataSetChanged();
        }

    }

    static class TimeHolder extends RecyclerView.ViewHolder {
        View view;
        TextView text;
        ImageButton radio;

        /**
         * The row layout must contain the text and radio ids looked up here.
         */
        public TimeHolder(View itemView) {
            super(itemView);
            this.view = itemView;
            this.text = (TextView) itemView.findViewById(R.id.ridealarm_timedialog_text);
            this.radio = (ImageButton) itemView.findViewById(R.id.ridealarm_timedialog_radio);
        }
    }

    /**
     * Listens for RideOnAlarmService broadcasts and keeps isServiceRunning and the list's polling
     * in step with them.
     */
    private class ServiceActionReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if("rideOnAlarmStart".equals(action)) {
                //알람 서비스 running 상태 설정
                isServiceRunning = true;
                //서비스 시작시 갱신잠시 잠시 멈춤
                if(alarmStationAdapter != null)
                    alarmStationAdapter.pause();
            }else if("rideOnAlarmEnd".equals(action)) {
                // When the service ends, the adapter's own polling resumes.
                isServiceRunning = false;
                if(alarmStationAdapter != null)
                    alarmStationAdapter.resume();
            } else if("rideOnAlarmUpdate".equals(action)) {
                // An update can arrive without a prior start broadcast, so the running state and
                // pause are applied here as well.
                if(!isServiceRunning) {
                    isServiceRunning = true;
                    if(alarmStationAdapter != null)
                        alarmStationAdapter.pause();
                }

                // The service sends its arrival data as a serialized DepthAlarmItem under
                // "alarmItem".
                DepthAlarmItem alarmItem = (DepthAlarmItem) intent.getSerializableExtra("alarmItem");
                if(mFavoriteAndHistoryItem != null &&
                        mFavoriteAndHistoryItem.busRouteItem != null && alarmStationAdapter != null) {
                    // The service's arrival list replaces the route's arrival info, then setData
                    // redraws the rows and refreshes the time dialog's arrival.
                    mFavoriteAndHistoryItem.busRouteItem.arriveInfo = alarmItem.busAlarmItem;
                    alarmStationAdapter.setData(mFavoriteAndHistoryItem);
                }
            }
        }
    }
}
