package galtaren.smarterbus.data.toast

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The suggested keywords; null when the response has no "keyword" key.
 */
data class Proposer(@SerializedName("keyword") val keyword: List<Keyword>?): Serializable
