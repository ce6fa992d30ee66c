/*
 * Holds the decoded app configuration response: a privacy flag, lists of banners and menu entries,
 * and at most one floating banner. Each nested type carries a device type, an image URL and four
 * optional timestamps, which DateTime.DateTimeSerializer converts. No property has a default
 * value, so under default Json settings every key must be present, even for nullable fields.
 */
package com.belmeto.android.common.domain.doppel.api.entity

import com.belmeto.android.common.util.DateTime
import kotlinx.serialization.Serializable

@Serializable
data class BusAppConfigurationsGetRes(
    val privacyFlag: Boolean,
    val banners: List<Banner>,
    val menuBanners: List<Menu>,
    val floatingBanner: FloatingBanner?,
) {
    /**
     * Left empty so other code can declare extension functions on the companion, such as
     * factories.
     */
    companion object
    /**
     * Both maxClicks and type may be null here, so readers must handle a missing click limit and a
     * missing type.
     */
    @Serializable
    data class Banner(
        val maxClicks: Int?,
        val includeLocation: Boolean,
        val id: String,
        val name: String,
        val device: DeviceType,
        val imageUrl: String,
        val type: BannerType?,
        val actionString: String,
        val t3LandingUrl: String,
        @Serializable(with = DateTime.DateTimeSerializer::class)
        val startAt: DateTime?,
        @Serializable(with = DateTime.DateTimeSerializer::class)
        val endAt: DateTime?,
        @Serializable(with = DateTime.DateTimeSerializer::class)
        val createdAt: DateTime?,
        @Serializable(with = DateTime.DateTimeSerializer::class)
        val updatedAt: DateTime?,
    ) {
        companion object
    }

    /**
     * Unlike Banner, type is non-null here. adBadge is a var, and equals and hashCode include it,
     * so changing it changes hash lookups.
     */
    @Serializable
    data class Menu(
        val id: String,
        val newBadge: Boolean,
        var adBadge: Boolean,
        val name: String,
        val device: DeviceType,
        val imageUrl: String,
        val type: BannerType,
        val actionString: String,
        val t3LandingUrl: String,
        @Serializable(with = DateTime.DateTimeSerializer::class)
        val startAt: DateTime?,
        @Serializable(with = DateTime.DateTimeSerializer::class)
        val endAt: DateTime?,
        @Serializable(with = DateTime.DateTimeSerializer::class)
        val createdAt: DateTime?,
        @Serializable(with = DateTime.DateTimeSerializer::class)
        val updatedAt: DateTime?,
    ) {
        companion object
    }

    /**
     * The colors and link are kept as raw strings and are not parsed or checked when decoded.
     */
    @Serializable
    data class FloatingBanner(
        val id: String,
        val name: String,
        val device: DeviceType,
        val imageUrl: String,
        val noticeId: String,
        val link: String,
        val backgroundColor: String,
        val buttonColor: String,
        @Serializable(with = DateTime.DateTimeSerializer::class)
        val startAt: DateTime?,
        @Serializable(with = DateTime.DateTimeSerializer::class)
        val endAt: DateTime?,
        @Serializable(with = DateTime.DateTimeSerializer::class)
        val createdAt: DateTime?,
        @Serializable(with = DateTime.DateTimeSerializer::class)
        val updatedAt: DateTime?,
    ) {
        companion object
    }
}
