package galtaren.smarterbus.ui.nearbysearchplace

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.talrevia.mapsdk.g54
import com.talrevia.mapsdk.h64
import com.talrevia.mapsdk.o44
import com.talrevia.mapsdk.ov4
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Callback
import galtaren.smarterbus.data.toast.ProposerResponse
import galtaren.smarterbus.network.Status

@HiltViewModel
class NearbySearchPlaceViewModel @Inject constructor() : ViewModel() {

    /**
     * The mutable holder stays private; observers only get the read-only searchResults view.
     */
    private val searchResult = MutableLiveData<o44<ProposerResponse>>()
    val searchResults : LiveData<o44<ProposerResponse>>
        get() = searchResult

    private var searchJob: ov4? = null


    //rm search
    fun search(query: String) {
        // Each call enqueues its own request and nothing here cancels earlier ones.
        viewModelScope.launch {
            h64.d().b("YOUR_API_KEY", query)
                .enqueue(object : Callback<ProposerResponse> {

                    override fun onResponse(
                        call: Call<ProposerResponse>,
                        response: g54<ProposerResponse>,
                    ) {
                        val body = response.b
                        if (body != null) {
                            // postValue works from any thread; if several posts land before the
                            // main thread runs, observers see only the last.
                            searchResult.postValue(o44(Status.SUCCESS, body))
                        } else {
                            searchResult.postValue(
                                o44.a(
                                    code = body?.header?.resultCode,
                                    message = body?.header?.resultMessage
                                )
                            )
                        }

                    }

                    // Network or conversion failure: the throwable is wrapped so observers get an
                    // Exception plus its message, which may be null.
                    override fun onFailure(call: Call<ProposerResponse>, t: Throwable) {
                        searchResult.postValue(
                            o44.a(
                                exception = Exception(t),
                                message = t.message
                            )
                        )

                    }
                })
        }


    }


}
