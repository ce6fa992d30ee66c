/*
 * Immutable record of one place: its text details, contact, media links, timestamps and optional
 * category, where only name and latLng are required. As a data class it compares and copies by all
 * eighteen fields.
 */
package com.talrevia.mapsdk

import com.belmeto.android.common.map.entity.DoppelLatLng
import com.belmeto.android.common.util.DateTime

data class CmsPlace(
    val hashtags: String?,
    val categoryId: String?,
    val address: String?,
    val region: Int?,
    val subtitle: String?,
    val name: String,
    val contact: String?,
    val latLng: DoppelLatLng,
    val poiId: Int?,
    val blogUrl: String?,
    val description: String?,
    val thumbnailUrl: String?,
    val youtubeId: String?,
    val youtubeUrl: String?,
    val youtubeSearchResultUrl: String?,
    val createdAt: DateTime?,
    val updatedAt: DateTime?,
    val category: Category2?
)
