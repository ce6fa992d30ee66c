/*
 * A fragment that sets a bus ride alarm on two tabs, ride-on ("승차") and ride-off ("하차"), around a
 * FavoriteAndHistoryItem taken from view-model argument 0 or from saved state. initViewModel wires
 * the back and tab actions. The ride-off tab asks for location permission, then confirms and
 * starts a RideOffAlarmService alarm. changeStop and changeRoute take a picked stop or route (null
 * clears it), edit the item in place, may start or stop the alarm, and then call render. render
 * picks the child fragment from the item's type and the current tab, and pushes titles, labels and
 * color into the binding.
 */
package galtaren.smarterbus.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.talrevia.mapsdk.PermissionHelper;
import com.talsalio.mini.MiniType;
import com.talsalio.mini.MiniViewModel;
import com.talsalio.mini.MiniViewModelOwner;

import kotlin.Unit;

import galtaren.smarterbus.App;
import galtaren.smarterbus.R;
import galtaren.smarterbus.Router;
import galtaren.smarterbus.core.PermissionType;
import galtaren.smarterbus.data.Data;
import galtaren.smarterbus.data.item.BusRouteItem;
import galtaren.smarterbus.data.item.BusStopItem;
import galtaren.smarterbus.data.item.FavoriteAndHistoryItem;
import galtaren.smarterbus.data.item.RideOffAlarmItem;
import galtaren.smarterbus.databinding.RideAlarmBinding;
import galtaren.smarterbus.service.RideOffAlarmService;
import galtaren.smarterbus.service.RideOnAlarmService;

public class UIRideAlarm extends Fragment implements MiniViewModelOwner {
    private Context context;
    private Data data;
    private RideAlarmBinding bind;
    private MiniViewModel vm;

    /**
     * The item the screen edits in place. Type 2 means a route and a stop are both chosen:
     * changeStop moves it between 0 and 2, and changeRoute moves it between 1 and 2.
     */
    private FavoriteAndHistoryItem favoriteAndHistoryItem;
    /**
     * The current tab, either "승차" (ride-on) or "하차" (ride-off); render and the tab getters
     * compare against these exact literals.
     */
    private String mType;

    /**
     * The type the item had when the screen opened, or -1 while none is known; onDestroyView
     * writes it back, so a promotion to 2 made here does not outlast the screen.
     */
    private int favoriteType;

    public UIRideAlarm() {
        lifecycle();

        mType = "승차";

        favoriteType = -1;
    }

    public void initViewModel(MiniViewModel vm) {
        vm.prop("title", "알람 설정")
            .addAct("back", p -> {
                Router.Navigation.goBack(vm);
                return null;
            })
            .addAct("tab_click_on", p -> {
                // The fragment is fetched through the view model rather than through this, so the
                // action works on the fragment the view model currently holds.
                UIRideAlarm ui = (UIRideAlarm)vm.fragment();
                // Tapping the tab that is already active does nothing; switching back to ride-on
                // only re-renders.
                if ("승차".equals(ui.mType)) {
                    return null;
                }
                ui.mType = "승차";
                ui.render();
                return null;
            })
            .addAct("tab_click_off", p -> {
                UIRideAlarm ui = (UIRideAlarm)vm.fragment();
                if ("하차".equals(ui.mType)) {
                    return null;
                }

                // The activity is captured up front because the dialogs and services below need it
                // inside the later callbacks.
                final Activity activity = ui.getActivity();
                PermissionHelper.requestPermission(getActivity(), PermissionType.LOCATION, () -> {
                    // Inside the permission callback the tab switches to ride-off. With both route
                    // and stop chosen (type 2), it moves on to the alarm confirmation; otherwise
                    // it only re-renders so that a route or stop can be picked.
                    ui.mType = "하차";

                    if (favoriteAndHistoryItem.type == 2) {
                        // A saved ride-on alarm is dealt with first: confirming stops it and
                        // continues, while cancelling re-renders with the tab already on ride-off.
                        if (null != RideOnAlarmService.itemLoad(activity)) {
                            final UIDialog dialog = App.getBasicDialog(activity, "", "작동중인 승차 알람이 있습니다.\n기존 알람을 중지하고\n새로 알람을 시작하겠습니까?", "취소");
                            dialog.getPositiveButton("확인").setOnClickListener(v1 -> {
                                RideOnAlarmService.stopAlarm(activity);

                                rideAlarmDialog(activity);

                                dialog.dismiss();
                            });
                            dialog.getNegativeButton("취소").setOnClickListener(v -> {
                                ui.render();
                                dialog.dismiss();
                            });
                            dialog.show();
                        } else {
                            // With no ride-on alarm saved, the confirmation is posted 200 ms later
                            // on a Handler tied to the current thread's looper.
                            new Handler().postDelayed(() -> rideAlarmDialog(activity), 200);
                        }
                    } else {
                        ui.render();
                    }
                    // The callback is a Kotlin function type, so it returns Unit.INSTANCE; the
                    // outer action returns null.
                    return Unit.INSTANCE;
                });

                return null;
            });
    }

