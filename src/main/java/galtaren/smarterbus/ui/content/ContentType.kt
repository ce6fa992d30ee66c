package galtaren.smarterbus.ui.content

import java.io.Serializable

/**
 * Kind of list ContentsActivity shows (extra PARAM_TYPE). key names the stored contents of that
 * kind: "fun" and "news" as the older contents screen used them; "transport_info" for the third
 * kind, which the older screen did not have.
 */
enum class ContentType(val key: String) : Serializable {
    FUN("fun"),
    NEWS("news"),
    TRANSPORT_INFO("transport_info"),
}
