/* Stand-in for the map SDK (com.talrevia.mapsdk.maps/style/geometry), which no registry serves:
 * keeps markers, routes and camera state in plain objects so the screens run; draws nothing. */
package com.talrevia.mapsdk.style.shapes;

import com.talrevia.mapsdk.maps.InaviMap;

/** Something placed on a map: a marker, an info window or a route. */
public abstract class InvShape {
    public interface OnClickListener { boolean onClick(InvShape shape); }

    private InaviMap map;
    private Object tag;
    private boolean visible = true;
    private int zIndex;
    private OnClickListener onClickListener;

    public InaviMap getMap() { return map; }

    /** Puts the shape on the given map, or takes it off with null. */
    public void setMap(InaviMap map) {
        if (this.map == map) return;
        if (this.map != null) this.map.detach(this);
        this.map = map;
        if (map != null) map.attach(this);
    }

    public Object getTag() { return tag; }
    public void setTag(Object tag) { this.tag = tag; }
    public boolean isVisible() { return visible; }
    public void setVisible(boolean visible) { this.visible = visible; }
    public int getZIndex() { return zIndex; }
    public void setZIndex(int zIndex) { this.zIndex = zIndex; }
    public OnClickListener getOnClickListener() { return onClickListener; }
    public void setOnClickListener(OnClickListener listener) { this.onClickListener = listener; }

    /** Acts as a tap on the shape: calls its click listener; true when the listener handled it. */
    public boolean onClick() { return onClickListener != null && onClickListener.onClick(this); }
}
