/*
 * Holds one subway line notice decoded by kotlinx.serialization and turns it into a uy4 value,
 * mapping raw strings onto domain enums, parsing timestamps with DateTime.parse and replacing
 * missing optional text with empty strings.
 */
package com.belmeto.android.common.datasource.doppel.api.response

import com.belmeto.android.common.domain.doppel.api.entity.DeviceType
import com.belmeto.android.common.domain.doppel.api.entity.Language
import com.belmeto.android.common.domain.doppel.api.entity.NoticeLinkType
import com.belmeto.android.common.domain.doppel.api.entity.NoticeTarget
import com.belmeto.android.common.util.DateTime
import com.talrevia.mapsdk.uy4
import kotlinx.serialization.Serializable

@Serializable
data class ResponseGetSubwayLineNotice(
    val _id: String,
    val id: String,
    val seq: String?,
    val title: String,
    val device: String,
    val start: String,
    val end: String,
    val linkType: String,
    val url: String?,
    val description: String?,
    val createdAt: String?,
    val updatedAt: String,
    val publishedAt: String,
    val target: List<String>,
    val languages: List<String>?,
) {
    fun asDomainModel(): uy4 {
        val deviceType = DeviceType.fromValue(device)
        // Matches each entry's value string exactly, so an unrecognised linkType becomes
        // NoticeLinkType.IN.
        val noticeLinkType = NoticeLinkType.entries.firstOrNull { it.value == linkType } ?: NoticeLinkType.IN
        val startDateTime = DateTime.parse(start)
        val endDateTime = DateTime.parse(end)
        val createdAtDateTime = DateTime.parse(createdAt)
        val updatedAtDateTime = DateTime.parse(updatedAt)
        val publishedAtDateTime = DateTime.parse(publishedAt)

        // Each target string maps to one entry, so two unknown strings yield two SUBWAY entries in
        // the same order.
        val noticeTargets = target.map { t -> NoticeTarget.entries.firstOrNull { it.value == t } ?: NoticeTarget.SUBWAY }
        // A null languages list gives an empty list, while unknown codes inside a present list
        // become KOREAN.
        val languageList =
            languages?.map { l -> Language.entries.firstOrNull { it.value == l } ?: Language.KOREAN } ?: emptyList()
        // Arguments are positional, so their order must follow the uy4 constructor.
        return uy4(
            id,
            seq ?: "",
            title,
            url ?: "",
            description ?: "",
            deviceType,
            noticeLinkType,
            startDateTime,
            endDateTime,
            createdAtDateTime,
            updatedAtDateTime,
            publishedAtDateTime,
            noticeTargets,
            languageList,
        )
    }
}
