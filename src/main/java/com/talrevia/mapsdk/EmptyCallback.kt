package com.talrevia.mapsdk

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Callback for fire-and-forget calls (metrics views and clicks): the answer and any failure are
 * ignored.
 */
class EmptyCallback<T> : Callback<T> {
    override fun onResponse(call: Call<T>, response: Response<T>) {
    }

    override fun onFailure(call: Call<T>, t: Throwable) {
    }
}
