/*
 * Web view that keeps an optional controller plus click and close listeners. getController returns
 * the stored controller or, when none is stored, a new MraidJsBridge with a weak reference back to
 * this view. releaseResources clears the references and destroys the view.
 */
package com.talrevia.mapsdk;

import io.adrop.ads.webview.mraid.MraidController;

import java.lang.ref.WeakReference;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public class MraidAdView extends BaseWebView {
    public MraidController mraidController;
    public Function1 onClickListener;
    public Function0 onCloseListener;

    protected MraidAdView() {
        // Passes a null context to the base view.
        super(null);
    }

    @Override
    public MraidController getController() {
        MraidController controller = this.mraidController;
        // The weak reference means the bridge alone does not keep this view reachable; a new
        // bridge is built on each call while no controller is stored.
        return controller == null ? new MraidJsBridge(new WeakReference<>(this)) : controller;
    }

    public void releaseResources() {
        getController();
        onClickListener = null;
        onCloseListener = null;
        // After release, getController falls back to building a fresh bridge.
        mraidController = null;
        destroy();
    }

    public final MraidController get_mraidController() {
        return mraidController;
    }

    public final void setOnClickRequestedListener(Function1<? super String, Unit> listener) {
        onClickListener = listener;
    }

    public final void setOnCloseRequestedListener(Function0<Unit> listener) {
        onCloseListener = listener;
    }

    public final void set_mraidController(MraidController controller) {
        mraidController = controller;
    }
}
