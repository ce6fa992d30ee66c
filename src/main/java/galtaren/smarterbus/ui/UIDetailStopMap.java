/*
 * Shows one bus stop on a map together with its neighbouring stops, and lets the user toggle
 * location tracking, add or remove the stop as a favourite, and open a neighbouring stop.
 * onCreateView takes the stop from view-model argument 0, or from the saved "stop" bundle entry,
 * and binds it. onMapReady later looks up the stop's detail and nearby stops, places markers and
 * fits the camera. Each marker's tag is a "name^apiId^arsId^localInfoId" string: onMarkerClick
 * splits it for the info window, and onInfoViewClick rebuilds a stop from it to navigate. The
 * shared Data instance is resumed, paused and destroyed along with the fragment's lifecycle.
 */
package galtaren.smarterbus.ui;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.talsalio.mini.MiniViewModel;
import com.talsalio.mini.MiniViewModelOwner;
import com.talrevia.mapsdk.geometry.LatLng;
import com.talrevia.mapsdk.geometry.LatLngBounds;
import com.talrevia.mapsdk.style.shapes.InvImage;
import com.talrevia.mapsdk.style.shapes.InvInfoWindow;
import com.talrevia.mapsdk.style.shapes.InvInfoWindowViewAdapter;
import com.talrevia.mapsdk.style.shapes.InvMarker;

import java.util.ArrayList;

import galtaren.smarterbus.App;
import galtaren.smarterbus.R;
import galtaren.smarterbus.Router;
import galtaren.smarterbus.data.Data;
import galtaren.smarterbus.data.item.BusStopItem;
import galtaren.smarterbus.databinding.DetailStopMapBinding;

public class UIDetailStopMap extends BaseMapFragment implements MiniViewModelOwner {
    private Data data;
    private BusStopItem busStopItem;
    private DetailStopMapBinding bind;
    private boolean isCurrentLocation;
    /**
     * Counts the points added to mBounds in the current onMapReady pass; it is reset to 0 there.
     */
    private int mBoundLatLngLength;
    /**
     * Collects every drawn marker position so the camera can fit them all; a new builder is
     * created on each onMapReady.
     */
    private LatLngBounds.Builder mBounds;

    public UIDetailStopMap() {
        super();
        lifecycle();
    }

