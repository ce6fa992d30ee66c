/*
 * Draws one bus route on a map: the route's stops as markers, the route path line, and the live
 * bus positions, along with actions for favorites, Wi-Fi info, reload, map expand and collapse,
 * and current-location tracking. When the map is ready, path and real-time positions are requested
 * from the bus data layer and arrive later through the listener callbacks, while stops are drawn
 * at once from locally fetched data. Intermediate stop markers and bus info windows are kept in
 * shared lists so that crossing zoom level 12 can show or hide them together. isDestroyed stops
 * late real-time results from drawing after the view is gone.
 */
package galtaren.smarterbus.ui;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.talsalio.mini.MiniViewModel;
import com.talsalio.mini.MiniViewModelOwner;
import com.talrevia.mapsdk.geometry.LatLng;
import com.talrevia.mapsdk.geometry.LatLngBounds;
import com.talrevia.mapsdk.style.shapes.InvImage;
import com.talrevia.mapsdk.style.shapes.InvInfoWindow;
import com.talrevia.mapsdk.style.shapes.InvInfoWindowViewAdapter;
import com.talrevia.mapsdk.style.shapes.InvMarker;
import com.talrevia.mapsdk.style.shapes.InvRoute;

import java.util.ArrayList;
import java.util.List;

import galtaren.smarterbus.App;
import galtaren.smarterbus.R;
import galtaren.smarterbus.Router;
import galtaren.smarterbus.data.BusData;
import galtaren.smarterbus.data.BusRoutePath;
import galtaren.smarterbus.data.Data;
import galtaren.smarterbus.data.item.BusItem;
import galtaren.smarterbus.data.item.BusRouteItem;
import galtaren.smarterbus.data.item.BusStopItem;
import galtaren.smarterbus.databinding.DetailRouteMapBinding;
import galtaren.smarterbus.databinding.ViewRealtimeBusInfoBinding;

public class UIDetailRouteMap extends BaseMapFragment implements MiniViewModelOwner, BusData.GetRoutePathListener, BusData.GetRouteRealTimeListener {
    /**
     * Integer zoom threshold: intermediate stops and bus info windows show at this level or above.
     * drawRealTimeBus repeats the value 12 as a literal.
     */
    private static final int ZOOM_LIMIT = 12;
    //=====================
    // view
    //=====================
    private DetailRouteMapBinding bind;
    /**
     * Set true in onDestroyView and false again in onCreateView; drawRealTimeBus ignores results
     * while it is true.
     */
    private boolean isDestroyed;
    //=====================
    // data
    //=====================
    private LatLngBounds.Builder mBounds;
    private BusRouteItem route;
    private ArrayList<BusStopItem> relatedStopList;
    /**
     * Last integer zoom seen by onZoomChange; starts at 0, so the first change to 12 or more
     * counts as zooming in.
     */
    private int zoom; // current zoom level
    private ArrayList<InvInfoWindow> busInfoWindows;
    /**
     * Set when no path could be drawn at all; from then on zooming out no longer hides the stop
     * markers, so stops stay visible as the only route shape.
     */
    private boolean isPathEmpty;
    /**
     * Holds only intermediate stops; start and terminus markers are always visible and are never
     * added here.
     */
    private ArrayList<InvMarker> stopMarkers;
    private ArrayList<InvMarker> busMarkers;
    /**
     * Optional stop to highlight, compared against a stop's apiId followed directly by its arsId.
     */
    private String mBusStopId;
    private Data data;

    public UIDetailRouteMap() {
        lifecycle();
    }

