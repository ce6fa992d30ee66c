package galtaren.smarterbus.data.item;

import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.talrevia.mapsdk.BusOnRoute;

import java.util.ArrayList;
import java.util.HashMap;

import galtaren.smarterbus.data.Data;

/**
 * A bus stop row of the city's _Stop table, with the live fields the parsers fill per stop.
 */
public class BusStopItem extends CommonItem {
    public int _id;
    public String apiId;
    public String arsId;
    public String name;
    public String localInfoId;
    public String desc;
    public String nextStop;
    public String tempId;
    public String tempId2;
    public int locationX;
    public int locationY;
    public double latitude;
    public double longtitude;
    public ArrayList<String> subway = new ArrayList<>();
    public BusDirection direction;
    public boolean isTurn;
    public boolean isExist;
    public boolean isLowType;
    public String plainNumText = "";
    public String plainNum = "";
    public int lineType;
    public int type;
    public int state;
    public int stopOrder;
    public int distance;
    public String distanceText;
    // One entry per bus type serving the stop (BusStopQuery): "name" the type name, "color" its
    // colour, "routes" the route names of that type joined by ", ".
    public ArrayList<HashMap<String, String>> relatedRoutesList = new ArrayList<>();
    public ArrayList<BusOnRoute> buses = new ArrayList<>();
    public int apiType;
    public boolean isHeader;
    public int index;
    public int plusParsingNeed;
    // A stop served by a Hangang (river) bus route, set by BusStopQuery for the map marker.
    public boolean isHangangBusStop;
    // Set by the older widget route screen, read by the older stop screen.
    public String tmpString;
    // Congestion colour name of the route segment at this stop ("SpeedGreen", "SpeedYellow",
    // "SpeedRed", "SpeedGray"), set by the route depth parsers.
    private String lineColor;

    public void setLineColor(String lineColor) {
        this.lineColor = lineColor;
    }

    // A stop read from the city's _Stop table (it has its _id) can be saved as a favorite and
    // opened directly; a stop known only by the parser's name is looked up by name first.
    public boolean isFavoriteVisible() {
        return _id > 0;
    }

    // The stop number as the rows show it; "0" counts as no number, like null or empty.
    public String getArsIdText() {
        return TextUtils.isEmpty(arsId) || "0".equals(arsId) ? "" : arsId;
    }

    // Colour string (for Color.parseColor) of the line at this stop in a route's stop list: the
    // congestion colour the parsers set, grey when none was set.
    public String getTrafficColor() {
        if ("SpeedGreen".equals(lineColor)) return "#2DB400";
        if ("SpeedYellow".equals(lineColor)) return "#FFB400";
        if ("SpeedRed".equals(lineColor)) return "#FF4949";
        return "#AAAAAA";
    }

    // Colour of the route segment at this stop in the route list; the congestion colours the
    // parsers set, grey when none was set.
    public int getLineColor(Data data) {
        if ("SpeedGreen".equals(lineColor)) return Color.parseColor("#2DB400");
        if ("SpeedYellow".equals(lineColor)) return Color.parseColor("#FFB400");
        if ("SpeedRed".equals(lineColor)) return Color.parseColor("#FF4949");
        return Color.parseColor("#AAAAAA");
    }

    public String getCityName(Data data) {
        return data == null || localInfoId == null ? "" : data.bus().getCityKoName(localInfoId);
    }

    /**
     * Name of the stop after this one: the city's _Stop row whose _id is this stop's
     * stopNextStopId. "" when there is none.
     */
    public String getNextStopName(Data data) {
        if (data == null) {
            return "";
        }
        String city = data.bus().getCityEnName(localInfoId);
        String query = "SELECT stopName FROM " + city + "_Stop WHERE _id=(SELECT stopNextStopId FROM "
                + city + "_Stop WHERE _id=?)";
        try (Cursor cursor = data.bus().getBusDb().rawQuery(query, new String[]{String.valueOf(_id)})) {
            if (cursor.moveToFirst() && cursor.getString(0) != null) {
                return cursor.getString(0);
            }
        } catch (Exception e) {
            // A missing table or column reads as no next stop.
        }
        return "";
    }

    // The favorite star of a stop screen: on when the stop (favorite type 1) is saved.
    public Drawable getFavoriteImg(Data data, BusStopItem item) {
        if (data == null) {
            return null;
        }
        boolean favorite = data.favorite().getFavoriteId(item) != -1;
        return ContextCompat.getDrawable(data.getContext(),
                favorite ? android.R.drawable.btn_star_big_on : android.R.drawable.btn_star_big_off);
    }

    // The "next stop" bar of a nearby stop row, shown only when there is a next stop.
    public int getNextStopNameBarVisible(Data data) {
        return TextUtils.isEmpty(getNextStopName(data)) ? View.GONE : View.VISIBLE;
    }
}
