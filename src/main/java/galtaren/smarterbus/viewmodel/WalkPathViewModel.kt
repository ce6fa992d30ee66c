/*
 * Loads a walking route between two locations and the administrative address of a start point
 * through Retrofit APIs taken from RestfulAdapter, and publishes both as LiveData. For walkPath,
 * loading is posted first, then success or error once the request's callback runs. The coroutine
 * launched by getWalkPath only enqueues the call, and the callback later posts the outcome.
 * getStartAddress posts only when the response contains an address.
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
import galtaren.smarterbus.data.Location
import galtaren.smarterbus.data.toast.AddressResponse
import galtaren.smarterbus.data.toast.Adm
import galtaren.smarterbus.network.Resource
import galtaren.smarterbus.network.RestfulAdapter
import galtaren.smarterbus.routesearch.model.gallarex.walk.Walk
import galtaren.smarterbus.routesearch.model.gallarex.walk.WalkData

class WalkPathViewModel : ViewModel() {

    private var job: Job? = null
    /**
     * Observers receive loading, then a success with WalkData or an error with a code and message.
     */
    internal val _walkPath = MutableLiveData<Resource<WalkData>>()
    val walkPath: LiveData<Resource<WalkData>> = _walkPath

    private val _startAddress = MutableLiveData<Adm>()
    val startAddress: LiveData<Adm> = _startAddress

    fun getWalkPath(start: Location, end: Location) {
        // A new request cancels the previous job if it is still active.
        if (job?.isActive == true) {
            job?.cancel()
        }
        // Posted before the request so the screen can show progress right away.
        _walkPath.postValue(Resource.loading())
        job = CoroutineScope(Dispatchers.IO).launch {
            // Arguments are positional. Each point passes longitude before latitude, start first
            // and then end.
            RestfulAdapter.getInstance().gallarexWalkApi.getGallarexRouteWalk(
                "YOUR_GALLAREX_API_KEY",
                "json",
                "array",
                true,
                "kr",
                start.longitude.toString(),
                start.latitude.toString(),
                end.longitude.toString(),
                end.latitude.toString()
            ).enqueue(object : Callback<Walk> {
                override fun onResponse(call: Call<Walk>, response: Response<Walk>) {
                    // A missing body or missing data both lead to the error branch.
                    val data = response.body()?.data
                    if (data != null) {
                        _walkPath.postValue(Resource.success(data))
                    } else {
                        val code = response.body()?.code
                        // The code is used to pick a message. Code 714 gives error(714, distance
                        // message), and 713 gives the region message. Any other code, including
                        // null when the body is missing, keeps that code with the generic retry
                        // message.
                        val errorPair = when (code) {
                            714 -> 714 to "8Km 이상 거리는 도보경로 찾기가 지원되지 않습니다."
                            713 -> 713 to "이 지역에서는 현재 도보경로 찾기가 지원되지 않습니다."
                            else -> code to "경로 탐색 중 일시적으로 오류가 발생했습니다. 잠시 후 다시 시도해 주세요."
                        }
                        _walkPath.postValue(
                            Resource.error(
                                errorPair.first,
                                errorPair.second,
                                null
                            )
                        )
                    }
                }

                // Transport failures carry no response code, so the code is null.
                override fun onFailure(call: Call<Walk>, t: Throwable) {
                    _walkPath.postValue(
                        Resource.error(
                            null,
                            "경로 탐색 중 일시적으로 오류가 발생했습니다. 잠시 후 다시 시도해 주세요.",
                            null
                        )
                    )
                }
            })
        }
    }

    fun getStartAddress(location: Location) {
        RestfulAdapter.getInstance().toastMapApi.getAddress(
            App.toastAppKey,
            location.longitude.toString(),
            location.latitude.toString()
        ).enqueue(object : Callback<AddressResponse> {
            override fun onResponse(
                call: Call<AddressResponse>,
                response: Response<AddressResponse>
            ) {
                // If the body, location or adm is null, nothing is posted and startAddress keeps
                // its earlier value.
                val address = response.body()?.location?.adm
                address?.let {
                    _startAddress.postValue(it)
                }
            }

            // Failures are ignored, so observers never receive an error for the address lookup.
            override fun onFailure(call: Call<AddressResponse>, t: Throwable) {}
        })
    }
}
