/*
 * Shows, for one saved bus stop, the routes passing through it so the user can pick one for a ride
 * alarm of the given type. The stop item and the type come from view-model arguments, or from the
 * saved bundle after recreation. An adapter asks the bus data layer for the stop's routes and
 * fills the list when its listener callback returns. Row taps go through view-model actions into
 * alarmSet, which hands the chosen route to an enclosing UIRideAlarm.
 */
package galtaren.smarterbus.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talsalio.bs.BS;
import com.talsalio.mini.MiniViewModel;
import com.talsalio.mini.MiniViewModelOwner;

import java.util.ArrayList;
import java.util.List;

import galtaren.smarterbus.R;
import galtaren.smarterbus.Router;
import galtaren.smarterbus.data.BusData;
import galtaren.smarterbus.data.Data;
import galtaren.smarterbus.data.item.BusRouteItem;
import galtaren.smarterbus.data.item.BusStopItem;
import galtaren.smarterbus.data.item.FavoriteAndHistoryItem;
import galtaren.smarterbus.databinding.RideAlarmStopBinding;
import galtaren.smarterbus.databinding.RideAlarmStopRowBinding;

public class UIRideAlarmStop extends Fragment implements MiniViewModelOwner {
  private RideAlarmStopBinding bind;
  private Data data;
  private FavoriteAndHistoryItem favoriteAndHistoryItem;
  /**
   * Ride type label from argument 1; it appears in the toast and header text, and the value "승차"
   * changes which row buttons appear.
   */
  private String type;

  public UIRideAlarmStop() {
    lifecycle();
  }

  @Override
  public void initViewModel(MiniViewModel vm) {
    // Both row actions receive the tapped BusRouteItem as args[0]; row_select passes false and
    // row_alarm passes true as the alarm flag to alarmSet.
    vm.prop("title", "알림 설정")
        .addAct("back", args -> {
          Router.Navigation.goBack(vm);
          return null;
        })
        .addAct("row_select", args -> {
          // The lambda reaches the fragment through vm.fragment() and casts it, so it assumes this
          // view model is owned by a UIRideAlarmStop.
          UIRideAlarmStop uiRideAlarmStop = (UIRideAlarmStop) vm.fragment();
          uiRideAlarmStop.alarmSet((BusRouteItem) args[0], false);
          return  null;
        })
        .addAct("row_alarm", args -> {
          UIRideAlarmStop uiRideAlarmStop = (UIRideAlarmStop) vm.fragment();
          uiRideAlarmStop.alarmSet((BusRouteItem) args[0],true);
          return  null;
        });
  }

  /**
   * The toast appears only for a non-null item, but the item and flag are forwarded whenever the
   * parent is a UIRideAlarm, even when the item is null; with any other parent nothing is
   * forwarded.
   */
  private void alarmSet(BusRouteItem item, boolean isAlarmSet) {
    if (item != null) {
      Toast.makeText(getActivity(), type + " 정류장이 설정되었습니다.", Toast.LENGTH_SHORT).show();
    }
    Fragment parentFragment = getParentFragment();
    if (parentFragment instanceof UIRideAlarm) {
      ((UIRideAlarm) parentFragment).changeRoute(item, isAlarmSet);
    }
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    Context appContext = getContext().getApplicationContext();
    data = Data.instance(appContext);
    MiniViewModel vm = viewModel();
    bind = DataBindingUtil.inflate(inflater, R.layout.ride_alarm_stop, container, false);
    // Argument 0 wins; the saved bundle is read only when the argument is missing, using the same
    // keys that onSaveInstanceState writes.
    favoriteAndHistoryItem = (FavoriteAndHistoryItem) vm.arg(0);
    if (favoriteAndHistoryItem == null && savedInstanceState != null) {
      favoriteAndHistoryItem = (FavoriteAndHistoryItem) savedInstanceState.getSerializable("item");
    }
    type = vm.argS(1);
    if (type == null && savedInstanceState != null) {
      type = savedInstanceState.getString("type");
    }
    // Set before binding, so the header already contains the type when the layout first binds.
    vm.prop("select_msg", "아래에서 " + type + " 노선을 선택해주세요.");
    bind.setV(vm);
    bind.setData(data);
    final AlarmStopAdapter adapter = new AlarmStopAdapter(vm, data, type);
    bind.rideAlarmList.setAdapter(adapter);
    bind.rideAlarmList.setLayoutManager(new GridLayoutManager(getContext(), 1));
    // Loading starts only when a stop item is present; otherwise the list stays empty because the
    // adapter reports zero rows while its list is null.
    if (favoriteAndHistoryItem != null && favoriteAndHistoryItem.busStopItem != null) {
      adapter.render(favoriteAndHistoryItem.busStopItem);
    }
    return bind.getRoot();
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    outState.putSerializable("item", favoriteAndHistoryItem);
    outState.putString("type", type);
  }