    public void rideAlarmDialog(Activity activity) {
        // When a ride-off alarm item is already saved, no dialog appears and the screen only
        // re-renders.
        if (null != RideOffAlarmService.itemLoad(activity)) {
            render();
            return;
        }

        final UIDialog dialog = App.getBasicDialog(activity, "", "[버스노선- " + favoriteAndHistoryItem.busRouteItem.busRouteName + "], [정류장 - " + favoriteAndHistoryItem.busRouteItem.busStopName + "]에서 하차 알람을 설정하겠습니까?", "취소");
        dialog.getPositiveButton("확인").setOnClickListener(v1 -> {
            data.sendGAEvent(getString(R.string.analytics_category_main), "알람설정_하차");

            // The route's stop name is copied onto the stop item before the alarm item is built
            // from the two of them.
            favoriteAndHistoryItem.busStopItem.name = favoriteAndHistoryItem.busRouteItem.busStopName;
            RideOffAlarmService.startAlarm(data, rideOffItem(), false);
            Toast.makeText(activity, "하차 알람이 설정되었습니다.", Toast.LENGTH_SHORT).show();

            render();

            dialog.dismiss();
        });
        dialog.getNegativeButton("취소").setOnClickListener(v -> {
            render();
            dialog.dismiss();
        });
        dialog.show();
    }

    // The alarm of the item's stop. The screen sets no ride-on stop; an empty one matches no stop
    // of the route, so the alarm follows the route from its first stop.
    private RideOffAlarmItem rideOffItem() {
        return new RideOffAlarmItem(favoriteAndHistoryItem, new BusStopItem());
    }

    /**
     * Null clears the stop: type 2 falls back to 0 and the ride-off alarm is stopped. A stop turns
     * a route-only item (0) into 2 and copies its ids, name, local info and direction onto the
     * route item. For example, a route-only item given stop S ends with type 2 and
     * busRouteItem.busStopName equal to S.name.
     */
    public void changeStop(BusStopItem busStopItem, boolean isAlarmStart) {
        BusRouteItem busRouteItem = favoriteAndHistoryItem.busRouteItem;

        if (busStopItem == null) {
            if (favoriteAndHistoryItem.type == 2) {
                favoriteAndHistoryItem.type = 0;
            }

            // On API 26 and above the service is first sent a "stop_foreground_action" intent
            // through startForegroundService; stopAlarm then runs on every version.
            if (Build.VERSION.SDK_INT >= 26) {
                Intent serviceIntent = new Intent(context.getApplicationContext(), RideOffAlarmService.class);
                serviceIntent.setAction("stop_foreground_action");
                context.startForegroundService(serviceIntent);
            }
            RideOffAlarmService.stopAlarm(context);
        } else {
            // 즐겨찾기에서 왔을 경우, 즐겨찾기 모드도 같이 변경하여 싱크 맞추기
            if (favoriteAndHistoryItem.type == 0) {
                if(favoriteType == -1) {
                    favoriteType = 0;
                }
                favoriteAndHistoryItem.type = 2;
            }

            favoriteAndHistoryItem.busStopItem = busStopItem;
            // The direction text comes from the stop's tempId2 and is mirrored into the route item
            // below; render reads it for the "방면" label.
            favoriteAndHistoryItem.direction = busStopItem.tempId2;

            // id 동시 변경
            busRouteItem.busStopApiId = busStopItem.apiId;
            busRouteItem.busStopArsId = busStopItem.arsId;
            busRouteItem.busStopName = busStopItem.name;
            busRouteItem.localInfoId = busStopItem.localInfoId;
            busRouteItem.direction = favoriteAndHistoryItem.direction;

            // The alarm starts only when the caller asks for it, with an analytics event and a
            // toast; otherwise the pick just updates the screen.
            if (isAlarmStart) {
                RideOffAlarmService.startAlarm(data, rideOffItem(), false);
                data.sendGAEvent(getString(R.string.analytics_category_main), "알람설정_하차");
                Toast.makeText(context, "하차 알람이 설정되었습니다.", Toast.LENGTH_SHORT).show();
            }
        }

        render();
    }

