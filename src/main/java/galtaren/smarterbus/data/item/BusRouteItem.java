package galtaren.smarterbus.data.item;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import com.talsalio.mini.MiniViewModel;

import java.util.ArrayList;

import galtaren.smarterbus.R;
import galtaren.smarterbus.data.Data;

/**
 * A route row of the city's _Route table, with the stop it is looked at from and its arrivals.
 */
public class BusRouteItem extends CommonItem {
    public int _id;
    public String busRouteApiId;
    public String busRouteApiId2;
    public String busRouteName;
    public String busRouteSubName;
    public String busRouteNickName;
    public String localInfoId;
    public String startStop;
    public String endStop;
    public int busType;
    public String busTypeName;
    public String busStopApiId;
    public String busStopArsId;
    public String busStopName;
    public String direction;
    public String nextDirctionName;
    public String stOrd;
    public String stopApiOfRoute;
    public String relateStop;
    public String tmpId;
    public String tempId;
    public int routeOrder;
    public int plusParsingNeed;
    public int lineType;
    public int state;
    public int turnStopIndex;
    public int _stopId;
    public int index;
    public boolean isAlarmAble;
    public boolean isSection;
    public boolean isLoading;
    public boolean isChecked;
    public boolean isHeader;
    public boolean isExist;
    public boolean isTimeTable;
    public boolean busStopDetailLoadReq;
    public boolean isEnd;
    public String busRouteInitialName;
    // Plate number of the arrival a split alarm row stands for (first or second bus).
    public String busAlarmDivideName;
    public ArrayList<ArriveItem> arriveInfo = new ArrayList<>();

    // Display values of the first and second arrival, read by the list rows, cards and dialogs
    // through data binding and by BusRouteComparator. A missing arrival gives "" (texts) or
    // View.GONE (visibilities).

    public String getArrive1Time() {
        return arriveTime(0);
    }

    public String getArrive2Time() {
        return arriveTime(1);
    }

    public String getArrive1Station() {
        return arriveStation(0);
    }

    public String getArrive2Station() {
        return arriveStation(1);
    }

    public String getArrive1StationCardShort() {
        return arriveStationShort(0);
    }

    public String getArrive2StationCardShort() {
        return arriveStationShort(1);
    }

    public String getArrive1Seat() {
        return arriveSeat(0);
    }

    public String getArrive2Seat() {
        return arriveSeat(1);
    }

    public int getArrive1Visible() {
        return arriveInfo.size() > 0 ? View.VISIBLE : View.GONE;
    }

    public int getArrive2Visible() {
        return arriveInfo.size() > 1 ? View.VISIBLE : View.GONE;
    }

    public int getArrive1SeatVisible() {
        return TextUtils.isEmpty(arriveSeat(0)) ? View.GONE : View.VISIBLE;
    }

    public int getArrive2SeatVisible() {
        return TextUtils.isEmpty(arriveSeat(1)) ? View.GONE : View.VISIBLE;
    }

    public int getArrive1StationVisible() {
        return TextUtils.isEmpty(arriveStation(0)) ? View.GONE : View.VISIBLE;
    }

    public int getLoadingVisible() {
        return isLoading ? View.VISIBLE : View.GONE;
    }

    // A section row (the header of a group in a stop's route list) shows its section title.
    public int getSection1Visibility() {
        return isSection ? View.VISIBLE : View.GONE;
    }

    // A city header row of a route list.
    public int getSection0Visibility() {
        return isHeader ? View.VISIBLE : View.GONE;
    }

    public int getHeaderVisibility() {
        return isHeader ? View.VISIBLE : View.GONE;
    }

    // The city header of a search result row; the search list passes no view model (v is null).
    public int getLocationHeaderVisibility(MiniViewModel v) {
        return isHeader ? View.VISIBLE : View.GONE;
    }

    // The wifi mark of a route: shown when the route table gave it routeWifiInfo (kept in
    // busRouteInitialName by BusData).
    public int getWifiInfoVisibility() {
        return TextUtils.isEmpty(busRouteInitialName) ? View.GONE : View.VISIBLE;
    }

    // Second line of a route row: the route's sub name (busRouteSubName).
    public String getSubName() {
        return busRouteSubName;
    }

    public String getNextDirctionName() {
        return nextDirctionName == null ? "" : nextDirctionName;
    }

