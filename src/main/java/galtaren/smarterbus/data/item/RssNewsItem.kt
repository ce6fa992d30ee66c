/*
 * Gson-mapped news entry; each property stays null when its JSON key is absent.
 */
package galtaren.smarterbus.data.item

import com.google.gson.annotations.SerializedName

data class RssNewsItem (
    @SerializedName("cUrl")
    var url: String? = null ,
    @SerializedName("cText")
    var text: String? = null,
    @SerializedName("cImgUrl")
    var imgUrl: String? = null
)
