package com.talrevia.mapsdk.geometry;

class GeoCoord {
    public double x;
    public double y;
    public double z;

    public GeoCoord() {}

    /**
     * Truncates each fraction to i digits from its decimal text rather than rounding. For example,
     * x=127.12345 with i=2 gives "127.12". A fraction shorter than i digits is kept whole, and
     * i<=0 keeps only the integer parts.
     */
    public String getCoordText(int i) {
        long xWhole = (long) this.x;
        long yWhole = (long) this.y;
        double pow = Math.pow(10.0d, i);
        String xText = String.valueOf(this.x);
        String yText = String.valueOf(this.y);
        int xDot = xText.indexOf(46);
        int yDot = yText.indexOf(46);
        int xEnd = xDot + 1 + i;
        int yEnd = yDot + 1 + i;
        if (i > xText.substring(xDot).length() - 1) {
            xEnd = xText.length();
        }
        if (i > yText.substring(yDot).length() - 1) {
            yEnd = yText.length();
        }
        if (i <= 0) {
            return xWhole + ", " + yWhole;
        }
        return xWhole + xText.substring(xDot, xEnd) + ", " + yWhole + yText.substring(yDot, yEnd);
    }

    public double getX() {
        return this.x;
    }

    public double getY() {
        return this.y;
    }

    public double getZ() {
        return this.z;
    }

    public LatLng toLatLng() {
        return new LatLng(this.y, this.x);
    }

    public GeoCoord(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    /**
     * x takes the longitude and y the latitude; z is set to 0.
     */
    public GeoCoord(LatLng latLng) {
        this.x = latLng.longitude;
        this.y = latLng.latitude;
        this.z = 0.0d;
    }

    public GeoCoord(double x, double y) {
        this.x = x;
        this.y = y;
        this.z = 0.0d;
    }
}
