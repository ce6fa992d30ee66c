/* Stand-in for the map SDK (com.talrevia.mapsdk.maps/style/geometry), which no registry serves:
 * keeps markers, routes and camera state in plain objects so the screens run; draws nothing. */
package com.talrevia.mapsdk.maps;

import android.graphics.PointF;
import android.view.View;
import com.talrevia.mapsdk.geometry.LatLng;
import com.talrevia.mapsdk.geometry.LatLngBounds;
import com.talrevia.mapsdk.style.shapes.InvShape;
import java.util.ArrayList;
import java.util.List;

/** The map object: holds its shapes, the camera position and the tracking mode. */
public final class InaviMap {
    public static final int REASON_DEVELOPER = 0;
    public static final int REASON_GESTURE = 1;

    public interface OnCameraChangeListener { void onCameraChange(int reason); }
    public interface OnCameraIdleListener { void onCameraIdle(); }
    public interface OnMapClickListener { void onMapClick(PointF point, LatLng latLng); }
    public interface OnUserTrackingModeChangedListener { void onUserTrackingModeChanged(UserTrackingMode mode); }

    private final View view;
    private final UiSettings uiSettings = new UiSettings();
    private final LocationIcon locationIcon = new LocationIcon();
    private final List<InvShape> shapes = new ArrayList<>();
    private final List<OnCameraChangeListener> cameraChangeListeners = new ArrayList<>();
    private final List<OnCameraIdleListener> cameraIdleListeners = new ArrayList<>();
    private final List<OnUserTrackingModeChangedListener> trackingModeListeners = new ArrayList<>();
    private OnMapClickListener mapClickListener;
    private FusedLocationProvider locationProvider;
    private UserTrackingMode userTrackingMode = UserTrackingMode.None;
    private CameraPosition cameraPosition = new CameraPosition(new LatLng(37.5666, 126.9784), 15.0);

    public InaviMap(View view) { this.view = view; }

    public View getView() { return view; }
    public int getWidth() { return view.getWidth(); }
    public int getHeight() { return view.getHeight(); }

    public UiSettings getUiSettings() { return uiSettings; }
    public LocationIcon getLocationIcon() { return locationIcon; }

    public FusedLocationProvider getLocationProvider() { return locationProvider; }
    public void setLocationProvider(FusedLocationProvider provider) { locationProvider = provider; }

    public CameraPosition getCameraPosition() { return cameraPosition; }

    /** Applies the update at once (no animation), tells the listeners, then calls the update's finish callback. */
    public void moveCamera(CameraUpdate update) {
        LatLng target = cameraPosition.target;
        double zoom = cameraPosition.zoom;
        if (update.bounds != null) {
            LatLngBounds b = update.bounds;
            target = b.getCenter();
            // The zoom here comes only from the larger degree span of the bounds, and padding and
            // view size are ignored, unlike the map SDK, whose bounds fit depends on the view's
            // pixel size and the padding. For example, a 0.5-degree span gives log2(360 / 0.5),
            // about 9.5.
            double span = Math.max(b.northEast.latitude - b.southWest.latitude, b.northEast.longitude - b.southWest.longitude);
            zoom = span <= 0 ? zoom : Math.max(0, Math.min(21, Math.log(360 / span) / Math.log(2)));
        }
        if (update.target != null) target = update.target;
        if (update.zoom != null) zoom = update.zoom;
        cameraPosition = new CameraPosition(target, zoom, cameraPosition.tilt, cameraPosition.bearing);
        for (OnCameraChangeListener l : new ArrayList<>(cameraChangeListeners)) l.onCameraChange(REASON_DEVELOPER);
        for (OnCameraIdleListener l : new ArrayList<>(cameraIdleListeners)) l.onCameraIdle();
        if (update.finishCallback != null) update.finishCallback.onCameraUpdateFinish();
    }

    public void addOnCameraChangeListener(OnCameraChangeListener l) { cameraChangeListeners.add(l); }
    public void removeOnCameraChangeListener(OnCameraChangeListener l) { cameraChangeListeners.remove(l); }
    public void addOnCameraIdleListener(OnCameraIdleListener l) { cameraIdleListeners.add(l); }
    public void removeOnCameraIdleListener(OnCameraIdleListener l) { cameraIdleListeners.remove(l); }
    public void setOnMapClickListener(OnMapClickListener l) { mapClickListener = l; }
    public OnMapClickListener getOnMapClickListener() { return mapClickListener; }
    public void addOnUserTrackingModeChangedListener(OnUserTrackingModeChangedListener l) { trackingModeListeners.add(l); }
    public void removeOnUserTrackingModeChangedListener(OnUserTrackingModeChangedListener l) { trackingModeListeners.remove(l); }

    public UserTrackingMode getUserTrackingMode() { return userTrackingMode; }

    public void setUserTrackingMode(UserTrackingMode mode) {
        if (mode == userTrackingMode) return;
        userTrackingMode = mode;
        for (OnUserTrackingModeChangedListener l : new ArrayList<>(trackingModeListeners)) l.onUserTrackingModeChanged(mode);
    }

    /** Shapes now on this map, in the order they were added. */
    public List<InvShape> getShapes() { return new ArrayList<>(shapes); }

    /** Called by InvShape.setMap. */
    public void attach(InvShape shape) { if (!shapes.contains(shape)) shapes.add(shape); }

    /** Called by InvShape.setMap. */
    public void detach(InvShape shape) { shapes.remove(shape); }
}
