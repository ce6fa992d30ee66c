/*
 * Shows one route search result on a Google Map: the origin, the destination and the boarding,
 * transfer and alighting point of each leg. onCreateView reads the origin, destination and path
 * from the view model arguments and binds the header. onActivityCreated asks the child map
 * fragment for its map, and the map then calls back into onMapReady. onMapReady adds the markers,
 * fits the camera around them and installs an info-window adapter. The adapter reads each leg
 * marker's details back out of the caret-separated snippet that getSnippet builds.
 */
package galtaren.smarterbus.ui;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.talsalio.mini.MiniViewModel;
import com.talsalio.mini.MiniViewModelOwner;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

import galtaren.smarterbus.App;
import galtaren.smarterbus.R;
import galtaren.smarterbus.Router;
import galtaren.smarterbus.data.Data;
import galtaren.smarterbus.data.item.AutoItem;
import galtaren.smarterbus.data.item.SearchPathItem;
import galtaren.smarterbus.databinding.RouteSearchResultMapBinding;

public class UIRouteSearchResultMap extends Fragment implements MiniViewModelOwner, OnMapReadyCallback {

    private GoogleMap mMap;

    private RouteSearchResultMapBinding bind;
    private Data data;

    private MiniViewModel vm;
    
    private AutoItem startItem;
    private AutoItem endItem;
    private SearchPathItem.Item pathItem;

	public UIRouteSearchResultMap() {
		lifecycle();
	}
	
	@Override
	public void initViewModel(MiniViewModel vmodel) {
		// Registers the "back" action that the bound layout can invoke; it hands this view model
		// to Router.back and returns no value.
		vmodel.addAct("back", v -> {
			Router.back(vmodel);
			return null;
		});
	}

	@Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		data = Data.instance(getContext().getApplicationContext());
		vm = viewModel();

        bind = DataBindingUtil.inflate(inflater, R.layout.route_search_result_map, container, false);
		
		// The caller must pass the arguments in this order: origin, destination, then the chosen
		// path. A different order or type fails the cast.
		startItem = (AutoItem)vm.arg(0);
		endItem = (AutoItem)vm.arg(1);
		pathItem = (SearchPathItem.Item)vm.arg(2);
		
		// These properties feed the departure and arrival names shown by the bound layout.
		vm.prop("departure", startItem.name)
			.prop("arrival", endItem.name);
		
		bind.setV(vm);
		bind.setData(data);
		
