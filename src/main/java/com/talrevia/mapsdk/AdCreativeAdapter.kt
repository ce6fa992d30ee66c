/*
 * Converts a RequestAdQuery.RequestAd to and from JSON, one property at a time. fromJson collects
 * the twenty properties into local variables while the reader yields names, then builds the object
 * in a single constructor call. toJson walks the same twenty properties in the same order. Both
 * directions use the same adapter for any given property. The position of each key in
 * RESPONSE_KEYS is the number fromJson switches on, so that list and the when branches must stay
 * in step.
 */
package com.talrevia.mapsdk

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object AdCreativeAdapter : Adapter<RequestAdQuery.RequestAd> {
    /**
     * Reads the properties of one object from the reader's current position and does not open or
     * close the object itself. Every local starts as null, so a property whose key never appears
     * stays null in the result.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RequestAdQuery.RequestAd {
        var id: String? = null
        var creative: String? = null
        var action: Int? = null
        var format: Int? = null
        var icon: String? = null
        var cover: String? = null
        var advertiser: String? = null
        var advertiserURL: String? = null
        var body: String? = null
        var headline: String? = null
        var callToAction: String? = null
        var destinationURL: String? = null
        var accountTag: String? = null
        var creativeTag: String? = null
        var profile: RequestAdQuery.Profile? = null
        var extra: List<Any?>? = null
        var asset: String? = null
        var splashCloseTime: Int? = null
        var creativeSize: RequestAdQuery.CreativeSize? = null
        var browserTarget: Int? = null

        while (true) {
            // selectName gives the index of the next key in RESPONSE_KEYS. For example, "format"
            // yields 3 and is read through nullableIntAdapter. If a key appears twice, the later
            // value overwrites the earlier one.
            when (reader.selectName(RESPONSE_KEYS)) {
                // id is the only property read through a non-null adapter, matching the id!! check
                // when the object is built.
                0 -> id = stringAdapter.fromJson(reader, customScalarAdapters)
                1 -> creative = nullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> action = nullableIntAdapter.fromJson(reader, customScalarAdapters)
                3 -> format = nullableIntAdapter.fromJson(reader, customScalarAdapters)
                4 -> icon = nullableStringAdapter.fromJson(reader, customScalarAdapters)
                5 -> cover = nullableStringAdapter.fromJson(reader, customScalarAdapters)
                6 -> advertiser = nullableStringAdapter.fromJson(reader, customScalarAdapters)
                7 -> advertiserURL = nullableStringAdapter.fromJson(reader, customScalarAdapters)
                8 -> body = nullableStringAdapter.fromJson(reader, customScalarAdapters)
                9 -> headline = nullableStringAdapter.fromJson(reader, customScalarAdapters)
                10 -> callToAction = nullableStringAdapter.fromJson(reader, customScalarAdapters)
                11 -> destinationURL = nullableStringAdapter.fromJson(reader, customScalarAdapters)
                12 -> accountTag = nullableStringAdapter.fromJson(reader, customScalarAdapters)
                13 -> creativeTag = nullableStringAdapter.fromJson(reader, customScalarAdapters)
                // Nested objects are wrapped in nullable(notNull(...)), so the property may be
                // null, matching its nullable local.
                14 -> profile = nullable(notNull(ProfileAdapter)).fromJson(reader, customScalarAdapters)
                // Both the list and each element get a nullable wrapper, which is why extra is
                // typed List<Any?>?.
                15 -> extra = nullable(WrappedListAdapter(nullable(notNull(ExtraAdapter)))).fromJson(reader, customScalarAdapters)
                16 -> asset = nullableStringAdapter.fromJson(reader, customScalarAdapters)
                17 -> splashCloseTime = nullableIntAdapter.fromJson(reader, customScalarAdapters)
                18 -> creativeSize = nullable(notNull(CreativeSizeAdapter)).fromJson(reader, customScalarAdapters)
                19 -> browserTarget = nullableIntAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // id!! throws a NullPointerException when no id was read, so such input fails here instead
        // of producing an object. Every other property passes through as read, null or not.
        return RequestAdQuery.RequestAd(
            id = id!!,
            creative = creative,
            action = action,
            format = format,
            icon = icon,
            cover = cover,
            advertiser = advertiser,
            advertiserURL = advertiserURL,
            body = body,
            headline = headline,
            callToAction = callToAction,
            destinationURL = destinationURL,
            accountTag = accountTag,
            creativeTag = creativeTag,
            profile = profile,
            extra = extra,
            asset = asset,
            splashCloseTime = splashCloseTime,
            creativeSize = creativeSize,
            browserTarget = browserTarget
        )
    }

    /**
     * Writes the properties in the same order as RESPONSE_KEYS: an M0 call with the key, then the
     * value through the same adapter fromJson uses for that property. Null properties are still
     * handed to their adapter, so every key is visited on each call. Opening and closing the
     * enclosing object is left to the caller.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RequestAdQuery.RequestAd) {
        writer.M0("id"); stringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.M0("creative"); nullableStringAdapter.toJson(writer, customScalarAdapters, value.creative)
        writer.M0("action"); nullableIntAdapter.toJson(writer, customScalarAdapters, value.action)
        writer.M0("format"); nullableIntAdapter.toJson(writer, customScalarAdapters, value.format)
        writer.M0("icon"); nullableStringAdapter.toJson(writer, customScalarAdapters, value.icon)
        writer.M0("cover"); nullableStringAdapter.toJson(writer, customScalarAdapters, value.cover)
        writer.M0("advertiser"); nullableStringAdapter.toJson(writer, customScalarAdapters, value.advertiser)
        writer.M0("advertiserURL"); nullableStringAdapter.toJson(writer, customScalarAdapters, value.advertiserURL)
        writer.M0("body"); nullableStringAdapter.toJson(writer, customScalarAdapters, value.body)
        writer.M0("headline"); nullableStringAdapter.toJson(writer, customScalarAdapters, value.headline)
        writer.M0("callToAction"); nullableStringAdapter.toJson(writer, customScalarAdapters, value.callToAction)
        writer.M0("destinationURL"); nullableStringAdapter.toJson(writer, customScalarAdapters, value.destinationURL)
        writer.M0("accountTag"); nullableStringAdapter.toJson(writer, customScalarAdapters, value.accountTag)
        writer.M0("creativeTag"); nullableStringAdapter.toJson(writer, customScalarAdapters, value.creativeTag)
        writer.M0("profile"); nullable(notNull(ProfileAdapter)).toJson(writer, customScalarAdapters, value.profile)
        writer.M0("extra"); nullable(WrappedListAdapter(nullable(notNull(ExtraAdapter)))).toJson(writer, customScalarAdapters, value.extra)
        writer.M0("asset"); nullableStringAdapter.toJson(writer, customScalarAdapters, value.asset)
        writer.M0("splashCloseTime"); nullableIntAdapter.toJson(writer, customScalarAdapters, value.splashCloseTime)
        writer.M0("creativeSize"); nullable(notNull(CreativeSizeAdapter)).toJson(writer, customScalarAdapters, value.creativeSize)
        writer.M0("browserTarget"); nullableIntAdapter.toJson(writer, customScalarAdapters, value.browserTarget)
    }

    /**
     * Each name's index is its branch number in fromJson, so inserting or reordering a key means
     * renumbering those branches. toJson spells out its keys separately and does not follow
     * changes made here.
     */
    val RESPONSE_KEYS = listOf("id", "creative", "action", "format", "icon", "cover", "advertiser", "advertiserURL", "body", "headline", "callToAction", "destinationURL", "accountTag", "creativeTag", "profile", "extra", "asset", "splashCloseTime", "creativeSize", "browserTarget")
}