    @Override
    public void initViewModel(MiniViewModel vm) {
        // Registers the named actions that the layout fires through the bound view model; each
        // handler returns null.
        vm
                .addAct("back", action -> {
                    Router.back(vm);
                    return null;
                })
                .addAct("home_move", action -> {
                    Router.main(vm);
                    return null;
                })
                .addAct("current_location", action -> {
                    // The toggle runs only after Router has location permission. If tracking is
                    // on, it turns tracking off and returns to the last position; otherwise it
                    // turns tracking on. The binding is then refreshed so the button shows the new
                    // state.
                    Router.runWithLocationPermission(getLifecycleActivity(), () -> {
                        if (isCurrentLocation()) {
                            setTracking(false);
                            moveLastPosition();
                        } else {
                            setTracking(true);
                        }
                        bind.setIsCurrentLocation(isCurrentLocation());
                        bind.executePendingBindings();
                    });
                    return null;
                })
                .addAct("favorite_stop_click", action -> {
                    // Reads the fragment, its binding and its Data through vm.fragment(), so the
                    // handler acts on whichever item is currently bound.
                    UIDetailStopMap fragment = (UIDetailStopMap) vm.fragment();
                    DetailStopMapBinding bind = fragment.bind;
                    BusStopItem busStopItem = bind.getItem();

                    Data data = fragment.data;
                    int id = data.favorite().getFavoriteId(busStopItem);
                    Context ctx = fragment.getContext();
                    // getFavoriteId gives -1 when the stop is not a favourite. An existing
                    // favourite is deleted at once. A new one is added only after the dialog
                    // finishes editing.
                    if (id != -1) {
                        data.favorite().deleteFavorite(id);
                        Toast.makeText(ctx, "즐겨 찾기에서 삭제되었습니다.", Toast.LENGTH_SHORT).show();
                        // Re-setting the same item and executing pending bindings redraws the
                        // views that depend on favourite state.
                        bind.setItem(busStopItem);
                        bind.executePendingBindings();
                    } else {

                        data.bus().sendBusStopLocationData(busStopItem.localInfoId, busStopItem._id);

                        UIFavoriteDialog dialog = new UIFavoriteDialog(fragment.getLifecycleActivity());
                        dialog.busTextSet(busStopItem.getArsIdText());
                        dialog.busNumSet("정류장명", busStopItem.name);
                        dialog.typeSet("", null, View.GONE);
                        dialog.colorSet("1");
                        // Runs when the dialog's edit completes. It stores the favourite with the
                        // label and colour chosen in the dialog, then refreshes the binding the
                        // same way as the delete path.
                        dialog.editEndSet(() -> {
                            data.favorite().addFavorite(busStopItem, dialog.busTextGet(), dialog.colorGet());
                            Toast.makeText(getLifecycleActivity(), "즐겨 찾기에 추가되었습니다.", Toast.LENGTH_SHORT).show();
                            bind.setItem(busStopItem);
                            bind.executePendingBindings();

                            App.sendBusStopLocationData(busStopItem);
                        });
                        dialog.addShow(data);
                    }

                    return null;
                })
        ;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Data is obtained with the application context rather than the fragment's own context.
        data = Data.instance(getContext().getApplicationContext());

        MiniViewModel vm = viewModel();

        bind = (DetailStopMapBinding) DataBindingUtil.inflate(inflater, R.layout.detail_stop_map, container, false);
        bind.setV(vm);
        bind.setData(data);

        // When the fragment is recreated without an argument, the stop saved in
        // onSaveInstanceState is used. It can still be null, which onMapReady handles by falling
        // back to App.
        busStopItem = (BusStopItem) vm.arg(0);
        if (busStopItem == null && savedInstanceState != null) {
            busStopItem = (BusStopItem) savedInstanceState.getSerializable("stop");
        }

        bind.setItem(busStopItem);
        bind.setParent(this);

        return bind.getRoot();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stored under the same "stop" key that onCreateView reads back.
        outState.putSerializable("stop", busStopItem);
    }

    @Override
    public void onResume() {
        super.onResume();
        data.resume();
        UIAd.getInstance().onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        data.pause();
    }

    @Override
    public void onDestroyView() {
        // Closes every dialog still registered in UIDialog, including a favourite dialog left
        // open, before Data is destroyed.
        UIDialog.closeAll();
        data.destroy();
        super.onDestroyView();
    }