    @Override
    public void initViewModel(MiniViewModel v) {
        v.addAct("back", (vs) -> {
                    Router.back(v);
                    return null;
                }).addAct("home_move", (vs) -> {
                    Router.main(v);
                    return null;
                })
                .addAct("current_location", (vs) -> {
                    // Toggles tracking only after location permission is granted. Leaving tracking
                    // moves the camera back over the route bounds, if drawStops has built them,
                    // and the button state is then rebound at once.
                    Router.runWithLocationPermission(getLifecycleActivity(), () -> {
                        if (isCurrentLocation()) {
                            setTracking(false);
                            if (mBounds != null)
                                moveCamera(mBounds.build());
                        } else {
                            setTracking(true);
                        }

                        bind.setIsCurrentLocation(isCurrentLocation());
                        bind.executePendingBindings();
                    });

                    return null;
                })
                .addAct("favorite_route_click", (vs) -> {
                    UIDetailRouteMap uiDetailRouteMap = (UIDetailRouteMap) v.fragment();
                    DetailRouteMapBinding b = uiDetailRouteMap.bind;
                    BusRouteItem busRoute = b.getItem();
                    Data d = uiDetailRouteMap.data;
                    // getFavoriteId returns -1 when the route is not yet a favorite; any other id
                    // deletes that favorite. Setting the same item again refreshes the bound
                    // favorite state.
                    int favoriteId = d.favorite().getFavoriteId(busRoute);

                    Context context = v.fragment().getContext();
                    if (favoriteId != -1) { // 해당 노선이 즐겨찾기에 있으면 즐겨찾기에서 삭제
                        d.favorite().deleteFavorite(favoriteId);
                        Toast.makeText(context, "즐겨 찾기에서 삭제되었습니다.", Toast.LENGTH_SHORT).show();

                        b.setItem(busRoute);
                        b.executePendingBindings();
                        return null;
                    }

                    // 해당 노선 즐겨찾기에 없음.
                    d.bus().sendBusStopLocationData(busRoute.localInfoId, busRoute._id);
                    UIFavoriteDialog dialog = new UIFavoriteDialog(uiDetailRouteMap.getLifecycleActivity());
                    dialog.busTextSet(d.bus().getTerminusName(busRoute.endStop) + " 방면");
                    dialog.busNumSet("노선번호", busRoute.busRouteName);
                    dialog.typeSet(d.bus().getBusTypeName(busRoute.busType), busRoute.getBusTypeRoundImg(d), 0);
                    dialog.colorSet("1");
                    dialog.editEndSet(() -> {
                        d.favorite().addFavorite(busRoute, dialog.busTextGet(), dialog.colorGet());
                        Toast.makeText(getLifecycleActivity(), "즐겨 찾기에 추가되었습니다.", Toast.LENGTH_SHORT).show();
                        b.setItem(busRoute);
                        b.executePendingBindings();
                    });
                    dialog.addShow(d);
                    return null;
                })
                .addAct("wifi_route_click", (vs) -> {
                    UIDetailRouteMap uiDetailRouteMap = (UIDetailRouteMap) v.fragment();
                    DetailRouteMapBinding b = uiDetailRouteMap.bind;
                    BusRouteItem item = b.getItem();
                    Router.detailRouteWifiPop(v.fragment(), item);
                    return null;
                })
                .addAct("reload", (vs) -> {
                    // Re-requests live positions; the result replaces all bus markers through
                    // onRouteRealTime.
                    data.bus().startGetRouteRealTime(route, this);
                    return null;
                })
                .addAct("collapseMap", (vs) -> {
                    // collapseMap and expandMap are mirror images: expanding hides the route info
                    // panel and swaps which of the two toggle buttons is shown.
                    bind.routeInfoLayout.setVisibility(View.VISIBLE);
                    bind.expand.setVisibility(View.VISIBLE);
                    bind.collapse.setVisibility(View.GONE);
                    return null;
                })
                .addAct("expandMap", (vs) -> {
                    bind.routeInfoLayout.setVisibility(View.GONE);
                    bind.expand.setVisibility(View.GONE);
                    bind.collapse.setVisibility(View.VISIBLE);
                    return null;
                });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Cleared here because the fragment instance can outlive a destroyed view and build a new
        // one.
        isDestroyed = false;
        data = Data.instance(getContext());

        // data
        MiniViewModel v = viewModel();
        bind = DataBindingUtil.inflate(inflater, R.layout.detail_route_map, container, false);
        bind.setV(v);
        bind.setData(data);
        // As with the stop id below, the argument wins, and the saved state is used only when the
        // argument is missing.
        route = (BusRouteItem) v.arg(0);
        if (route == null)
            if(savedInstanceState != null)
                route = (BusRouteItem) savedInstanceState.getSerializable("route");

        mBusStopId = (String) v.arg(1);
        if (mBusStopId == null)
            if(savedInstanceState != null)
                mBusStopId = savedInstanceState.getString("busStopId");

        // view
        bind.setItem(route);
        bind.setParent(this);

        return bind.getRoot();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable("route", route);
        outState.putString("busStopId", mBusStopId);
    }

