package galtaren.smarterbus.data.toast

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Search is null when the response has no "search" key.
 */
data class SearchResponse(
    @SerializedName("search") val search: Search?,
    // The answer's header (resultCode, resultMessage).
    @SerializedName("header") val header: Header? = null
): Serializable
