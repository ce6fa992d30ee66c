package galtaren.smarterbus.data.toast

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Proposer is null when the response has no "proposer" key.
 */
data class ProposerResponse(
    @SerializedName("proposer") val proposer: Proposer?,
    // The answer's header (resultCode, resultMessage).
    @SerializedName("header") val header: Header? = null
): Serializable
