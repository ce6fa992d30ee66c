/*
 * Mutable banner record whose fields are all nullable and stay null until set, for example by Gson
 * reading JSON.
 */
package galtaren.smarterbus.data

import com.google.gson.annotations.SerializedName

open class CommonBanner {
    var __v: Int? = null
    var actionString: String? = null
    var createdAt: String? = null
    var device: String? = null
    var end: String? = null
    /**
     * The JSON key "_id" fills id and "image" fills imageUrl; the other fields use their own names
     * as keys.
     */
    @SerializedName("_id")
    var id: String? = null
    @SerializedName("image")
    var imageUrl: String? = null
    var name: String? = null
    var seq: Int? = null
    var start: String? = null
    var t3LandingUrl: String? = null
    var type: String? = null
    var updatedAt: String? = null
}
