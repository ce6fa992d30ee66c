/* Stand-in for the map SDK (com.talrevia.mapsdk.maps/style/geometry), which no registry serves:
 * keeps markers, routes and camera state in plain objects so the screens run; draws nothing. */
package com.talrevia.mapsdk.style.shapes;

import com.talrevia.mapsdk.geometry.LatLng;
import java.util.ArrayList;
import java.util.List;

/** A polyline made of links, each with its own colours. */
public class InvRoute extends InvShape {
    public static class InvRouteLink {
        private final List<LatLng> points;
        private int lineColor;
        private int strokeColor;

        public InvRouteLink(List<LatLng> points) { this.points = new ArrayList<>(points); }

        public List<LatLng> getPoints() { return points; }
        public int getLineColor() { return lineColor; }
        public void setLineColor(int color) { lineColor = color; }
        public int getStrokeColor() { return strokeColor; }
        public void setStrokeColor(int color) { strokeColor = color; }
    }

    private List<InvRouteLink> links = new ArrayList<>();
    private int lineWidth;
    private InvImage patternImage;
    private int patternMargin;

    public List<InvRouteLink> getLinks() { return links; }
    public void setLinks(List<InvRouteLink> links) { this.links = new ArrayList<>(links); }
    public int getLineWidth() { return lineWidth; }
    public void setLineWidth(int width) { lineWidth = width; }
    public InvImage getPatternImage() { return patternImage; }
    public void setPatternImage(InvImage image) { patternImage = image; }
    public int getPatternMargin() { return patternMargin; }
    public void setPatternMargin(int margin) { patternMargin = margin; }
}
