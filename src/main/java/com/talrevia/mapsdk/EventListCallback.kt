/*
 * Handles the event list response. On success it stores the contents in the activity's view model
 * and, if the list is non-empty, joins them and sends them to recordView. On failure it shows a
 * toast. Both paths then notify property 38.
 */
package com.talrevia.mapsdk

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import galtaren.smarterbus.data.Contents
import galtaren.smarterbus.ui.event.EventActivity

class EventListCallback(val activity: EventActivity) : Callback<List<Contents>> {
    override fun onResponse(call: Call<List<Contents>>, response: Response<List<Contents>>) {
        // A null body skips storing and recording, but the notification below still runs.
        response.body()?.let { data ->
            val viewModel = activity.viewModel
            viewModel.setData(data)
            if (data.isNotEmpty()) {
                val busListText = data.joinToString(separator = ",", transform = EventJoinTransform())
                // The transform may yield empty text even when the list is not empty, so the call
                // is skipped in that case.
                if (busListText.isNotEmpty()) {
                    val api = ApiFactory.api
                    api.recordView(busListText).enqueue(EmptyCallback())
                }
            }
        }
        // 38 is the data-binding property id refreshed after loading
        activity.viewModel.notifyPropertyChanged(38)
    }

    override fun onFailure(call: Call<List<Contents>>, t: Throwable) {
        activity.showToast("이벤트 목록을 받아오는데 실패하였습니다.")
        activity.viewModel.notifyPropertyChanged(38)
    }
}
