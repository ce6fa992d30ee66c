/*
 * Turns the outcome of the request enqueued by startSearch into state on the given view model. A
 * response with a body posts success. Otherwise an error value is posted.
 */
package galtaren.smarterbus.viewmodel

import com.talrevia.mapsdk.br1
import com.talrevia.mapsdk.qq1
import retrofit2.Call
import retrofit2.Callback
import galtaren.smarterbus.data.toast.SearchResponse
import galtaren.smarterbus.network.Status

class SearchCallback(private val viewModel: NearbySearchResultViewModel) : Callback<SearchResponse> {
    override fun onResponse(call: Call<SearchResponse>, response: br1<SearchResponse>) {
        val body = response.b
        // This is independent of the posted status, so a body with any other code still posts
        // success with searchSucceeded false.
        viewModel.searchSucceeded = body?.header?.resultCode == 100

        viewModel.searchResult.postValue(
            if (body != null) {
                // Fewer results than a full page of 20 means there is nothing more to load
                if ((body.search?.searchableList?.size ?: 0) < 20) viewModel.hasMoreResults = false
                qq1(status = Status.SUCCESS, data = body)
            } else qq1.a(errorCode = body?.header?.resultCode, errorMessage = body?.header?.resultMessage)
        )
    }

    override fun onFailure(call: Call<SearchResponse>, t: Throwable) {
        // The throwable is wrapped in an Exception, and its message is passed separately.
        viewModel.searchResult.postValue(qq1.a(Exception(t), errorMessage = t.message))
    }
}
