/*
 * Runs a place-name suggestion lookup through the shared Retrofit API and exposes the outcome as
 * LiveData of Resource. search launches an IO coroutine that enqueues the request. The Retrofit
 * callback then posts either a success holding the response body or an error into _searchResult,
 * which observers read through searchResult.
 */
package galtaren.smarterbus.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import galtaren.smarterbus.App
import galtaren.smarterbus.data.toast.ProposerResponse
import galtaren.smarterbus.network.RestfulAdapter
import galtaren.smarterbus.network.Resource

class NearSearchPlaceViewModel : ViewModel() {

    private val _searchResult = MutableLiveData<Resource<ProposerResponse>>()
    val searchResult: LiveData<Resource<ProposerResponse>>
        get() = _searchResult

    private var job: Job? = null

    fun search(query: String) {
        if (job?.isActive == true) job?.cancel()
        // The coroutine only builds and enqueues the call, so the request runs asynchronously and
        // its result arrives in the callback.
        job = CoroutineScope(Dispatchers.IO).launch {
            RestfulAdapter.getInstance()
                .toastMapApi
                .getProposers(App.toastAppKey, query)
                .enqueue(object : Callback<ProposerResponse> {
                    override fun onResponse(
                        call: Call<ProposerResponse>,
                        response: Response<ProposerResponse>
                    ) {
                        // A response without a body is reported as an error; the header is read
                        // from that same null body, so code and message are null here.
                        if (response.body() == null) {
                            _searchResult.postValue(
                                Resource.error(
                                    response.body()?.header?.resultCode,
                                    response.body()?.header?.resultMessage,
                                    null
                                )
                            )
                        } else {
                            _searchResult.postValue(Resource.success(response.body()!!))
                        }
                    }

                    // Network or conversion failures carry only the throwable's message.
                    override fun onFailure(call: Call<ProposerResponse>, t: Throwable) {
                        _searchResult.postValue(Resource.error(null, t.message, null))
                    }
                })
        }
    }
}
