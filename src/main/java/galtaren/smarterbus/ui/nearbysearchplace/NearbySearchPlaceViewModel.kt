/*
 * Runs place-suggestion searches and publishes each outcome through a LiveData that the UI
 * observes. search() starts a coroutine in viewModelScope, which cancels the previous Retrofit
 * call, builds a new one through ApiFactory, keeps it in searchCall and enqueues it. The callbacks
 * then post either a SUCCESS Resource that carries the body or an error Resource. searchCall is
 * the only state shared between successive searches, and callbacks for a cancelled call post
 * nothing.
 */
package galtaren.smarterbus.ui.nearbysearchplace

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.talrevia.mapsdk.ApiFactory
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import galtaren.smarterbus.data.toast.ProposerResponse
import galtaren.smarterbus.network.Resource
import galtaren.smarterbus.network.Status

@HiltViewModel
class NearbySearchPlaceViewModel @Inject constructor() : ViewModel() {

    /**
     * Only this class writes the backing holder, and always through postValue; observers get the
     * read-only searchResults view.
     */
    private val searchResult = MutableLiveData<Resource<ProposerResponse>>()
    val searchResults : LiveData<Resource<ProposerResponse>>
        get() = searchResult

    var searchJob: Job? = null
    /**
     * Holds the most recent call so that the next search can cancel it; it stays set after that
     * call completes.
     */
    private var searchCall: Call<ProposerResponse>? = null


    //rm search
    fun search(query: String) {
        // Each call enqueues its own request and cancels the one before, so an earlier answer
        // cannot replace a later one.
        viewModelScope.launch {
            searchCall?.cancel()
            ApiFactory.provideToastMapsApi().getProposers("YOUR_API_KEY", query)
                .also { searchCall = it }
                .enqueue(object : Callback<ProposerResponse> {

                    override fun onResponse(
                        call: Call<ProposerResponse>,
                        response: Response<ProposerResponse>,
                    ) {
                        // A call cancelled by a newer search may still report, and returning here
                        // keeps its stale result out of searchResult.
                        if (call.isCanceled) return
                        // Retrofit's body() is null for a non-2xx response, so an HTTP error
                        // status takes the error branch.
                        val body = response.body()
                        if (body != null) {
                            searchResult.postValue(Resource(Status.SUCCESS, body))
                        } else {
                            searchResult.postValue(
                                Resource.error(
                                    code = body?.header?.resultCode,
                                    message = body?.header?.resultMessage
                                )
                            )
                        }

                    }

                    override fun onFailure(call: Call<ProposerResponse>, t: Throwable) {
                        // Retrofit reports a cancelled call through onFailure, so without this
                        // check each superseded search would show up as an error.
                        if (call.isCanceled) return
                        searchResult.postValue(
                            Resource.error(
                                exception = Exception(t),
                                message = t.message
                            )
                        )

                    }
                })
        }


    }


}
