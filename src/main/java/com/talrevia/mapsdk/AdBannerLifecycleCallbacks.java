/*
 * Ties a banner's teardown and pause tracking to activity lifecycle events, reading and clearing
 * the FragmentHost's fields. A SharedRegistry singleton is created lazily under its class lock. It
 * maps each container's hash code to a scheduled executor and keeps a set of container hashes
 * while paused. Pause adds the hash, and resume removes it only for a visible container. Destroy,
 * when a web view exists, removes and shuts down any registered executor and drops the host's view
 * references.
 */
package com.talrevia.mapsdk;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import com.garrinia.adlib.AdlibBannerAdListener;
import com.garrinia.adlib.core.AdlibAdBaseListener;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledExecutorService;

/** @noinspection all*/
//CHECKSTYLE:OFF
public final class AdBannerLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {

    public final FragmentHost host;

    public AdBannerLifecycleCallbacks(FragmentHost host) {
        this.host = host;
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {}

    @Override
    public final void onActivityDestroyed(Activity activity) {
        if (activity != null && host.orientationHelper != null) {
            activity.getApplication().unregisterActivityLifecycleCallbacks(
                host.orientationHelper);
        }

        AdlibAdBaseListener adlibAdBaseListener = host.adListener;
        if (adlibAdBaseListener != null) {
            ((AdlibBannerAdListener) adlibAdBaseListener).onAdClosed();
        }

        // This block runs only while a web view exists; once a teardown nulls it, later destroy
        // events skip the block.
        AdWebView adWebView = host.webView;
        if (adWebView != null) {
            adWebView.destroy();
            host.webView.setVisibility(8);
            // The view is detached only from a FrameLayout parent; any other parent keeps it.
            if (host.webView.getParent() instanceof FrameLayout) {
                ((FrameLayout) host.webView.getParent()).removeView(host.webView);
            }

            SharedRegistry registry;
            synchronized (SharedRegistry.class) {
                if (SharedRegistry.instance == null) {
                    SharedRegistry.instance = new SharedRegistry();
                }
                registry = SharedRegistry.instance;
            }
            // The hash must be read here, before container is nulled below, because both the
            // executor entry and the paused mark are keyed by it.
            int hashCode = host.container.hashCode();
            ExecutorService scheduledExecutorService =
                (ScheduledExecutorService) registry.entries.remove(Integer.valueOf(hashCode));
            registry.keys.remove(hashCode);
            // The container may have no registered executor, so shutdown is skipped when the
            // lookup finds none.
            if (scheduledExecutorService != null) {
                scheduledExecutorService.shutdown();
            }

            host.bannerView = null;
            host.container = null;
            host.webView = null;
        }
    }

    @Override
    public final void onActivityStarted(Activity activity) {}

    @Override
    public final void onActivityResumed(Activity activity) {
        View adBaseLayout = host.container;
        // A paused but hidden container keeps its mark in the registry's key set, because only a
        // visible one (visibility 0, View.VISIBLE) is cleared.
        if (adBaseLayout != null && adBaseLayout.getVisibility() == 0) {
            SharedRegistry registry;
            synchronized (SharedRegistry.class) {
                if (SharedRegistry.instance == null) {
                    SharedRegistry.instance = new SharedRegistry();
                }
                registry = SharedRegistry.instance;
            }
            int keyHashCode = host.container.hashCode();
            registry.keys.remove(keyHashCode);
        }
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {}

    @Override
    public final void onActivityPaused(Activity activity) {
        if (host.container != null) {
            SharedRegistry registry;
            synchronized (SharedRegistry.class) {
                if (SharedRegistry.instance == null) {
                    SharedRegistry.instance = new SharedRegistry();
                }
                registry = SharedRegistry.instance;
            }
            int keyHashCode = host.container.hashCode();
            registry.keys.add(keyHashCode);
        }
    }

    @Override
    public final void onActivityStopped(Activity activity) {}

}
//CHECKSTYLE:ON