    // Key of the route among the routes of one stop: its api id, or its name when it has none.
    public String getUniqueId() {
        return !TextUtils.isEmpty(busRouteApiId) ? busRouteApiId : (busRouteName == null ? "" : busRouteName);
    }

    // True when an arrival describes a bus on its way (state 0 arriving now, 1 minutes away).
    public boolean hasValidArrivalItem() {
        for (ArriveItem item : arriveInfo) {
            if (item.state == 0 || item.state == 1) {
                return true;
            }
        }
        return false;
    }

    // Display values that need the bus database (type names and colours, city and terminus
    // names), read through data binding with the screen's Data. A null Data gives "" or null.

    // The "no arrival information" text: shown when the parsers returned no arrival.
    public int getArriveNoVisible(Data data) {
        return arriveInfo.isEmpty() ? View.VISIBLE : View.GONE;
    }

    public String getBusType(Data data) {
        return data == null ? "" : data.bus().getBusTypeName(busType);
    }

    public String getStart(Data data) {
        return data == null ? "" : data.bus().getStartStopName(this);
    }

    public String getEnd(Data data) {
        return data == null ? "" : data.bus().getEndStopName(this);
    }

    public String getCityKoName(Data data) {
        return data == null || localInfoId == null ? "" : data.bus().getCityKoName(localInfoId);
    }

    public String getCityName(Data data) {
        return getCityKoName(data);
    }

    // Direction tabs of the route: the first runs towards the end stop, the second back towards
    // the start stop.
    public String getDirection1(Data data) {
        return data == null ? "" : data.bus().getTerminusName(endStop);
    }

    public String getDirection2(Data data) {
        return data == null ? "" : data.bus().getTerminusName(startStop);
    }

    public String getNextDirctionName(Data data) {
        return getNextDirctionName();
    }

    // The rounded type badge behind the white type name (BusTypeView), in the colour of the type.
    public Drawable getBusTypeRoundImg(Data data) {
        if (data == null) {
            return null;
        }
        Drawable drawable = ResourcesCompat.getDrawable(data.getContext().getResources(), R.drawable.shape_bus_type_background, null);
        if (drawable == null) {
            return null;
        }
        drawable = drawable.mutate();
        drawable.setTint(Color.parseColor(data.bus().getBusTypeColor(busType)));
        return drawable;
    }

    // The bus icon of the route row, in the colour of the type.
    public Drawable getBusTypeImg(Data data) {
        if (data == null) {
            return null;
        }
        Drawable drawable = ContextCompat.getDrawable(data.getContext(), R.drawable.icon_bus_white);
        if (drawable == null) {
            return null;
        }
        drawable = drawable.mutate();
        drawable.setTint(Color.parseColor(data.bus().getBusTypeColor(busType)));
        return drawable;
    }

    // The check box of a selectable route row (widget route settings).
    public Drawable getCheckedImg(Data data) {
        if (data == null) {
            return null;
        }
        return ContextCompat.getDrawable(data.getContext(), isChecked ? R.drawable.ic_check_selected : R.drawable.ic_check);
    }

    // The favorite star of a route screen: on when the route alone (favorite type 0) is saved.
    public Drawable getFavoriteImg(Data data, BusRouteItem item) {
        if (data == null || item == null) {
            return null;
        }
        FavoriteAndHistoryItem favorite = new FavoriteAndHistoryItem();
        favorite.type = 0;
        favorite.localInfoId = item.localInfoId;
        favorite.busRouteItem = item;
        return favorite.getFavoriteImg(data, favorite);
    }

    private ArriveItem arrive(int index) {
        return index < arriveInfo.size() ? arriveInfo.get(index) : null;
    }

    private String arriveTime(int index) {
        ArriveItem item = arrive(index);
        return item == null ? "" : item.getArriveTime();
    }

    private String arriveStation(int index) {
        ArriveItem item = arrive(index);
        return item == null ? "" : item.getArriveStation();
    }

    private String arriveStationShort(int index) {
        ArriveItem item = arrive(index);
        if (item == null || item.state != 1 || item.remainStop <= 0) {
            return "";
        }
        return item.remainStop + "전";
    }

    private String arriveSeat(int index) {
        ArriveItem item = arrive(index);
        return item == null ? "" : item.getArriveSeat();
    }
}
