/*
 * When the host's context becomes available, the first call sets the host's injected flag and
 * fetches its generated component cast to the ToolbarWebViewActivity injector type; later calls do
 * nothing. Casting the host requires it to be a ToolbarWebViewActivity.
 */
package com.talrevia.mapsdk;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import galtaren.smarterbus.ui.web.ToolbarWebViewActivity;
import galtaren.smarterbus.ui.web.ToolbarWebViewActivity_GeneratedInjector;

/**
 * context가 준비되면 {@link ToolbarWebViewHost}에 대해 주입 단계를 한 번만 수행하는
 * {@link OnContextAvailableListener}.
 */
public final class ToolbarContextListener implements OnContextAvailableListener {

    public final ToolbarWebViewHost host;

    public ToolbarContextListener(ToolbarWebViewHost host) {
        this.host = host;
    }

    @Override
    public void onContextAvailable(Context context) {
        ToolbarWebViewHost host = this.host;
        // The flag lives on the host rather than the listener, so the lookup runs once per host
        // even if several listeners share it.
        if (!host.injected) {
            host.injected = true;
            // 주입 호출 없이 컴포넌트와 대상 타입만 캐스트한다.
            ToolbarWebViewActivity_GeneratedInjector injector =
                    (ToolbarWebViewActivity_GeneratedInjector) host.generatedComponent();
            ToolbarWebViewActivity activity = (ToolbarWebViewActivity) host;
        }
    }
}