        return bind.getRoot();
    }

	private void render() {
		// Applies pending binding changes at once, rather than on the next frame.
		bind.executePendingBindings();
	}
	
	@Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The map fragment comes from the layout inflated in onCreateView, so it must be looked up
        // in the child fragment manager after the view exists.
        SupportMapFragment mapFragment = (SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.map);
        mapFragment.getMapAsync(this);
    }
	
	@Override
	public void onResume() {
		super.onResume();
		// data is assigned only in onCreateView, so the guard skips these calls until the view has
		// been created.
		if (data != null) {
			data.resume();
			render();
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
		super.onDestroyView();
		if (data != null) {
			data.destroy();
		}
	}
	
	@Override
	public void onMapReady(GoogleMap googleMap) {

		mMap = googleMap;
		ArrayList<LatLng> arrayPoints = new ArrayList<LatLng>();
		LatLngBounds.Builder mCenterBc = new LatLngBounds.Builder();
		
		int zindex = 0;
		List<SearchPathItem.Path> paths = pathItem.getPathList();
		for (int i = 0, size = paths.size(); i < size; i++) {
			SearchPathItem.Path p = paths.get(i);
			
			// Y is latitude and X is longitude. Each leg gets a marker at its start, and the first
			// leg gets the boarding label instead of the transfer label.
			LatLng start = new LatLng(p.getStartY(), p.getStartX());
			mCenterBc.include(start);
			arrayPoints.add(start);
			
			String snippet = getSnippet((i == 0) ? "승차" : "환승", p);
			BitmapDescriptor icon = BitmapDescriptorFactory.fromResource(R.drawable.bs_ic_course_map_busstop_normal);
			if(p.getKind() == 2) {
	            icon = BitmapDescriptorFactory.fromResource(R.drawable.bs_ic_course_station_normal);
			}
            // zIndex increases with each marker, so later markers draw on top. With two legs, the
            // markers get indexes 0 to 4: two leg starts, the last leg's end, the origin and the
            // destination.
            mMap.addMarker(new MarkerOptions().position(start).snippet(snippet).icon(icon).zIndex(zindex++));
			
			// Only the last leg also marks where it ends. That end is the alighting point, and it
			// reuses the last leg's icon.
			if (i == size - 1) {
				LatLng end = new LatLng(p.getEndY(), p.getEndX());
				mCenterBc.include(end);
				arrayPoints.add(end);
				snippet = getSnippet("하차", p);
	            mMap.addMarker(new MarkerOptions().position(end).snippet(snippet).icon(icon).zIndex(zindex++));
			}
		}
		// 출발점
        LatLng start = new LatLng(startItem.latitude, startItem.longitude);
        mCenterBc.include(start);
        arrayPoints.add(start);
        mMap.addMarker(new MarkerOptions().position(start).icon(BitmapDescriptorFactory.fromResource(R.drawable.bs_ic_course_map_start)).zIndex(zindex++));
        
        // 도착점
        LatLng end = new LatLng(endItem.latitude, endItem.longitude);
        mCenterBc.include(end);
        arrayPoints.add(end);
        mMap.addMarker(new MarkerOptions().position(end).icon(BitmapDescriptorFactory.fromResource(R.drawable.bs_ic_course_map_arrival)).zIndex(zindex++));
		
		// 지도 중심설정
		mMap.moveCamera(CameraUpdateFactory.newLatLngBounds(mCenterBc.build(), 100));

		mMap.setInfoWindowAdapter(new GoogleMap.InfoWindowAdapter() {
			@Override
			public View getInfoWindow(Marker marker) {
				String snippet = marker.getSnippet();
				if(snippet == null) {
					return null;
				}
				
				LayoutInflater inflater = (LayoutInflater)getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
				View view = inflater.inflate(R.layout.marker_layout3, null);
				// The caret is escaped because split takes a regex. The fields follow getSnippet's
				// order: label, end name, route name, kind, and then route type or station code.
				String[] strs = snippet.split("\\^");
				
				TextView type = (TextView)view.findViewById(R.id.type);
				type.setText(strs[0]);
				
				TextView name = (TextView)view.findViewById(R.id.name);
				TextView subname = (TextView)view.findViewById(R.id.subname);
				TextView busType = (TextView)view.findViewById(R.id.busType);
				TextView subway_icon = (TextView)view.findViewById(R.id.subwayIcon);
				
				
				String kind = strs[3];
				String routeType = strs[4];
				
				// Kind "1" is drawn as a bus leg. Any other kind is drawn as a station leg with a
				// subway icon.
				if(kind.equals("1")) {
					
					name.setText("[" + strs[1] + "]");
					subname.setText(strs[2]);
					
					busType.setText(data.bus().getBusTypeName(routeType));
					
					int rid;
					
                    try {
        				String color = data.bus().getBusTypeColor(routeType);
                        // Builds the drawable name from the type colour, e.g. "FF0000" gives
                        // bs_ic_bus_round_ff0000. getIdentifier returns 0 when no such drawable
                        // exists, and both that case and any exception fall back to the 000000
                        // drawable.
                        rid = getContext().getResources().getIdentifier("@drawable/bs_ic_bus_round_"+color.toLowerCase(), "drawable", getContext().getPackageName());
					}
					catch(Exception ignore) {
						rid = getContext().getResources().getIdentifier("@drawable/bs_ic_bus_round_000000", "drawable", getContext().getPackageName());
					}
					if (rid == 0) {
						rid = getContext().getResources().getIdentifier("@drawable/bs_ic_bus_round_000000", "drawable", getContext().getPackageName());
					}
					
					busType.setBackgroundDrawable(getContext().getResources().getDrawable(rid));
					
					subway_icon.setVisibility(View.GONE);
				}
				else {

					name.setVisibility(View.GONE);
					busType.setVisibility(View.GONE);
					
					subname.setText(strs[1]);
					subway_icon.setText(routeType);
					
					try {
						// A purely numeric code such as "2" becomes "SEOUL2" before the lookup. A
						// non-numeric code is passed to getSubwayDrawable unchanged.
						Integer.parseInt(routeType);
						routeType = "SEOUL" + routeType;
					}
					catch(Exception ignore) {
					}
					subway_icon.setBackgroundDrawable(data.bus().getSubwayDrawable(routeType));
				}
				
				return view;
			}

			@Override
			public View getInfoContents(Marker marker) {
				// This is consulted only when getInfoWindow returns null; returning null here too
				// leaves the default window.
				return null;
			}
		});
		
	}
	
	private String getSnippet(String type, SearchPathItem.Path p) {
		// For bus legs (kind 1), the last field is the route type. For other legs, it is
		// App.reduceStation applied to the route name, which the adapter uses as the subway icon
		// text.
		return type + "^" + p.getEndName() + "^" + p.getRouteName() + "^" + p.getKind() + "^" + ((p.getKind() == 1) ?  p.getRouteType() : App.reduceStation(p.getRouteName()));
	}
	
}
