/*
 * Status block of an address reply: a success flag, a result code and a message, mapped by name
 * with Gson.
 */
package com.belmeto.android.common.datasource.cloudmap.response

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class Header(
    @SerializedName("isSuccessful")
    val isSuccessful: Boolean,
    @SerializedName("resultCode")
    val resultCode: Int,
    @SerializedName("resultMessage")
    val resultMessage: String
)