    /**
     * This mirrors changeStop for routes: null turns type 2 into 1, and a route turns a stop-only
     * item (1) into 2 and replaces busRouteItem. Starting the alarm here sends no analytics event
     * or toast.
     */
    public void changeRoute(BusRouteItem busRouteItem, boolean isAlarmStart) {

        if (busRouteItem == null) {
            if (favoriteAndHistoryItem.type == 2) {
                favoriteAndHistoryItem.type = 1;
            }
        } else {
            // 즐겨찾기에서 왔을 경우, 즐겨찾기 모드도 같이 변경하여 싱크 맞추기
            if (favoriteAndHistoryItem.type == 1) {
                if(favoriteType == -1) {
                    favoriteType = 1;
                }
                favoriteAndHistoryItem.type = 2;
            }

            favoriteAndHistoryItem.busRouteItem = busRouteItem;
        }

        if (isAlarmStart) RideOffAlarmService.startAlarm(data, rideOffItem(), false);

        render();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Data is obtained from the application context, while context stays the fragment's own
        // and is used later by changeStop.
        data = Data.instance(getContext().getApplicationContext());
        context = getContext();

        vm = viewModel();
        bind = DataBindingUtil.inflate(inflater, R.layout.ride_alarm, container, false);
        bind.setV(vm);
        bind.setData(data);

        // Navigation arguments win over saved state. Argument 0 is the item and argument 1 the tab
        // string, and each falls back to its bundle key only when null. Argument 1 also overwrites
        // the constructor's ride-on default.
        favoriteAndHistoryItem = (FavoriteAndHistoryItem) vm.arg(0);
        if (null == favoriteAndHistoryItem && null != savedInstanceState) {
            favoriteAndHistoryItem = (FavoriteAndHistoryItem) savedInstanceState.getSerializable("item");
        }
        mType = (String) vm.arg(1);
        if (null == mType && null != savedInstanceState) {
            mType = savedInstanceState.getString("type");
        }

        try {
            // Records the item's starting type; if the item is null, the exception is swallowed
            // and favoriteType keeps its -1.
            favoriteType = favoriteAndHistoryItem.type;
        } catch (Exception e)  {
        }

        return bind.getRoot();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // These keys must match the ones onCreateView reads back.
        outState.putSerializable("item", favoriteAndHistoryItem);
        outState.putString("type", mType);
    }

    @Override
    public void onResume() {
        super.onResume();
        // data is assigned only in onCreateView, so the null checks skip this work before a view
        // exists; each resume re-renders, which replaces the child fragment.
        if (null != data) {
            data.resume();
            render();
        }
        // Makes the host activity's ad container visible, if the activity has one.
        if (getActivity() != null && getActivity().findViewById(R.id.adViewContainer) != null) getActivity().findViewById(R.id.adViewContainer).setVisibility(View.VISIBLE);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (null != data) {
            data.pause();
        }
    }

    @Override
    public void onDestroyView() {
        if (null != data) {
            data.destroy();
        }

        // Closes any confirmation dialogs still open, whose listeners refer to this screen.
        UIDialog.closeAll();

        // Restores the type recorded at creation on the edited item.
        if (favoriteAndHistoryItem != null) {
            favoriteAndHistoryItem.type = favoriteType;
        }
        super.onDestroyView();
    }

