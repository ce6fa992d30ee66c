/*
 * Immutable value record of one favorite, holding integer id, city, type and order fields plus
 * several string fields, compared by value.
 */
package com.talrevia.mapsdk

data class Favorite (
    val id : Int,
    val city:  Int,
    val type: Int,
    val typeId: String,
    val typeId2: String,
    val typeId3: String,
    val typeId4: String,
    val nickName: String,
    val color: String,
    val favoriteOrder: Int,
    val nickname2: String,
    val temp1: String,
    val temp2: String
)
