/*
 * Turns custom-layout ad JSON into typed layout objects and reports ad errors through an event
 * dispatcher. parseCustomLayout reads the canvas size, a required "ls" array of positioned
 * elements and a required "cs" array of click areas. It calls parseCustomLayoutCondition for any
 * optional "cn" display condition. Each integer code in the JSON is checked against candidates
 * from AdCheckResultCodes.values, either by the candidate's own value or by
 * AdCheckResultCodes.ordinal. An unmatched code throws the exception built from the matching n
 * constant, so one bad code rejects the whole layout. Missing required keys fail through the
 * JSONException thrown by the org.json getters.
 */
package com.talrevia.mapsdk

import com.five_corp.ad.internal.n
import javax.net.ssl.SSLPeerUnverifiedException
import org.json.JSONObject

/**
 * Subclasses supply requestAds, while the parsing helpers live in the companion and need no
 * instance.
 */
abstract class AdJsonParser {
    companion object {
        @JvmStatic
        fun parseCustomLayoutCondition(json: JSONObject): PositionedItem {
            // When "tr" is absent, the result keeps this default of type 1 with no start and no
            // end.
            var tr = TimeRange(t = 1, s = null, e = null)
            if (json.has("tr")) {
                val trObj = json.getJSONObject("tr")
                val t = trObj.getInt("t")
                var found = false
                // Each candidate is compared by its own value, because the when maps 1 to 5 onto
                // themselves, and any candidate outside 1..5 throws NullPointerException. For
                // example, {"t":2,"s":5} gives TimeRange(t=2, s=5, e=null), provided values(5)
                // yields 2.
                for (e in AdCheckResultCodes.values(5)) {
                    if (when (e) {
                            1 -> 1
                            2 -> 2
                            3 -> 3
                            4 -> 4
                            5 -> 5
                            else -> throw NullPointerException()
                        } == t
                    ) {
                        // "s" and "e" are optional, and a missing key gives null instead of 0.
                        tr = TimeRange(
                            t = e, s = if (trObj.has("s")) {
                                trObj.getInt("s")
                            } else {
                                null
                            }, e = if (trObj.has("e")) {
                                trObj.getInt("e")
                            } else {
                                null
                            }
                        )
                        found = true
                        break
                    }
                }
                // The loop found no candidate equal to t, so the raw t goes into the exception for
                // the unknown time range type.
                if (!found) {
                    throw com.five_corp.ad.internal.exception.a(
                        n.ENUM_UNKNOWN_TIME_RANGE_TYPE,
                        t
                    )
                }
            }

            // Unlike "tr", the sound code is matched by the candidate's ordinal, and sn stores the
            // matched candidate rather than the JSON number. Without "sn" it stays 1.
            var sn = 1
            if (json.has("sn")) {
                val snInt = json.getInt("sn")
                var found = false
                for (e in AdCheckResultCodes.values(3)) {
                    if (AdCheckResultCodes.ordinal(e) == snInt) {
                        sn = e
                        found = true
                        break
                    }
                }
                if (!found) {
                    throw com.five_corp.ad.internal.exception.a(
                        n.ENUM_UNKNOWN_CUSTOM_LAYOUT_SOUND_CONDITION,
                        snInt
                    )
                }
            }

            // Playback is matched by ordinal in the same way as sound, with the same default of 1
            // and its own unknown-value exception.
            var ps = 1
            if (json.has("ps")) {
                val psInt = json.getInt("ps")
                var found = false
                for (e in AdCheckResultCodes.values(3)) {
                    if (AdCheckResultCodes.ordinal(e) == psInt) {
                        ps = e
                        found = true
                        break
                    }
                }
                if (!found) {
                    throw com.five_corp.ad.internal.exception.a(
                        n.ENUM_UNKNOWN_CUSTOM_LAYOUT_PLAYBACK_CONDITION,
                        psInt
                    )
                }
            }
            return PositionedItem(tr, sn, ps)
        }

        @JvmStatic
        fun reportError(code: Int, errorType: ErrorType, errorMessage: String, eventDispatcher: AdEventDispatcher2) {
            eventDispatcher.dispatchEvent(AdError2(code, errorType, errorMessage))
        }

        @JvmStatic
        fun parseCustomLayout(json: JSONObject): AdSize2 {
            val width = json.getInt("w")
            val height2 = json.getInt("h")
            // "ls" is required, and an empty array yields an empty element list.
            val lsa = json.getJSONArray("ls")
            val elObjects = arrayListOf<RouteSegment>()
            for (i in 0 until lsa.length()) {
                val element = lsa.getJSONObject(i)
                val object2 = element.getJSONObject("o")
                val objectType = object2.getInt("o")
                var found = false
                var objectSpec: CustomLayoutObject? = null
                // The object type is matched by value against candidates 1 to 9. A candidate
                // outside that range throws NullPointerException before any comparison succeeds.
                for (e in AdCheckResultCodes.values(9)) {
                    if ((when (e) {
                            1 -> 1
                            2 -> 2
                            3 -> 3
                            4 -> 4
                            5 -> 5
                            6 -> 6
                            7 -> 7
                            8 -> 8
                            9 -> 9
                            else -> throw NullPointerException()
                        } == objectType)
                    ) {
                        // The branch is chosen by the matched candidate's ordinal 0 to 8, and
                        // branch k passes type k+1 as the first argument. Each branch fills
                        // exactly one payload slot, at position k+1 among the seven that follow,
                        // and leaves the others null.
                        when (AdCheckResultCodes.ordinal(e)) {
                            0 -> {
                                objectSpec = CustomLayoutObject(
                                    1,
                                    object2.getJSONObject("t").let { textJson ->
                                        ConnectionSettings(
                                            t = textJson.getString("t"),
                                            tc = textJson.getString("c"),
                                            bgc = textJson.getString("bg"),
                                            g = if (textJson.has("g")) {
                                                // Text gravity is matched by value against
                                                // candidates 1 to 3, and any other candidate throws
                                                // NullPointerException.
                                                val gi = textJson.getInt("g")
                                                var res = -1
                                                for (b in AdCheckResultCodes.values(3)) {
                                                    if (when (b) {
                                                            1 -> 1
                                                            2 -> 2
                                                            3 -> 3
                                                            else -> throw NullPointerException()
                                                        } == gi) {
                                                        res = b
                                                        break
                                                    }
                                                }
                                                if (res != -1) {
                                                    res
                                                } else {
                                                    throw com.five_corp.ad.internal.exception.a(
                                                        n.ENUM_UNKNOWN_TEXT_GRAVITY,
                                                        gi
                                                    )
                                                }
                                            } else {
                                                // Without "g" the gravity is 0, a value no matched
                                                // candidate produces, so it means gravity was
                                                // absent.
                                                0
                                            },
                                            f = if (textJson.has("f")) {
                                                textJson.getBoolean("f")
                                            } else {
                                                null
                                            },
                                            bf = if (textJson.has("bf")) {
                                                textJson.getBoolean("bf")
                                            } else {
                                                null
                                            },
                                            s = if (textJson.has("s")) {
                                                textJson.getInt("s")
                                            } else {
                                                null
                                            }
                                        )
                                    },
                                    null, null, null, null, null, null
                                )
                            }
                            1 -> {
                                // An image object needs an "i" object, which
                                // JsonViewUtils.parseImageInfo parses.
                                objectSpec = CustomLayoutObject(
                                    2,
                                    null,
                                    JsonViewUtils.parseImageInfo(object2.getJSONObject("i")),
                                    null, null, null, null, null
                                )
                            }
                            2 -> {
                                // getJSONObject throws when "m" is absent or is not an object, so
                                // this line enforces that "m" is present. None of its content goes
                                // into the result.
                                object2.getJSONObject("m")
                                objectSpec = CustomLayoutObject(3, null, null, null, null, null, null, null)
                            }
                            3 -> {
                                objectSpec = CustomLayoutObject(
                                    4,
                                    null,
                                    null,
                                    object2.getJSONObject("h").let {
                                        // Both "w" and "h" must be integers, but only "w" is kept.
                                        // A missing "s" also throws.
                                        val w = it.getInt("w")
                                        it.getInt("h")
                                        // The "r" image list is optional. When it is absent the
                                        // field stays null rather than becoming an empty list.
                                        val collCreate: ArrayList<ImageInfo>? = if (it.has("r")) {
                                            val iiat = it.getJSONArray("r")
                                            val ii = arrayListOf<ImageInfo>()
                                            for (i in 0 until iiat.length()) {
                                                ii.add(JsonViewUtils.parseImageInfo(iiat.getJSONObject(i)))
                                            }
                                            ii
                                        } else {
                                            null
                                        }
                                        ImageResourceLayout(
                                            w = w,
                                            sw = collCreate,
                                            s = it.getString("s")
                                        )
                                    },
                                    null, null, null, null
                                )
                            }
                            4 -> {
                                objectSpec = CustomLayoutObject(
                                    5,
                                    null,
                                    null,
                                    null,
                                    object2.getJSONObject("a").let {
                                        // "r", "is" and "ms" are all required. An empty "is" array
                                        // gives an animation with no frames.
                                        val repeat = it.getBoolean("r")
                                        val images = it.getJSONArray("is").let { imagesJson ->
                                            val imageList = arrayListOf<ImageInfo>()
                                            for (i in 0 until imagesJson.length()) {
                                                imageList.add(JsonViewUtils.parseImageInfo(imagesJson.getJSONObject(i)))
                                            }
                                            imageList
                                        }
                                        AnimatedImageLayout(
                                            images,
                                            it.getInt("ms"),
                                            repeat
                                        )
                                    },
                                    null, null, null
                                )
                            }
                            5 -> {
                                objectSpec = CustomLayoutObject(
                                    6,
                                    null,
                                    null,
                                    null,
                                    null,
                                    object2.getJSONObject("p").let {
                                        // Both images are required, with "f" becoming first and
                                        // "b" becoming second.
                                        CompositeStackTraceTrimmer(
                                            first = JsonViewUtils.parseImageInfo(it.getJSONObject("f")),
                                            second = JsonViewUtils.parseImageInfo(it.getJSONObject("b"))
                                        )
                                    },
                                    null, null
                                )
                            }
                            6 -> {
                                objectSpec = CustomLayoutObject(
                                    7,
                                    null,
                                    null,
                                    null,
                                    null,
                                    null,
                                    object2.getJSONObject("c").let {
                                        // All four colour strings are required. The JSON key "bc"
                                        // maps to bcc.
                                        CountCircleLayout(
                                            cc = it.getString("cc"),
                                            bcc = it.getString("bc"),
                                            pc = it.getString("pc"),
                                            fc = it.getString("fc")
                                        )
                                    },
                                    null
                                )
                            }
                            7 -> {
                                objectSpec = CustomLayoutObject(
                                    8,
                                    null,
                                    null,
                                    null,
                                    null,
                                    null,
                                    null,
                                    object2.getJSONObject("cs").let {
                                        // "is" is required here as well, because getJSONArray
                                        // throws when it is missing. Only "bg" is optional and
                                        // falls back to null.
                                        CarouselLayoutObject(
                                            it.getJSONArray("is")?.let { imagesJson ->
                                                val images = arrayListOf<ImageInfo>()
                                                for (i in 0 until imagesJson.length()) {
                                                    images.add(JsonViewUtils.parseImageInfo(imagesJson.getJSONObject(i)))
                                                }
                                                images
                                            } ?: arrayListOf(),
                                            if (it.has("bg")) {
                                                it.getString("bg")
                                            } else {
                                                null
                                            }
                                        )
                                    }
                                )
                            }
                            8 -> {
                                // The ninth type carries no payload, so every slot is null.
                                objectSpec = CustomLayoutObject(9, null, null, null, null, null, null, null)
                            }
                            else -> throw com.five_corp.ad.internal.exception.b(
                                n.AD_RESPONSE_PARSER_UNKNOWN_CUSTOM_LAYOUT_OBJECT_TYPE,
                                null
                            )
                        }
                        found = true
                        break
                    }
                }
                // found is false only when no candidate's value equals objectType. In that case
                // the unknown-object-type exception is thrown with the raw code.
                if (!found) {
                    throw com.five_corp.ad.internal.exception.a(
                        n.ENUM_UNKNOWN_CUSTOM_LAYOUT_OBJECT_TYPE,
                        objectType
                    )
                }
                // found becomes true only after a branch has assigned objectSpec or thrown, so the
                // !! cannot fail at this point. The position and size keys are all required.
                elObjects.add(
                    RouteSegment(
                        el = objectSpec!!,
                        x = element.getInt("x"),
                        y = element.getInt("y"),
                        z = element.getInt("z"),
                        w = element.getInt("w"),
                        h = element.getInt("h"),
                        cn = if (element.has("cn")) {
                            // The optional per-element condition goes through the same parser as
                            // click areas. Its absence gives null, meaning there is no condition.
                            parseCustomLayoutCondition(element.getJSONObject("cn"))
                        } else {
                            null
                        },
                        obt = if (element.has("ob")) {
                            // The obstruction code is matched by ordinal among the candidates of
                            // values(4), and an unmatched code throws.
                            val obti = element.getInt("ob")
                            var result = -1
                            for (e in AdCheckResultCodes.values(4)) {
                                if (AdCheckResultCodes.ordinal(e) == obti) {
                                    result = e
                                    break
                                }
                            }
                            if (result != -1) {
                                result
                            } else {
                                throw com.five_corp.ad.internal.exception.a(
                                    n.ENUM_UNKNOWN_FRIENDLY_OBSTRUCTION_TYPE,
                                    obti
                                )
                            }
                        } else {
                            // A missing "ob" yields 0, which is distinct from the default of 1
                            // used for sn and ps.
                            0
                        }
                    )
                )
            }
            // "cs" is required even when it lists no click areas, because getJSONArray throws if
            // the key is absent.
            val clickArray = json.getJSONArray("cs")
            val hResults = arrayListOf<HitResult>()
            for (i in 0 until clickArray.length()) {
                val subJsonObj = clickArray.getJSONObject(i)
                val clickType = subJsonObj.getInt("t")
                var found = false
                var clickTypeAlt = -1
                for (e in AdCheckResultCodes.values(9)) {
                    // The click type is matched by ordinal, not by value, and the matched
                    // candidate is what gets stored in t.
                    if (AdCheckResultCodes.ordinal(e) == clickType) {
                        clickTypeAlt = e
                        found = true
                        break
                    }
                }
                if (!found) {
                    throw com.five_corp.ad.internal.exception.a(
                        n.ENUM_UNKNOWN_CUSTOM_LAYOUT_CLICK_TYPE,
                        clickType
                    )
                }
                // Each click area needs all of its position and size keys, while "cn" and "url"
                // are optional and become null when missing.
                hResults.add(
                    HitResult(
                        t = clickTypeAlt,
                        x = subJsonObj.getInt("x"),
                        y = subJsonObj.getInt("y"),
                        z = subJsonObj.getInt("z"),
                        w = subJsonObj.getInt("w"),
                        h = subJsonObj.getInt("h"),
                        cn = if (subJsonObj.has("cn")) {
                            parseCustomLayoutCondition(subJsonObj.getJSONObject("cn"))
                        } else {
                            null
                        },
                        url = if (subJsonObj.has("url")) {
                            subJsonObj.getString("url")
                        } else {
                            null
                        }
                    )
                )
            }
            // The canvas width and height come straight from "w" and "h" without any check against
            // the element bounds.
            return AdSize2(
                el = elObjects,
                cs = hResults,
                w = width,
                h = height2
            )
        }
    }

    /**
     * Declared to throw SSLPeerUnverifiedException, so Java callers must handle a TLS peer that
     * could not be verified.
     */
    @Throws(SSLPeerUnverifiedException::class)
    abstract fun requestAds(siteId: String, li: List<*>): List<*>
}