  @Override
  public void onResume() {
    super.onResume();
    if (data != null) { // onCreateView에서 data 생성되기 전 접근 방지.
      data.resume();
      // render flushes pending bindings so properties changed while paused appear right away.
      render();
    }
  }

  @Override
  public void onPause() {
    super.onPause();
    if (data != null) { // onCreateView에서 data 생성되기 전 접근 방지.
      data.pause();
    }
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    if (data != null) { // onCreateView에서 data 생성되기 전 접근 방지.
      data.destroy();
    }
  }

  private void render() {
    bind.executePendingBindings();
  }


  /**
   * Adapter that is also the callback for the related-route request: render starts the request and
   * onComplete installs the result. loadingList holds one flag per row and must keep the same
   * length as list, because onBindViewHolder indexes both by position.
   */
  private static class AlarmStopAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
      implements BusData.GetRelatedRouteOfBusStopListener {
    protected MiniViewModel vm;
    protected Data data;
    private ArrayList<BusRouteItem> list;
    private String type;
    private List<Boolean> loadingList = new ArrayList<>();

    public AlarmStopAdapter(final MiniViewModel vm, final Data data, String type) {
      this.vm = vm;
      this.data = data;
      this.type = type;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      RideAlarmStopRowBinding bind = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
          R.layout.ride_alarm_stop_row,
          parent,
          false);
      bind.setV(vm);
      bind.setData(data);
      return new AlarmStopHolder(bind);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
      final BusRouteItem item = list.get(position);
      // vm is the one view model set on every row binding, so these values are rewritten on each
      // bind rather than kept per row.
      vm.prop("network_error_visible", (BS.internetIsOn(vm.fragment().getContext()) ? View.GONE : View.VISIBLE));
      // For the "승차" type the alarm button is hidden, and the select button shows only when the
      // route's first arrival is visible, otherwise INVISIBLE so it keeps its space; for any other
      // type the select button is GONE and the alarm button shown.
      vm.prop("alarm_btn_visible", "승차".equals(type) ? View.GONE : View.VISIBLE)
          .prop("select_btn_visible", "승차".equals(type) ? (item.getArrive1Visible() == View.VISIBLE ? View.VISIBLE : View.INVISIBLE) : View.GONE);
      // Copies the row's loading flag into the item before binding, so the row layout can show its
      // loading state.
      list.get(position).isLoading = loadingList.get(position);
      ((AlarmStopHolder) holder).setItem(item, vm);
    }

    @Override
    public int getItemCount() {
      return list == null ? 0 : list.size();
    }

    /**
     * Replaces the list with the fetched routes and resets loadingList to one false per route,
     * e.g. 5 routes give five false flags, then redraws everything.
     */
    @Override
    public void onComplete(BusStopItem item, ArrayList<BusRouteItem> list) {
      this.list = list;
      loadingList.clear();
      for (int i = 0; i < this.list.size(); i++) {
        loadingList.add(false);
      }
      notifyDataSetChanged();
    }

    /**
     * Before a refetch, every row already shown is flagged as loading; on the first call list is
     * still null, so loadingList stays empty and there are no rows to flag.
     */
    public void render(BusStopItem item) {
      loadingList.clear();
      if (list != null) {
        for (int i = 0; i < list.size(); i++) {
          loadingList.add(true);
        }
      }
      data.bus().startGetRelatedRouteOfBusStop(this, item, false);
      notifyDataSetChanged();
    }
  }

  private static class AlarmStopHolder extends RecyclerView.ViewHolder  {
    private final RideAlarmStopRowBinding bind;

    public AlarmStopHolder(final RideAlarmStopRowBinding bind) {
      super(bind.getRoot());
      this.bind = bind;
    }

    /**
     * executePendingBindings applies the item at once, so a recycled row does not briefly show the
     * previous item's values.
     */
    public void setItem(final BusRouteItem item, MiniViewModel vm) {
      bind.setItem(item);
      bind.setV(vm);
      bind.executePendingBindings();
    }
  }
}
