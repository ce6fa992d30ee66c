package com.talrevia.mapsdk

/**
 * A KakaoTalk custom share template: the template id registered with Kakao and the values filled
 * into its arguments (null: the template's defaults).
 */
data class KakaoLinkTemplate(
    val templateId: Long,
    val templateArgs: Map<String, String>?
)