    public Drawable getTabBackground(boolean isOn) {
        // The drawable is "selected" when isOn matches whether ride-on is active. For example, on
        // the ride-off tab, isOn false gives false == false, so it is selected, and isOn true is
        // normal.
        boolean isDown = mType.equals("승차");
        return data.getContext().getResources().getDrawable(isDown == isOn ? R.drawable.bs_tab_selected : R.drawable.bs_tab_normal);
    }

    public int getTabTextColor(boolean isOn) {
        // The text color follows the same rule as the background: black for the active tab, gray
        // for the other.
        boolean isDown = mType.equals("승차");
        return data.getContext().getResources().getColor(isDown == isOn ? R.color.bs_black : R.color.bs_gray9);
    }
    private void render() {
        int color = Color.parseColor("#777777");
        // Nothing is rendered until the item and its route both exist.
        if (favoriteAndHistoryItem == null || favoriteAndHistoryItem.busRouteItem == null)
            return;
        BusRouteItem item = favoriteAndHistoryItem.busRouteItem;
        String title_station_r = "-";
        String title_route_r = "-";

        String favoriteDirection = "";

        // The direction label prefers the item's direction, then the route's; null, empty and the
        // literal "null" count as missing. A direction X yields "(X 방면)".
        if (favoriteAndHistoryItem.direction == null || favoriteAndHistoryItem.direction.equals("") || favoriteAndHistoryItem.direction.equals("null")) {
            //NO-OP
        } else {
            favoriteDirection = "(" + favoriteAndHistoryItem.direction + " 방면)";
        }

        String busStationName = favoriteDirection;

        if (busStationName.equals("")) {
            if (item.direction == null || item.direction.equals("") || item.direction.equals("null")) {
                busStationName = "";
            } else {
                busStationName = "(" + item.direction + " 방면)";
            }
        }

        // With both chosen on the ride-on tab, the station fragment gets only the item. Stop-only
        // items get the stop fragment, and every other case, including ride-off with both chosen,
        // gets the route fragment; these two also receive the tab.
        if (mType.equals("승차") && favoriteAndHistoryItem.type == 2) {
            title_route_r = item.busRouteName + "(" + data.bus().getBusTypeName(item.busType) + "버스)";
            // The route color is the bus type's hex string with "#" in front; the stop-only branch
            // keeps the gray default and the "-" route title.
            color = Color.parseColor("#" + data.bus().getBusTypeColor(item.busType));
            title_station_r = item.busStopName + busStationName;

            vm.routeFragment(MiniType.replace, R.id.fragment_container, null).arg(favoriteAndHistoryItem).with("ride_alarm_station", UIRideAlarmStation::new);
        } else if (favoriteAndHistoryItem.type == 1) {
            title_station_r = favoriteAndHistoryItem.busStopItem.name + busStationName;

            vm.routeFragment(MiniType.replace, R.id.fragment_container, null).arg(favoriteAndHistoryItem, mType).with("ride_alarm_stop", UIRideAlarmStop::new);
        } else {
            title_route_r = item.busRouteName + "(" + data.bus().getBusTypeName(item.busType) + "버스)";
            color = Color.parseColor("#" + data.bus().getBusTypeColor(item.busType));

            // The route branch shows a station title only when the route item carries an ARS id.
            if (item.busStopArsId != null) {
                title_station_r = item.busStopName + busStationName;
            }

            vm.routeFragment(MiniType.replace, R.id.fragment_container, null).arg(favoriteAndHistoryItem, mType).with("ride_alarm_route", UIRideAlarmRoute::new);
        }

        if (String.valueOf(color) == null || String.valueOf(color).isEmpty()) {
            color = Color.parseColor("#777777");
        }

        // The labels join the tab word with "노선" (route) or "정류장" (stop), so they change as the
        // tab switches.
        vm.prop("info_route", mType + "노선")
            .prop("info_station", mType + "정류장")
            .prop("info_route_title", title_route_r)
            .prop("info_station_title", title_station_r)
            .prop("info_route_color", color);

        // Rebinds the view model, gives the layout this fragment as its parent variable, and
        // applies the bindings at once rather than on the next frame.
        bind.setV(vm);
        bind.setParent(this);
        bind.executePendingBindings();
    }
}
