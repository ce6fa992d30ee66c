/*
 * Declares two Retrofit calls: fetchRssNews requests whatever full URL it receives through @Url,
 * bypassing the base URL, and getTermsAgreement sends the ad id as adid.
 */
package galtaren.smarterbus.network.api

import com.belmeto.android.common.domain.content.rss.entity.RssNewsResponse
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.Url
import galtaren.smarterbus.data.TermsAgreement

interface CommonApi {

    @GET
    fun fetchRssNews(
        @Url url: String
    ): Call<RssNewsResponse>

    @GET("/api/b2bcouponad/agreement")
    fun getTermsAgreement(
        @Query("adid") adId : String?
    ): Call<TermsAgreement>

}
