package galtaren.smarterbus.ui.air

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.belmeto.android.common.map.entity.DoppelLatLng
import com.talrevia.mapsdk.o44
import com.talrevia.mapsdk.pd0
import com.talrevia.mapsdk.qd0
import com.talrevia.mapsdk.ya1
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import galtaren.smarterbus.network.Status

@HiltViewModel
class AirMeasuringsViewModel @Inject constructor(
    private val repository: ya1
) : ViewModel() {

    private val resultLiveData = MutableLiveData<o44<qd0>>()
    val result = resultLiveData as LiveData<o44<qd0>>

    fun loadAirMeasurings(location: DoppelLatLng?) {
        // Cancelled when this view model is cleared.
        viewModelScope.launch {
            // LOADING is posted first, then exactly one SUCCESS or failure.
            resultLiveData.postValue(o44(Status.LOADING))
            try {
                // A null location throws here and ends up as the failure state.
                val request = pd0(location!!.latitude, location.longitude)
                val response = repository.a.b(request)
                resultLiveData.postValue(o44(Status.SUCCESS, response))
            } catch (ex: Exception) {
                resultLiveData.postValue(o44.a(ex))
            }
        }
    }

}
