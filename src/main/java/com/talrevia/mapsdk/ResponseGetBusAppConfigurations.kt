/*
 * Gson reads the bus app configuration response into these classes, and toResponse converts them
 * to BusAppConfigurationsGetRes by calling each nested converter once per list entry and once for
 * the optional floating banner. Every start and end date is parsed during this conversion, and no
 * entry is caught or skipped, so any exception from DateTime.parse for one entry escapes
 * toResponse.
 */
package com.talrevia.mapsdk

import com.belmeto.android.common.domain.doppel.api.entity.BannerType
import com.belmeto.android.common.domain.doppel.api.entity.BusAppConfigurationsGetRes
import com.belmeto.android.common.domain.doppel.api.entity.DeviceType
import com.belmeto.android.common.util.DateTime
import com.google.gson.annotations.SerializedName

data class ResponseGetBusAppConfigurations(
    @SerializedName("privacyFlag")
    val privacyFlag: Boolean,
    @SerializedName("banners")
    val banners: List<Banner>,
    @SerializedName("menuBanners")
    val menuBanners: List<Menu>,
    @SerializedName("floatingBanner")
    val floatingBanner: FloatingBanner?
) {

    data class Banner(
        @SerializedName("seq")
        val seq: Int,
        @SerializedName("maxClicks")
        val maxClicks: Int?,
        @SerializedName("includeLocation")
        val includeLocation: Boolean,
        @SerializedName("_id")
        val id: String,
        @SerializedName("name")
        val name: String,
        @SerializedName("device")
        val device: String,
        @SerializedName("image")
        val image: String?,
        @SerializedName("type")
        val type: String,
        @SerializedName("actionString")
        val actionString: String,
        @SerializedName("t3LandingUrl")
        val t3LandingUrl: String?,
        @SerializedName("start")
        val start: String,
        @SerializedName("end")
        val end: String,
        @SerializedName("createdAt")
        val createdAt: String?,
        @SerializedName("updatedAt")
        val updatedAt: String?
    ) {
        /**
         * Arguments are positional, so their order must match the
         * BusAppConfigurationsGetRes.Banner constructor. A null image or landing URL becomes an
         * empty string and maxClicks stays nullable. createdAt and updatedAt are parsed only when
         * present, so a null createdAt yields null.
         */
        fun toBanner(): BusAppConfigurationsGetRes.Banner {
            return BusAppConfigurationsGetRes.Banner(
                maxClicks,
                includeLocation,
                id,
                name,
                DeviceType.fromValue(device),
                image.orEmpty(),
                BannerType.fromValue(type),
                actionString,
                t3LandingUrl.orEmpty(),
                DateTime.parse(start),
                DateTime.parse(end),
                createdAt?.let { DateTime.parse(it) },
                updatedAt?.let { DateTime.parse(it) }
            )
        }
    }

    /**
     * A menu entry, which unlike Banner carries badge flags and has no click limit or location
     * flag.
     */
    data class Menu(
        @SerializedName("seq")
        val seq: Int,
        @SerializedName("_id")
        val id: String,
        @SerializedName("newBadge")
        val newBadge: Boolean?,
        @SerializedName("adBadge")
        val adBadge: Boolean?,
        @SerializedName("name")
        val name: String,
        @SerializedName("device")
        val device: String,
        @SerializedName("image")
        val image: String?,
        @SerializedName("type")
        val type: String,
        @SerializedName("actionString")
        val actionString: String,
        @SerializedName("t3LandingUrl")
        val t3LandingUrl: String?,
        @SerializedName("start")
        val start: String,
        @SerializedName("end")
        val end: String,
        @SerializedName("createdAt")
        val createdAt: String?,
        @SerializedName("updatedAt")
        val updatedAt: String?
    ) {
        /**
         * A missing badge defaults to false, so an entry without newBadge maps to newBadge =
         * false, while strings and dates are handled as in toBanner.
         */
        fun toMenu(): BusAppConfigurationsGetRes.Menu {
            return BusAppConfigurationsGetRes.Menu(
                id,
                newBadge ?: false,
                adBadge ?: false,
                name,
                DeviceType.fromValue(device),
                image.orEmpty(),
                BannerType.fromValue(type),
                actionString,
                t3LandingUrl.orEmpty(),
                DateTime.parse(start),
                DateTime.parse(end),
                createdAt?.let { DateTime.parse(it) },
                updatedAt?.let { DateTime.parse(it) }
            )
        }
    }

    /**
     * A floating banner entry, with display colors and a link in place of an action string and
     * banner type.
     */
    data class FloatingBanner(
        @SerializedName("seq")
        val seq: Int,
        @SerializedName("_id")
        val id: String,
        @SerializedName("name")
        val name: String,
        @SerializedName("device")
        val device: String,
        @SerializedName("image")
        val image: String?,
        @SerializedName("notice")
        val notice: String?,
        @SerializedName("backgroundColor")
        val backgroundColor: String?,
        @SerializedName("buttonColor")
        val buttonColor: String?,
        @SerializedName("link")
        val link: String?,
        @SerializedName("start")
        val start: String,
        @SerializedName("end")
        val end: String,
        @SerializedName("createdAt")
        val createdAt: String?,
        @SerializedName("updatedAt")
        val updatedAt: String?
    ) {
        /**
         * The domain constructor takes link before backgroundColor and buttonColor, which differs
         * from the order declared here. Because these are all positional strings, reordering them
         * would silently swap values. Every nullable string collapses to an empty string.
         */
        fun toFloatingBanner(): BusAppConfigurationsGetRes.FloatingBanner {
            return BusAppConfigurationsGetRes.FloatingBanner(
                id,
                name,
                DeviceType.fromValue(device),
                image.orEmpty(),
                notice.orEmpty(),
                link.orEmpty(),
                backgroundColor.orEmpty(),
                buttonColor.orEmpty(),
                DateTime.parse(start),
                DateTime.parse(end),
                createdAt?.let { DateTime.parse(it) },
                updatedAt?.let { DateTime.parse(it) }
            )
        }
    }

    /**
     * Entries are mapped in order, so list positions are kept. An empty list maps to an empty
     * list, and a missing floating banner stays null.
     */
    fun toResponse(): BusAppConfigurationsGetRes {
        return BusAppConfigurationsGetRes(
            privacyFlag,
            banners.map { it.toBanner() },
            menuBanners.map { it.toMenu() },
            floatingBanner?.toFloatingBanner()
        )
    }
}
