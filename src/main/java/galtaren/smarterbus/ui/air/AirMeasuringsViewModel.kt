/*
 * Loads the air-quality state for one location from the repository's data source. Each stage
 * (loading, success or error) is published as a Resource on a LiveData that the activity observes.
 */
package galtaren.smarterbus.ui.air

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.belmeto.android.common.map.entity.DoppelLatLng
import com.talrevia.mapsdk.AirMeasuringRequest
import com.talrevia.mapsdk.AirQualityState
import com.talrevia.mapsdk.DoppelApiRepositoryImpl
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import galtaren.smarterbus.network.Resource
import galtaren.smarterbus.network.Status

@HiltViewModel
class AirMeasuringsViewModel @Inject constructor(
    private val repository: DoppelApiRepositoryImpl
) : ViewModel() {

    private val resultLiveData = MutableLiveData<Resource<AirQualityState>>()
    val result: LiveData<Resource<AirQualityState>> = resultLiveData

    fun loadAirMeasurings(location: DoppelLatLng?) {
        viewModelScope.launch {
            // postValue hands values to the main thread. If the result is posted before LOADING is
            // dispatched, observers may see only the later value.
            resultLiveData.postValue(Resource(Status.LOADING))
            try {
                val request = AirMeasuringRequest(location!!.latitude, location.longitude)
                val response = repository.dataSource.getCmsPublicAirMeasurings(request)
                resultLiveData.postValue(Resource(Status.SUCCESS, response))
            } catch (ex: Exception) {
                // Any exception, including a null location failing at the !! check, becomes an
                // error Resource.
                resultLiveData.postValue(Resource.error(ex))
            }
        }
    }

}