    @Override
    public void onResume() {
        super.onResume();
        // data is null until onCreateView runs, so each lifecycle hook checks it before
        // forwarding.
        if (data != null) {
            data.resume();
        }
        UIAd.getInstance().onResume();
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
        isDestroyed = true;
        // Closes open dialogs and destroys the data object before the view goes away; onCreateView
        // fetches a new data instance when the view is built again.
        UIDialog.closeAll();
        if (data != null) {
            data.destroy();
        }

        super.onDestroyView();
    }

    //=====================
    // callback
    //=====================
    @Override
    public void onRoutePath(BusRouteItem item, BusRoutePath path) {
        drawPath(path);
    }

    @Override
    public void onRouteRealTime(ArrayList<BusItem> realTimeList) {
        drawRealTimeBus(realTimeList);
    }

    @Override
    protected void onZoomChange(double zoom) {
        // Fractions are dropped, so 11.9 counts as 11. Only a crossing of ZOOM_LIMIT acts: going
        // from 11 to 12 calls onZoomIn, 12 to 15 does nothing, and 13 to 11 calls onZoomOut.
        int z = (int) zoom;

        if (this.zoom == z)
            return;

        if (this.zoom < ZOOM_LIMIT && z >= ZOOM_LIMIT) {
            onZoomIn();
        } else if (this.zoom >= ZOOM_LIMIT && z < ZOOM_LIMIT) {
            onZoomOut();
        }
        this.zoom = z;
    }

    private void onZoomOut() {
        // With no drawn path, stop markers stay visible so the route still has a shape; bus info
        // windows are hidden either way.
        if (!isPathEmpty) {
            if (stopMarkers != null && !stopMarkers.isEmpty()) {
                for (InvMarker marker : stopMarkers) {
                    marker.setVisible(false);
                }
            }
        }

        if (busInfoWindows != null && !busInfoWindows.isEmpty()) {
            for (InvInfoWindow infoWindow : busInfoWindows) {
                infoWindow.setVisible(false);
            }
        }
    }

    private void onZoomIn() {

        if (!isPathEmpty) {
            if (stopMarkers != null && !stopMarkers.isEmpty()) {
                for (InvMarker marker : stopMarkers) {
                    marker.setVisible(true);
                }
            }
        }

        if (busInfoWindows != null && !busInfoWindows.isEmpty()) {
            for (InvInfoWindow infoWindow : busInfoWindows) {
                infoWindow.setVisible(true);
            }
        }

    }

    @Override
    public void onMapReady() {
        if (getContext() == null)
            return;

        // Without a route only the path request is skipped; real-time and stop drawing still run,
        // and drawStops itself returns early on a null route.
        if (route != null)
            Data.instance(getContext()).bus().startGetRoutePath(route, this);
        data.bus().startGetRouteRealTime(route, this);
        drawStops();
    }

    @Override
    protected void onMarkerClick(InvMarker marker, Object tag) {
        super.onMarkerClick(marker, tag);

        showInfoView(marker, new InvInfoWindowViewAdapter() {
            @Override
            public View getView(InvInfoWindow marker) {
                View view = LayoutInflater.from(getLifecycleActivity()).inflate(R.layout.marker_layout, null);
                TextView name = view.findViewById(R.id.name);
                TextView subname = view.findViewById(R.id.subname);

                // A tagless marker gets the empty layout. A tag that is not a stop fails the cast
                // and is caught, giving a blank name and no subtitle.
                if (tag == null) {
                    return view;
                }

                try {
                    BusStopItem item = (BusStopItem) tag;
                    name.setText(item.name);
                    // An arsId of "0" hides the subtitle instead of showing that value.
                    if ("0".equals(item.arsId)) {
                        subname.setVisibility(View.GONE);
                    } else {
                        subname.setText(item.arsId);
                        subname.setVisibility(View.VISIBLE);
                    }
                } catch (Exception e) {
                    name.setText("");
                    subname.setVisibility(View.GONE);
                }

                return view;
            }
        });
    }

