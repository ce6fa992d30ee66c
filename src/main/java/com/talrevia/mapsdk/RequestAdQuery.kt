/*
 * Describes one Apollo GraphQL query that sends an AdRequest2 as its single variable, input, and
 * parses the reply into Data2, whose optional requestAd holds the ad fields. serializeVariables
 * writes the variable, the adapter reads the response, and document, id and name identify the
 * operation to the client.
 */
package com.talrevia.mapsdk

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter

data class RequestAdQuery(val input: AdRequest2) : Query<RequestAdQuery.Data2> {
    /**
     * The response root is wrapped as non-null, while requestAd inside it may still be null.
     */
    override fun adapter(): Adapter<Data2> = ScalarAdapters.notNull(RequestAdDataAdapters.Data2Adapter)

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // The name must be written before the value, and it matches $input in the document text.
        writer.name("input")
        ScalarAdapters.notNull(AdRequestAdapters.AdRequest2Adapter).toJson(writer, customScalarAdapters, input)
    }

    data class Data2(
        val requestAd: RequestAd?,
    ) : Query.Data {
        /**
         * Prints under the label Data rather than Data2.
         */
        override fun toString(): String = "Data(requestAd=$requestAd)"
    }

    /**
     * Properties line up one-to-one with the fields selected in document(); only id is non-null.
     */
    data class RequestAd(
        val id: String,
        val creative: String?,
        val action: Int?,
        val format: Int?,
        val icon: String?,
        val cover: String?,
        val advertiser: String?,
        val advertiserURL: String?,
        val body: String?,
        val headline: String?,
        val callToAction: String?,
        val destinationURL: String?,
        val accountTag: String?,
        val creativeTag: String?,
        val profile: Profile?,
        val extra: List<Extra?>?,
        val asset: String?,
        val splashCloseTime: Int?,
        val creativeSize: CreativeSize?,
        val browserTarget: Int?,
    )

    data class Profile(
        val displayLogo: String?,
        val displayName: String?,
        val link: String?,
    )

    data class Extra(
        val id: String?,
        val text: String?,
    )

    /**
     * Both dimensions are nullable and not checked here.
     */
    data class CreativeSize(
        val w: Double?,
        val h: Double?,
    )

    override fun id(): String = "607c4c0f4b4bea1287031910a56ec4055e3f431ff100756886d2218bad1ce690"

    /**
     * ${'$'} emits a literal dollar sign so Kotlin does not treat $input as a template, giving
     * query RequestAd($input: AdRequest!).
     */
    override fun document(): String =
        "query RequestAd(${'$'}input: AdRequest!) { requestAd(input: ${'$'}input) { id creative action format icon cover advertiser advertiserURL body headline callToAction destinationURL accountTag creativeTag profile { displayLogo displayName link } extra { id text } asset splashCloseTime creativeSize { w h } browserTarget } }"

    override fun name(): String = "RequestAd"
}
