/*
 * Helpers for bus arrival display: rewriting route type codes by date, picking a congestion color,
 * ordering arrivals by minutes left, and turning day-type codes into labels.
 */
package galtaren.smarterbus.utils;

import android.content.Context;

import androidx.core.content.ContextCompat;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Locale;

import galtaren.smarterbus.R;
import galtaren.smarterbus.data.item.ArriveItem;

public class MyUtils {

    // Maps route type codes differently depending on whether today is after 20200911
    public static String[] SubwayBSuToSB(String busNm) {
        // The split happens outside the try, so busNm must be non-null; an exception inside the
        // try is swallowed and the array is returned with whatever changes were already made.
        String[] busRoute = busNm.split(",");
        try {

            // Formatting as yyyyMMdd makes integer order match date order; for example, if today
            // is 20201005 it exceeds 20200911, so "B,SU,N" becomes {"SB","SB","N"}, while on or
            // before the cutoff "SB" becomes "SSB".
            String currentTime = (new SimpleDateFormat("yyyyMMdd", Locale.getDefault())).format(Calendar.getInstance().getTime());
            int time = Integer.parseInt(currentTime);

            if (time > 20200911) {
                for (int i = 0; i < busRoute.length; i++) {
                    if (busRoute[i].equals("B") || busRoute[i].equals("SU")) {
                        busRoute[i] = "SB";
                    }
                }
            } else {
                for (int i = 0; i < busRoute.length; i++) {
                    if (busRoute[i].equals("SB")) {
                        busRoute[i] = "SSB";
                    }
                }
            }

        } catch (Exception e) {
        }
        return busRoute;
    }

    public int getBusCongestionColor(Context context, String congestion) {
        int resultColor = ContextCompat.getColor(context, R.color.bs_gray_8d9cb7);
        // Gray is the default; the substring test runs first, so any value containing that
        // character wins over the exact matches below, and congestion must be non-null.
        if (congestion.contains("석")) resultColor = ContextCompat.getColor(context, R.color.bs_bus_red);
        else if ("보통".equals(congestion)) resultColor = ContextCompat.getColor(context, R.color.bs_bus_blue);
        else if ("여유".equals(congestion)) resultColor = ContextCompat.getColor(context, R.color.seat_available);
        else if ("혼잡".equals(congestion)) resultColor = ContextCompat.getColor(context, R.color.seat_crowded);
        return resultColor;
    }

    public static void sort(ArrayList<ArriveItem> arriveInfo) {
        // Sorts in place ascending by remainMin, e.g. 5, 2, 9 becomes 2, 5, 9; Collections.sort is
        // stable, so ties keep their order.
        Collections.sort(arriveInfo, new Comparator<ArriveItem>() {
            @Override
            public int compare(ArriveItem lhs, ArriveItem rhs) {
                return lhs.remainMin - rhs.remainMin;
            }
        });
    }

    public static String getWeekText(int intWeek) {
        // Codes 1 to 7 name single days and higher codes name day groups; 0 and any unlisted code
        // give an empty string.
        String week = "";
        if (intWeek == 0) week = "";
        else if (intWeek == 1) week = "월요일";
        else if (intWeek == 2) week = "화요일";
        else if (intWeek == 3) week = "수요일";
        else if (intWeek == 4) week = "목요일";
        else if (intWeek == 5) week = "금요일";
        else if (intWeek == 6) week = "토요일";
        else if (intWeek == 7) week = "일요일";
        else if (intWeek == 10) week = "평일";
        else if (intWeek == 11) week = "평일(월~목)";
        else if (intWeek == 20) week = "공휴일";
        else if (intWeek == 30) week = "주말";
        else if (intWeek == 40) week = "방학";
        else if (intWeek == 41) week = "방학평일";
        return week;
    }

}