    @Override
    protected void onInfoViewClick(Object tag) {
        BusStopItem item = (BusStopItem) tag;
        detailStop(item);
    }

    //=====================
    // operation
    //=====================

    private void drawStops() {
        if (getContext() == null)
            return;

        if (route == null) {
            return;
        }

        if (stopMarkers == null) {
            stopMarkers = new ArrayList<>();
        }

        //calcStops
        String city_eng_name = data.bus().getCityEnName(route.localInfoId);
        // Loads the stops again on each call, so relatedStopList always matches the latest
        // drawing; getRoutePathBetweenStops reuses it.
        relatedStopList = Data.instance(getContext()).bus().getRelatedStopOfBusRoute(city_eng_name, route.busRouteApiId);
        mBounds = new LatLngBounds.Builder();
        int validStopCount = 0;
        // onlyStart is true until the first turn stop. It picks blue icons before the turn and red
        // icons after it, and the highlight color follows the same rule.
        boolean onlyStart = true;
        boolean turned = false;
        BusStopItem clickedMarkerItem = null;
        boolean hasMapSearchParam = !TextUtils.isEmpty(mBusStopId);
        for (int i = 0; i < relatedStopList.size(); i++) {
            BusStopItem stop = relatedStopList.get(i);
            // Turn flags are applied before the coordinate check, so a turn stop without
            // coordinates still switches later stops to the return-leg colors.
            if (stop.isTurn) {
                turned = true;
                onlyStart = false;
            }
            if (stop.latitude == 0 || stop.longtitude == 0)
                continue;

            LatLng latLng = new LatLng(stop.latitude, stop.longtitude);
            mBounds.include(latLng);
            ++validStopCount;
            boolean clickedMarker;

            if (hasMapSearchParam) {
                // Example: a stop with apiId "A1" and arsId "02" matches mBusStopId "A102".
                if (mBusStopId.equals(stop.apiId + stop.arsId)) {
                    clickedMarker = true;
                } else {
                    clickedMarker = false;
                }
            } else {
                clickedMarker = false;
            }

            if (clickedMarker) {
                clickedMarkerItem = stop;
            }

            InvMarker marker = new InvMarker(latLng);
            int stopImage;

            // The highlight check comes first, so a highlighted start or turn stop gets a
            // highlight icon at z-index 3 instead of its start or terminus icon.
            if (clickedMarker) {
                //클릭 마커
                if (onlyStart) {
                    stopImage = R.drawable.ic_busstop_blue_highlight;
                } else {
                    stopImage = R.drawable.ic_busstop_red_highlight;
                }

                marker.setZIndex(3);
            } else if (i == 0) {
                //기점 마커
                stopImage = R.drawable.ic_busstop_blue;
                marker.setZIndex(2);
            } else if (stop.isTurn || i == relatedStopList.size() - 1 && !turned) {
                //종점 마커
                stopImage = R.drawable.ic_busstop_red;
                marker.setZIndex(1);
            } else {
                //일반 정류장
                if (onlyStart) {
                    stopImage = R.drawable.ic_busstop_circle_blue;
                } else {
                    stopImage = R.drawable.ic_busstop_circle_red;
                }

                marker.setZIndex(0);
            }

            marker.setIconImage(new InvImage(stopImage));
            marker.setTag(stop);
            // Start and terminus markers are always visible. Intermediate markers start hidden and
            // are collected in stopMarkers so zooming can show them; the two conditions mirror
            // each other.
            if (i == 0 || stop.isTurn || i == relatedStopList.size() - 1 && !turned) {
                marker.setVisible(true);
            } else {
                marker.setVisible(false);
            }
            addMarker(marker);
            if (i > 0 && !stop.isTurn && !(i == relatedStopList.size() - 1 && !turned))
                stopMarkers.add(marker);
        }

        if (clickedMarkerItem != null) {
            // A highlighted stop is centered at zoom 14, which is above ZOOM_LIMIT. Otherwise the
            // camera fits all located stops, and when no stop has coordinates the camera is not
            // moved.
            moveCamera(new LatLng(clickedMarkerItem.latitude, clickedMarkerItem.longtitude), 14.0, true);
        } else {
            if (validStopCount > 0) {
                moveCamera(mBounds.build());
            }
        }
    }

