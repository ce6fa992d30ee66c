package com.talrevia.mapsdk

import com.naver.ads.video.player.UiElementView
import com.naver.ads.video.player.VastEventProvider

class VastEventHelper {
    companion object {

        /** 전달 받은 VastEventProvider 를 UiElementViewManager 를 통해 전달합니다.
         *
         * @param view UiElementView
         * @param eventProvider VastEventProvider
         */
        @JvmStatic
        fun dispatch(view: UiElementView, eventProvider: VastEventProvider) {
            // No filtering happens here; every provider goes straight to the manager of the given
            // view.
            view.getUiElementViewManager().dispatchEvent(eventProvider)
        }
    }
}
