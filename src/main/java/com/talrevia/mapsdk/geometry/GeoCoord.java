package com.talrevia.mapsdk.geometry;

class GeoCoord {
    public double x;
    public double y;
    public double z;

    public GeoCoord() {}

    /**
     * Truncates each fraction to fractionDigits digits from its decimal text rather than rounding.
     * For example, x=127.12345 with fractionDigits=2 gives "127.12". A fraction shorter than
     * fractionDigits digits is kept whole, and fractionDigits<=0 keeps only the integer parts.
     */
    public String getCoordText(int fractionDigits) {
        long xWhole = (long) this.x;
        long yWhole = (long) this.y;
        String xText = String.valueOf(this.x);
        String yText = String.valueOf(this.y);
        int xDot = xText.indexOf('.');
        int yDot = yText.indexOf('.');
        int xEnd = xDot + 1 + fractionDigits;
        int yEnd = yDot + 1 + fractionDigits;
        if (fractionDigits > xText.substring(xDot).length() - 1) {
            xEnd = xText.length();
        }
        if (fractionDigits > yText.substring(yDot).length() - 1) {
            yEnd = yText.length();
        }
        if (fractionDigits <= 0) {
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