    // 노선의 실시간 버스 표시
    private void drawRealTimeBus(ArrayList<BusItem> busList) {
        if (getContext() == null)
            return;

        if (isDestroyed)
            return;

        if (busMarkers == null) {
            busMarkers = new ArrayList<>();
        }

        // Previous buses are removed from the map before new ones are drawn, so each result fully
        // replaces the last. This clearing happens even when route is null or the new list is
        // empty.
        if (!busMarkers.isEmpty()) {
            for (InvMarker marker : busMarkers) {
                marker.setMap(null);
            }

            busMarkers.clear();
        }

        if (busInfoWindows == null) {
            busInfoWindows = new ArrayList<>();
        }

        if (!busInfoWindows.isEmpty()) {
            for (InvInfoWindow busInfoWindow : busInfoWindows) {
                busInfoWindow.setMap(null);
            }

            busInfoWindows.clear();
        }

        if (route == null)
            return;

        if (busList == null || busList.isEmpty()) {
            // 아무것도 할 필요가 없다.
        } else {
            for (BusItem item : busList) {
                View view = LayoutInflater.from(getContext()).inflate(R.layout.view_route_map_realtime_bus, null);
                ImageView busIcon = view.findViewById(R.id.busIcon);
                Drawable drawable = ContextCompat.getDrawable(getContext(), R.drawable.ic_moving_bus);
                if (drawable != null) {
                    // The moving-bus icon is tinted by multiplying with the route's bus-type
                    // color, given as hex digits without "#".
                    drawable.setColorFilter(Color.parseColor("#" + data.bus().getBusTypeColor(route.busType)), PorterDuff.Mode.MULTIPLY);
                    busIcon.setImageDrawable(drawable);
                }
                InvMarker marker = new InvMarker();
                marker.setPosition(new LatLng(item.latitude, item.longitude));
                marker.setIconImage(new InvImage(view));
                // z-index 4 places buses above every stop marker, since the highlighted stop is
                // the highest at 3.
                marker.setZIndex(4);
                InvInfoWindow infoWindow = new InvInfoWindow();
                infoWindow.setTag(item);
                // Matches the onZoomChange threshold, so new info windows start in the same state
                // as existing ones.
                infoWindow.setVisible(getZoom() >= 12);
                infoWindow.setMarker(marker);
                // The info window view is built when the window is rendered, from the BusItem
                // stored as its tag.
                infoWindow.setAdapter(new InvInfoWindowViewAdapter() {
                    @Override
                    public View getView(InvInfoWindow window) {
                        ViewRealtimeBusInfoBinding binding = DataBindingUtil.inflate(LayoutInflater.from(getLifecycleActivity()), R.layout.view_realtime_bus_info, null, false);
                        binding.setBus((BusItem) window.getTag());
                        binding.executePendingBindings();
                        return binding.getRoot();
                    }
                });
                addMarker(marker, false);
                busInfoWindows.add(infoWindow);
                busMarkers.add(marker);
            }
        }
    }

