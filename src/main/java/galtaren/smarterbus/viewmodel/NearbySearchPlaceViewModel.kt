/*
 * Runs a proposer search over Retrofit and publishes each outcome through the results LiveData.
 * Each search call first cancels the previous coroutine and its enqueued call, then launches a
 * coroutine that builds a new call, stores it in searchCall for the next search to cancel, and
 * enqueues it. The Retrofit callback posts a SUCCESS wrapper holding the body, or a wrapper from
 * qq1.a built from the error fields or the thrown cause. postValue lets the callback update
 * observers from off the main thread.
 */
package galtaren.smarterbus.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.talrevia.mapsdk.p90
import com.talrevia.mapsdk.qq1
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import galtaren.smarterbus.App
import galtaren.smarterbus.data.toast.ProposerResponse
import galtaren.smarterbus.network.RestfulAdapter
import galtaren.smarterbus.network.Status

@HiltViewModel
class NearbySearchPlaceViewModel @Inject constructor() : ViewModel() {
    private val mutableResults = MutableLiveData<qq1<ProposerResponse>>()
    val results: LiveData<qq1<ProposerResponse>> = mutableResults
    private var searchJob: Job? = null
    /**
     * The coroutine writes this field and the next search call reads it, possibly on another
     * thread, so the write must be visible there.
     */
    @Volatile
    private var searchCall: Call<ProposerResponse>? = null

    fun search(query: String) {
        // The call already enqueued is cancelled along with the job, so an earlier search
        // does not post its result.
        searchJob?.takeIf { it.isActive }?.cancel()
        searchCall?.cancel()
        searchJob = viewModelScope.launch(p90.a + CoroutineExceptionHandler { _, throwable ->
        }) {
            val service = RestfulAdapter.toastService()
            val newCall = service.searchProposers(App.toastAppKey, query)
            searchCall = newCall
            newCall.enqueue(object :
                Callback<ProposerResponse> {
                override fun onResponse(call: Call<ProposerResponse>, response: Response<ProposerResponse>) {
                    // A call cancelled by a newer search must not post, so a stale response never
                    // replaces the latest one.
                    if (call.isCanceled) return
                    val searchResponse = response.body()
                    // Retrofit gives a null body for a non-2xx status, so such responses take the
                    // run branch.
                    searchResponse ?.let { response ->
                        mutableResults.postValue(qq1(Status.SUCCESS, response))
                    } ?: run {
                        val errorMsgHack = searchResponse?.let { it.header.resultMessage }
                        val errorCodeHack = searchResponse?.let { it.header.resultCode }
                        mutableResults.postValue(qq1.a(null, errorCodeHack, errorMsgHack))
                    }
                }

                override fun onFailure(call: Call<ProposerResponse>, t: Throwable) {
                    if (call.isCanceled) return
                    mutableResults.postValue(qq1.a(Exception(t), null, t.message))
                }
            })
        }
    }
}
