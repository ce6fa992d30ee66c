/*
 * Shared, stateless helpers that reshape station names, phone numbers, prices and bracketed text,
 * and turn seconds and metres into display strings. They also build date and time stamps from the
 * device clock and compare stops and points of interest. The HHmmss string from getTime is the
 * format that getTimeDiff parses. Both distance overloads end in Android's distanceBetween.
 */
@file:JvmName("CommonUtilKt")

package galtaren.smarterbus.utils

import android.content.Context
import android.graphics.Color
import android.os.Build
import android.telephony.PhoneNumberUtils
import android.util.TypedValue
import com.talrevia.mapsdk.geometry.LatLng
import java.text.DecimalFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.Random
import kotlin.math.roundToInt
import galtaren.smarterbus.data.Location
import galtaren.smarterbus.data.item.BusStopItem
import galtaren.smarterbus.data.toast.Poi

/**
 * A null receiver also takes the suffix branch and gives "null역", because the template prints
 * null.
 */
fun String?.withStationNameSuffix() = if (this?.endsWith("역") != true) "${this}역" else this

/**
 * 호선 is checked before 선, so "2호선" becomes "2" rather than "2호".
 */
fun String.removeSubwayLineSuffix() = when {
    this.endsWith("호선") -> this.substringBeforeLast("호선", "")
    this.endsWith("선") -> this.substringBeforeLast("선", "")
    else -> this
}

/**
 * A null receiver gives "". On Lollipop and later, the default locale's country guides the
 * formatting; older devices use the single-argument overload.
 */
fun String?.toPhoneNumberFormat(): String {
    val phoneNumber = this ?: return ""
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
        PhoneNumberUtils.formatNumber(phoneNumber, Locale.getDefault().country)
    } else {
        PhoneNumberUtils.formatNumber(phoneNumber)
    }
}

fun Long?.formatPrice(): String {
    this ?: return ""
    // Groups digits by thousands with the default locale's separator, e.g. 1234567 gives
    // "1,234,567".
    return DecimalFormat("###,###").format(this)
}

fun Int?.formatPrice(): String {
    this ?: return ""
    return DecimalFormat("###,###").format(this)
}

/**
 * Converts seconds to whole minutes, rounding down, and turns a result of 0 into 1. So null or
 * 0–59 seconds show 1 minute, and 150 gives 2.
 */
fun Int?.toMinute() = ((this ?: 0) / 60).let { if (it == 0) 1 else it }

/**
 * Zero-pads to two digits, e.g. 7 gives "07".
 */
fun formatCalendar(number: Int) = String.format("%02d", number)

/**
 * An empty string gives "" and null gives "(null)"; anything else is wrapped in parentheses.
 */
fun String?.wrapWithBracket() = if (this?.isEmpty() == true) "" else "($this)"

fun randomColor(): Int {
    val random = Random()
    // Fully opaque; each colour channel is drawn uniformly from 0–255.
    return Color.argb(255, random.nextInt(256), random.nextInt(256), random.nextInt(256))
}

/**
 * Keeps the text before the first "(", or the whole string if there is none; null gives "".
 */
fun String?.trimBracket(): String = this?.substringBefore("(") ?: ""

/**
 * Also treats the literal text "null" as empty.
 */
fun String?.empty(): Boolean = this.isNullOrEmpty() || this == "null"

// Day type code: "01" weekday, "02" Saturday, "03" Sunday
@Suppress("MagicNumber")
fun getTagoWeekType(): String {
    val day = Calendar.getInstance().get(Calendar.DAY_OF_WEEK)
    return when (day) {
        Calendar.SATURDAY -> "02"
        Calendar.SUNDAY -> "03"
        else -> "01"
    }
}

/**
 * Current local time as HHmmss, the format getTimeDiff expects.
 */
fun getTime(): String = SimpleDateFormat("HHmmss", Locale.getDefault()).format(Calendar.getInstance().time)

fun today(): String = SimpleDateFormat("yyyyMMdd", Locale.KOREA).format(Date())

@Throws(ParseException::class)
fun getTimeDiff(currentTime: String, targetTime: String?): Int? {
    targetTime ?: return null
    val currentCal = Calendar.getInstance()
    val currentDate = SimpleDateFormat("HHmmss", Locale.getDefault()).parse(currentTime) ?: return null
    currentCal.time = currentDate

    val targetCal = Calendar.getInstance()
    val targetDate = SimpleDateFormat("HHmmss", Locale.getDefault()).parse(targetTime) ?: return null
    targetCal.time = targetDate

    return ((targetCal.timeInMillis - currentCal.timeInMillis) / 1000).toInt()
}

fun dpToPx(context: Context?, dp: Float) = TypedValue.applyDimension(
    TypedValue.COMPLEX_UNIT_DIP,
    dp,
    context?.resources?.displayMetrics
)

/**
 * Returns 0 when the context or its metrics are missing; getScreenHeight below works the same way.
 */
fun getScreenWidth(context: Context?) = context?.resources?.displayMetrics?.widthPixels ?: 0

fun getScreenHeight(context: Context?) = context?.resources?.displayMetrics?.heightPixels ?: 0

fun distance(location1: Location?, location2: Location?) =
    distance(location1?.latitude, location1?.longitude, location2?.latitude, location2?.longitude)

/**
 * Any missing coordinate yields 0.0. Otherwise distanceBetween writes the distance in metres into
 * the single slot of the array.
 */
fun distance(lat1: Double?, lon1: Double?, lat2: Double?, lon2: Double?): Double {
    if (containsNull(lat1, lon1, lat2, lon2))
        return 0.0

    val distance = FloatArray(1)
    android.location.Location.distanceBetween(lat1!!, lon1!!, lat2!!, lon2!!, distance)
    return distance[0].toDouble()
}

private const val THOUSAND = 1000

/**
 * Below 1000 the fraction is dropped and metres are shown, e.g. 999.9 gives "999m". Otherwise the
 * value is rounded to one decimal in km: 1234.0 → 12.34 → 12 → "1.2km".
 */
fun Double.meterToKilometer() =
    if (this < THOUSAND)
        "${this.toInt()}m"
    else
        "${(this / THOUSAND * 10).roundToInt().toDouble() / 10.0}km"


fun BusStopItem.getLocation() = Location(latitude, longtitude)

fun LatLng.toLocation() = Location(latitude, longitude)

/**
 * Both ids must be equal; two null stops also count as the same, since null == null holds.
 */
fun isSameStop(stop1: BusStopItem?, stop2: BusStopItem?) =
    stop1?.localInfoId == stop2?.localInfoId && stop1?.apiId == stop2?.apiId

/**
 * Both must be non-null with equal poiId. When the id is 0, the names must also match, so an id of
 * 0 alone does not make two POIs equal.
 */
fun isSamePoi(poi1: Poi?, poi2: Poi?) = poi1 != null && poi2 != null && poi1.poiId == poi2.poiId &&
        (poi1.poiId != 0 || poi1.name == poi2.name)
