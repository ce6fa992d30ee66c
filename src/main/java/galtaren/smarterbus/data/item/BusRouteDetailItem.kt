/*
 * Holds a bus route's detail as mutable serializable fields, from which it derives display strings
 * and a view visibility. Callers set the fields directly and pass raw company entries to
 * setCompanyInfo.
 */
package galtaren.smarterbus.data.item

import android.view.View
import java.io.Serializable

class BusRouteDetailItem : Serializable {

    @JvmField var useInternalUrl = false

    @JvmField var firstWeekdayDepartureFromStartStop = ""
    @JvmField var lastWeekdayDepartureFromStartStop = ""
    @JvmField var firstWeekendDepartureFromStartStop = ""
    @JvmField var lastWeekendDepartureFromStartStop = ""
    /**
     * Uses only the weekday departures: "05:30" and "23:00" give "05:30 ~ 23:00". It is empty only
     * when both are empty, so "05:30" and "" give "05:30 ~ ".
     */
    val direction1Time: String
        get() = if (firstWeekdayDepartureFromStartStop.isEmpty() && lastWeekdayDepartureFromStartStop.isEmpty()) {
            ""
        } else "$firstWeekdayDepartureFromStartStop ~ $lastWeekdayDepartureFromStartStop"

    @JvmField var firstWeekdayDepartureFromEndStop = ""
    @JvmField var lastWeekdayDepartureFromEndStop = ""
    @JvmField var firstWeekendDepartureFromEndStop = ""
    @JvmField var lastWeekendDepartureFromEndStop = ""
    /**
     * Same rule as direction1Time, applied to departures from the end stop.
     */
    val direction2Time: String
        get() = if (firstWeekdayDepartureFromEndStop.isEmpty() && lastWeekdayDepartureFromEndStop.isEmpty()) {
            ""
        } else "$firstWeekdayDepartureFromEndStop ~ $lastWeekdayDepartureFromEndStop"

    /**
     * Stays null until setCompanyInfo runs, since only that method can assign it.
     */
    var companyItemList: List<CompanyItem>? = null
        private set

    @JvmField var cityName = ""
    @JvmField var term = ""
    @JvmField var distance = ""

    @JvmField var turnStopIdx = -1
    /**
     * GONE when turnStopIdx is the default -1 or is 0, VISIBLE for any other value.
     */
    val directionVisible: Int
        get() = if (turnStopIdx == -1 || turnStopIdx == 0) {
            View.GONE
        } else View.VISIBLE

    @JvmField var url = ""
    @JvmField var preUrl = ""
    @JvmField var urlParam = ""

    @JvmField var timetableType = ""

    // Each entry has the form "name||tel"; the phone part is optional
    fun setCompanyInfo(companies: List<String>) {
        val companyList = ArrayList<CompanyItem>()
        for (company in companies) {
            val companyItem = CompanyItem()
            // Parts past the second are ignored.
            val companyInfo = company.split("||")

            companyItem.name = companyInfo[0]
            if (companyInfo.size > 1) companyItem.tel = companyInfo[1]

            companyList.add(companyItem)
        }
        // Replaces any earlier list; an empty input gives an empty list, not null.
        companyItemList = companyList
    }

    class CompanyItem : Serializable {
        var name = ""
        var tel = ""
    }
}
