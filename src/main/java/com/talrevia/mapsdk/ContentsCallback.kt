package com.talrevia.mapsdk

import galtaren.smarterbus.data.Contents
import galtaren.smarterbus.managers.SharedPreferenceManager
import galtaren.smarterbus.ui.content.ContentsActivity
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Today's items of one content type: merges them into the stored list of the type, saves it,
 * reports the shown server items and shows the enabled entries.
 */
class ContentsCallback(val activity: ContentsActivity) : Callback<List<Contents>> {
    override fun onResponse(call: Call<List<Contents>>, response: Response<List<Contents>>) {
        if (!response.isSuccessful) {
            activity.showToast("콘텐츠 목록을 받아오는데 실패하였습니다.")
            return
        }
        // A null body is handled as an empty list, so stored server items still get pruned.
        checkData(response.body() ?: ArrayList())
    }

    // On failure the stored list is left untouched.
    override fun onFailure(call: Call<List<Contents>>, t: Throwable) {
        activity.showToast("콘텐츠 목록을 받아오는데 실패하였습니다.")
    }

    /**
     * Example: server [A,B,C] and user [B] give [C,A,B]. A and C are marked new and enabled, and B
     * keeps its flags.
     */
    private fun checkData(serverList: List<Contents>) {
        val type = activity.contentKey
        val originUserContentsList = SharedPreferenceManager.getUserContents(activity, type)
        val userContentsList = ArrayList(originUserContentsList)
        if (serverList.isNotEmpty() && originUserContentsList.isNotEmpty()) {
            for (serverContents in serverList) {
                if (originUserContentsList.none { it.id == serverContents.id }) {
                    serverContents.setNew(true)
                    serverContents.setEnabled(true)
                    userContentsList.add(0, serverContents)
                }
            }
            // Replaces each stored entry with the server copy while keeping its new and enabled
            // flags.
            for (serverContents in serverList) {
                val i = userContentsList.indexOfFirst { it.id == serverContents.id }
                if (i >= 0) {
                    val storedContents = userContentsList[i]
                    serverContents.setNew(storedContents.isNew())
                    serverContents.setEnabled(storedContents.isEnabled())
                    userContentsList[i] = serverContents
                }
            }
        } else if (originUserContentsList.isEmpty() && serverList.isNotEmpty()) {
            for (serverContents in serverList) {
                serverContents.setNew(true)
                serverContents.setEnabled(true)
                userContentsList.add(serverContents)
            }
        }
        // Removes stored server items the server no longer lists.
        for (contents in SharedPreferenceManager.getCreatedServerContents(activity.applicationContext, type)) {
            if (!serverList.contains(contents)) {
                userContentsList.remove(contents)
            }
        }
        viewContents(userContentsList)
        SharedPreferenceManager.setUserContents(activity.applicationContext, userContentsList, type)
        // The list is reloaded from preferences, so the view shows exactly what was just saved.
        activity.viewModel.adapter.setData(SharedPreferenceManager.getUserEnabledContents(activity, type))
    }

    /** Reports enabled, non-user-created items as a comma-joined id list; nothing when none qualify. */
    private fun viewContents(contentsList: List<Contents>) {
        val viewIds = contentsList.filter { !it.isCreatedByUser() && it.isEnabled() }.joinToString(",") { it.id.toString() }
        if (viewIds.isNotEmpty()) {
            ApiFactory.api.recordView(viewIds).enqueue(EmptyCallback())
        }
    }
}