    @Override
    public void onMapReady() {
        // Without a bound item this falls back to App's stored stop. With neither, or when the
        // detail lookup returns null or throws, no markers are drawn.
        BusStopItem busStopItem = bind.getItem();
        if (busStopItem == null) {
            busStopItem = App.getBusStopItem();
        }
        if (busStopItem == null) {
            return;
        }

        BusStopItem stopDetail;
        try {
            // The stop id is passed as a string.
            stopDetail = data.bus().getBusStopItem(busStopItem.localInfoId, "" + busStopItem._id);
            if (stopDetail == null) return;
        } catch (Exception ex) {
            return;
        }

        // Starting a fresh builder stops points from an earlier pass from widening the fitted
        // area.
        mBounds = new LatLngBounds.Builder();
        mBoundLatLngLength = 0;

        // locationY and locationX are stored scaled by 1,000,000. Dividing gives the same units as
        // latitude and longtitude, which the loop compares against; for example 37566500 becomes
        // 37.5665.
        double dblLocationY = stopDetail.locationY;
        dblLocationY = dblLocationY / 1000000;
        double dblLocationX = stopDetail.locationX;
        dblLocationX = dblLocationX / 1000000;

        // The nearby query receives the unscaled stored coordinates.
        ArrayList<BusStopItem> list = data.bus().getNearBusStopItemList(
                stopDetail.localInfoId, stopDetail.locationX, stopDetail.locationY
        );
        boolean isDrawNearBusStopItem = false;
        for (int i = 0; i < list.size(); i++) {
            BusStopItem s = list.get(i);
            // Skips a nearby entry whose coordinates exactly equal the selected stop's, so that
            // stop is not drawn a second time under the red marker.
            if (dblLocationY == s.latitude && dblLocationX == s.longtitude) {
                continue;
            }
            LatLng location = new LatLng(s.latitude, s.longtitude);
            mBounds.include(location);
            mBoundLatLngLength++;
            String info =
                    s.name + "^" + s.apiId + "^" + s.arsId + "^" + s.localInfoId;
            InvMarker marker = new InvMarker(location);
            marker.setIconImage(new InvImage(R.drawable.ic_busstop_circle_blue));
            marker.setTag(info);
            // Neighbours are stacked by list index. The selected stop below gets list.size(),
            // which places it above all of them.
            marker.setZIndex(i);
            addMarker(marker);
            isDrawNearBusStopItem = true;
        }

        //선택한 정류소
        LatLng location = new LatLng(dblLocationY, dblLocationX);
        mBounds.include(location);
        mBoundLatLngLength++;

        String info = busStopItem.name + "^" + busStopItem.apiId + "^" + busStopItem.arsId + "^" + busStopItem.localInfoId;
        InvMarker marker = new InvMarker(location);
        marker.setIconImage(new InvImage(R.drawable.ic_busstop_red_highlight));
        marker.setTag(info);
        marker.setZIndex(list.size());
        addMarker(marker);

        // Fits the bounds only when at least one neighbour was drawn; otherwise the camera centres
        // on the selected stop at zoom 14.
        if (isDrawNearBusStopItem) {
            moveCamera(mBounds.build());
        } else {
            moveCamera(location, 14d, true);
        }
    }

    @Override
    protected void onMarkerClick(InvMarker marker, Object tag) {
        super.onMarkerClick(marker, tag);
        // The info window shows field 0 of the tag (the name) as the title and field 2 (the arsId)
        // as the subtitle. A null tag or one with fewer than two fields leaves both texts empty.
        showInfoView(marker, new InvInfoWindowViewAdapter() {
            @Override
            public View getView(InvInfoWindow infoWindow) {
                View view = LayoutInflater.from(getLifecycleActivity()).inflate(R.layout.marker_layout, null);
                TextView name = view.findViewById(R.id.name);
                TextView subname = view.findViewById(R.id.subname);
                if (tag == null) {
                    return (view);
                }
                String info = (String) tag;
                String[] infoSplit = info.split("\\^");
                if (infoSplit.length < 2) {
                    return (view);
                }
                name.setText(infoSplit[0]);
                subname.setText(infoSplit[2]);
                return (view);
            }
        });
    }

    @Override
    protected void onInfoViewClick(Object tag) {
        // The tag set in onMapReady is always a '^'-joined string, which is why it is cast
        // directly.
        routeDetailShop((String) tag);
    }

    /**
     * Rebuilds a minimal stop holding only name, apiId, arsId and localInfoId; it has no _id or
     * coordinates. For example "Central^123^45678^1" gives name "Central" and arsId "45678". The
     * stop is stored in App so a later onMapReady can fall back to it. A null or empty tag does
     * nothing.
     */
    private void routeDetailShop(String info) {
        if (TextUtils.isEmpty(info)) {
            return;
        }

        String[] infoArray = info.split("\\^");

        String name = infoArray[0];
        String apiId = infoArray[1];
        String arsId = infoArray[2];
        String localInfoId = infoArray[3];

        BusStopItem newWalkBusStopItem = new BusStopItem();
        newWalkBusStopItem.name = name;
        newWalkBusStopItem.apiId = apiId;
        newWalkBusStopItem.arsId = arsId;
        newWalkBusStopItem.localInfoId = localInfoId;

        App.setBusStopItem(newWalkBusStopItem);

        Router.detailStop(this, newWalkBusStopItem);
    }
}
