/*
 * Sends ad requests, metric reports and remote-config queries through one AdropConnector, with a
 * fallback. Each public call first tries its own endpoint. It returns right away on the account
 * usage-limit error or when the response holds a payload. Otherwise it sends the same query to
 * APP_SYNC and returns that result. buildRequest gathers device, config and time values for
 * requestAds and requestAd, which differ only in the wrapper type and the from value.
 */
package io.adrop.ads.network

import android.content.res.Configuration
import com.talrevia.mapsdk.an
import com.talrevia.mapsdk.ev1
import com.talrevia.mapsdk.fa
import com.talrevia.mapsdk.he2
import com.talrevia.mapsdk.i34
import com.talrevia.mapsdk.je2
import com.talrevia.mapsdk.k14
import com.talrevia.mapsdk.o34
import com.talrevia.mapsdk.t8
import com.talrevia.mapsdk.vh3
import com.talrevia.mapsdk.wd
import io.adrop.ads.AdropInternal
import io.adrop.ads.AdropSdk
import io.adrop.ads.helper.Device
import io.adrop.ads.model.AdropErrorCode
import io.adrop.ads.model.AdropMetricCode
import io.adrop.ads.model.Endpoint
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

internal class AdropApi {
    /**
     * A single connector serves every call and picks a client per endpoint through clientFor.
     */
    private val connector = AdropConnector()

    private fun buildRequest(unit: String, from: String): t8 {
        val app = AdropInternal.instance.application
        val resources = app.resources
        // This is true only in landscape. Null resources or configuration give false, so the flag
        // sent below is true for portrait and for unknown orientation.
        val orientationData = resources?.configuration?.orientation == Configuration.ORIENTATION_LANDSCAPE

        return t8(
            AdropInternal.instance.config.uid,
            vh3.b(unit),
            vh3.b(Device.platform),
            vh3.b(Device.locale.toString()),
            vh3.b(Device.timeZone),
            vh3.b(Device.deviceModel),
            vh3.b(Device.osVersion),
            vh3.b(AdropInternal.instance.config.sdkVersion),
            vh3.b(Device.appVersion),
            vh3.b(fa(
                vh3.b(Device.screenWidth.toDouble()),
                vh3.b(Device.screenHeight.toDouble())
            )),
            vh3.b(!orientationData),
            vh3.b(System.currentTimeMillis()),
            vh3.b(Device.connectionType),
            vh3.b(from)
        )
    }

    /**
     * A log of "ignore" returns true without any network call. Otherwise the result is whatever
     * report returns.
     */
    suspend fun reportMetric(code: AdropMetricCode, log: String? = null, campaign: String? = null): Boolean {
        // "ignore" marks a metric that is not sent
        if (log != null && log == "ignore") return true

        // Null and blank parts are dropped. For example, log "click" with campaign "c1" gives
        // "click@c1", log null with "c1" gives "c1", and both null give "".
        val msg = listOfNotNull(log, campaign).filter { it.isNotBlank() }.joinToString("@")
        return report(code.name, msg)
    }

    /**
     * Returns true only when a server message equals "ok".
     */
    suspend fun report(name: String, metaData: String): Boolean {
        val m = je2(
            vh3.b(he2(
                AdropInternal.instance.config.uid,
                name,
                vh3.b(metaData),
                System.currentTimeMillis()
            ))
        )

        val client1 = connector.clientFor(Endpoint.EC2_EVENTS)
        val response1 = connector.execute(an(client1, m))
        // The usage limit ends the call with false and skips the APP_SYNC fallback.
        if (response1.b == AdropErrorCode.ERROR_CODE_ACCOUNT_USAGE_LIMIT_EXCEEDED) return false
        val message1 = (response1.a?.data as? je2.a)?.a?.a
        // Any non-null message ends the call here, even one other than "ok". Only a missing
        // message falls through to APP_SYNC.
        if (message1 != null) return message1 == "ok"

        // The same built message m is sent again, so the timestamp inside it is the time of the
        // first attempt.
        val client2 = connector.clientFor(Endpoint.APP_SYNC)
        val response2 = connector.execute(an(client2, m))
        return (response2.a?.data as? je2.a)?.a?.a == "ok"
    }

    /**
     * The whole response is returned, and the caller reads the payload and error from it. Here
     * from is passed as "".
     */
    suspend fun requestAds(unit: String): wd {
        val q = o34(buildRequest(unit, ""))
        val client1 = connector.clientFor(Endpoint.EC2_REQUEST)
        val response1 = connector.execute(client1.a(q))
        if (response1.b == AdropErrorCode.ERROR_CODE_ACCOUNT_USAGE_LIMIT_EXCEEDED) return response1
        val ad = (response1.a?.data as? o34.b)?.a
        // A null payload, which includes a failed call or an unexpected data type, leads to the
        // APP_SYNC retry.
        if (ad != null) return response1

        val client2 = connector.clientFor(Endpoint.APP_SYNC)
        return connector.execute(client2.a(q))
    }

    suspend fun remoteConfig(): wd {
        val config = AdropInternal.instance.config

        val q = ev1(
            k14(
                config.uid,
                config.sdkVersion,
                // SHA-256 hex of the display tag, empty if the digest is unavailable
                try {
                    // The display tag's default-charset bytes are digested, and each of the 32
                    // digest bytes becomes two lowercase hex characters, giving 64 characters in
                    // all.
                    MessageDigest.getInstance("SHA-256")
                        .digest(config.displayTag.toByteArray())
                        .joinToString("") { byte -> "%02x".format(byte) }
                } catch (e: NoSuchAlgorithmException) {
                    ""
                },
                vh3.b(Device.deviceId),
                vh3.b(AdropSdk.productionMode)
            )
        )
        val client1 = connector.clientFor(Endpoint.EC2_REMOTE)
        val response1 = connector.execute(client1.a(q))
        if (response1.b == AdropErrorCode.ERROR_CODE_ACCOUNT_USAGE_LIMIT_EXCEEDED) return response1
        val config1 = (response1.a?.data as? ev1.a)?.a
        if (config1 != null) return response1

        val client2 = connector.clientFor(Endpoint.APP_SYNC)
        return connector.execute(client2.a(q))
    }

    /**
     * Works like requestAds, except that campaign is passed as from and the query uses the i34
     * wrapper.
     */
    suspend fun requestAd(unit: String, campaign: String): wd {
        val q = i34(buildRequest(unit, campaign))
        val client1 = connector.clientFor(Endpoint.EC2_REQUEST)
        val response1 = connector.execute(client1.a(q))
        if (response1.b == AdropErrorCode.ERROR_CODE_ACCOUNT_USAGE_LIMIT_EXCEEDED) return response1
        val ad = (response1.a?.data as? i34.b)?.a
        if (ad != null) return response1

        val client2 = connector.clientFor(Endpoint.APP_SYNC)
        return connector.execute(client2.a(q))
    }
}
