package galtaren.smarterbus.data.item;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;

import java.io.Serializable;

import galtaren.smarterbus.R;
import galtaren.smarterbus.data.Data;

/**
 * One arrival of a route at a stop, filled by the parsers. state tells how the other fields are
 * read (see getArriveTime).
 */
public class ArriveItem implements Serializable {
    public int state;
    public int remainMin;
    public int remainStop;
    public int remainSecond;
    public String key;
    public String plainNum;
    public String nextBusStop;
    public String currBusStop;
    public String elseStr;
    public String busRouteApiId;
    public String busRouteName;
    public String localInfoId;
    public String busArriveStop;
    public String busArriveInfo;
    public String subString;
    public int stopCount;
    public int routeOrder;
    public int plusParsingNeed;
    public boolean isLow;
    public boolean isLoading;

    /**
     * State 0 arrives now, 1 is remainMin minutes away, 2 and 3 carry a departure time (remainMin
     * hour, remainStop minute) from the start or the timetable, 4 has no real time or ended, 5 has
     * no information, 6 waits or is delayed.
     */
    public String getArriveTime() {
        switch (state) {
            case 0:
                return "곧 도착";
            case 1:
                return remainMin <= 0 ? "곧 도착" : remainMin + "분";
            case 2:
                return String.format("%02d:%02d 출발예정", remainMin, remainStop);
            case 3:
                return String.format("%02d:%02d (시간표기준)", remainMin, remainStop);
            case 4:
                return "운행종료";
            case 6:
                return "운행대기";
            default:
                return "도착정보 없음";
        }
    }

    // The time of a bus on its way with its seconds (remainSecond is the part under a minute).
    public String getArriveTimeSecond() {
        if (state == 1 && remainMin > 0 && remainSecond > 0) {
            return remainMin + "분 " + remainSecond + "초";
        }
        return getArriveTime();
    }

    // Stops left, shown only for a bus on its way (state 1) that is at least one stop away.
    public String getArriveStation() {
        if (state != 1 || remainStop <= 0) {
            return "";
        }
        return remainStop + "번째 전";
    }

    // The stops left in parentheses after the time of a ride alarm row.
    public String getArriveStationDeco() {
        String station = getArriveStation();
        return station.isEmpty() ? "" : "(" + station + ")";
    }

    /**
     * The parsers append the seats left or the crowding to the plate number after " ;"
     * ("경기70아1234 ;12" or "경기70아1234 ;혼잡"). A number is shown as seats.
     */
    public String getArriveSeat() {
        if (plainNum == null) {
            return "";
        }
        int at = plainNum.indexOf(" ;");
        if (at < 0) {
            return "";
        }
        String seat = plainNum.substring(at + 2).trim();
        if (!seat.isEmpty() && TextUtils.isDigitsOnly(seat)) {
            return seat + "석";
        }
        return seat;
    }

    // An arrival row is shown unless it carries no information (state 5).
    public int getArriveView() {
        return state == 5 ? View.GONE : View.VISIBLE;
    }

    // The "no arrival info" text of a ride alarm row shows in the arrival row's place.
    public int getArriveNoneView() {
        return state == 5 ? View.VISIBLE : View.GONE;
    }

    // A ride-on alarm can be set only for a bus on its way (state 1, remainMin minutes away).
    public boolean getAlarmEnabled() {
        return state == 1;
    }

    // Background of the alarm button of a ride alarm row: the row binds min as the minutes of the
    // alarm set for key (the screen gives 0 to rows without an alarm).
    public Drawable getAlarmImg(Data data, String key, int min) {
        if (data == null) {
            return null;
        }
        return ContextCompat.getDrawable(data.getContext(), min != 0 ? R.drawable.ic_alarm_pressed : R.drawable.ic_alarm_normal);
    }
}
