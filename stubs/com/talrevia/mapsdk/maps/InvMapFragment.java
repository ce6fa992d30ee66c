/* Stand-in for the map SDK (com.talrevia.mapsdk.maps/style/geometry), which no registry serves:
 * keeps markers, routes and camera state in plain objects so the screens run; draws nothing. */
package com.talrevia.mapsdk.maps;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.fragment.app.Fragment;
import java.util.ArrayList;
import java.util.List;

/** A fragment holding a plain empty view; getMapAsync answers once the view exists. */
public class InvMapFragment extends Fragment {
    private final List<OnMapReadyCallback> pending = new ArrayList<>();
    private InaviMap map;

    public static InvMapFragment newInstance() { return new InvMapFragment(); }

    public static InvMapFragment newInstance(InvMapOptions options) { return new InvMapFragment(); }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout view = new FrameLayout(inflater.getContext());
        map = new InaviMap(view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        List<OnMapReadyCallback> callbacks = new ArrayList<>(pending);
        pending.clear();
        for (OnMapReadyCallback c : callbacks) c.onMapReady(map);
    }

    public void getMapAsync(OnMapReadyCallback callback) {
        if (map != null && getView() != null) callback.onMapReady(map);
        else pending.add(callback);
    }
}