    // downLine 이 없으면 정류장 사이 직선으로 대체하고, upLine 이 있으면 downLine 끝에 이어서 표시한다.
    private void drawPath(BusRoutePath path) {
        if (getContext() == null)
            return;

        // A missing or empty downLine falls back to straight lines between stops, and a long toast
        // tells the user the line is not the real driving path.
        if (path == null || path.downLine.isEmpty()) {
            path = getRoutePathBetweenStops();
            Toast.makeText(getLifecycleActivity(), "해당 노선은 버스 이동 경로가 지원되지 않습니다.\n버스가 정차하는 정류장간 직선 라인으로 표시되어 있으니 이용에 착오 없기 바랍니다.", Toast.LENGTH_LONG).show();
        }

        // Even the fallback can be empty when no stop has coordinates. In that case all stop
        // markers are shown and isPathEmpty keeps them visible.
        if (path == null || path.downLine.isEmpty()) {
            // 경로가 없다.
            onZoomIn();
            isPathEmpty = true;
            return;
        }

        // downLine 표시, upLine 이 있으면 함께 표시
        List<InvRoute.InvRouteLink> links = new ArrayList<>();
        // The first upLine point is appended to downLine so the two colored links meet where the
        // route turns.
        if (path.hasUpLine())
            path.downLine.add(path.upLine.get(0));
        InvRoute.InvRouteLink downLink = new InvRoute.InvRouteLink(path.downLine);
        downLink.setLineColor(ContextCompat.getColor(getContext(), R.color.route_path_downline));
        downLink.setStrokeColor(ContextCompat.getColor(getContext(), R.color.route_path_downline_stroke));
        links.add(downLink);
        if (path.hasUpLine()) {
            // After the append above, downLine ends at the upLine's first point. Inserting that
            // point in front of a single-point upLine gives the upper link two points to draw.
            if (path.upLine.size() == 1 && path.downLine.size() > 1) {
                path.upLine.add(0, path.downLine.get(path.downLine.size() - 1));
            }
            InvRoute.InvRouteLink upLink = new InvRoute.InvRouteLink(path.upLine);
            upLink.setLineColor(ContextCompat.getColor(getContext(), R.color.route_path_upline));
            upLink.setStrokeColor(ContextCompat.getColor(getContext(), R.color.route_path_upline_stroke));
            links.add(upLink);
        }
        // This local InvRoute hides the route field; the BusRouteItem field is not changed.
        InvRoute route = new InvRoute();
        route.setLinks(links);
        route.setLineWidth(App.dpToPx(getContext(), 8));
        route.setPatternImage(new InvImage(R.drawable.inv_pattern_arrow));
        route.setPatternMargin(App.dpToPx(getContext(), 14));
        addRoute(route);
    }

    // 경로 표시선이 없는 경우, 정류장 사이를 가는 직선으로 표시한다. (회전 하는 경우는 따로 표시)
    private BusRoutePath getRoutePathBetweenStops() {

        if (getContext() == null)
            return null;

        // Loads the stops only if drawStops has not already filled the list.
        if (relatedStopList == null || relatedStopList.isEmpty()) {
            String city_eng_name = data.bus().getCityEnName(route.localInfoId);
            relatedStopList = Data.instance(getContext()).bus().getRelatedStopOfBusRoute(city_eng_name, route.busRouteApiId);
        }

        boolean changeDir = false;
        BusRoutePath busRoutePath = new BusRoutePath();

        for (BusStopItem stop : relatedStopList) {
            // changeDir is false up to the first turn stop and true from that stop onward,
            // including the turn stop itself. Stops without coordinates are skipped after the flag
            // is updated.
            if (stop.isTurn) {
                changeDir = true;
            }

            if (stop.latitude == 0 || stop.longtitude == 0)
                continue;

            busRoutePath.add(new LatLng(stop.latitude, stop.longtitude), changeDir);
        }

        return busRoutePath;
    }

    private void detailStop(BusStopItem stopItem) {
        if (stopItem == null)
            return;
        if (route != null) {
            // The stop takes the route's region id before being stored app-wide and passed to the
            // stop detail screen.
            stopItem.localInfoId = route.localInfoId;
        }

        App.setBusStopItem(stopItem);
        Router.detailStop(this, stopItem);
    }
}
