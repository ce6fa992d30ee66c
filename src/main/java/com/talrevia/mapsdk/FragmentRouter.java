/*
 * Carries the settings for one fragment navigation and lets it start only once. route and
 * routeWithFactory each mark the router as routed, store the tag and post a FragmentTaskRunnable
 * to the main thread; after that, setArgs is refused. createFragment uses the explicit factory if
 * there is one. Otherwise it looks up a factory in the dispatcher's callables by targetClass and
 * route tag, and keeps it for later calls.
 */
package com.talrevia.mapsdk;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.talsalio.mini.MiniType;

import java.util.Map;
import java.util.concurrent.Callable;

public final class FragmentRouter {
    public MiniViewModelStore dispatcher;
    public FragmentManager manager;
    public MiniType miniType;
    public int[] ids;
    public Object[] args;
    public Callable<Fragment> factory;
    public boolean routed;
    public String tag;
    public String routeTag;
    public int containerId;
    public Class<?> targetClass;

    public final void setArgs(Object... args) {
        if (routed) throw new RuntimeException("already routed");
        this.args = args;
    }

    public final Fragment createFragment() {
        if (factory == null) {
            // For example, if targetClass is registered but routeTag is not, this throws
            // NullPointerException naming the tag instead of returning null.
            Map map = dispatcher.callables.get(targetClass);
            if (map == null || !map.containsKey(routeTag)) {
                throw new NullPointerException("Unregistered tag:" + routeTag);
            }
            factory = (Callable) map.get(routeTag);
        }
        try {
            return factory.call();
        } catch (Exception e) {
            throw new NullPointerException("Fragment factory fail:" + routeTag);
        }
    }

    public final void route(@NonNull String routeTag) {
        if (routed) {
            throw new RuntimeException("already routed");
        }

        // routed is set before posting, so a second call to either route method throws even before
        // the runnable has run.
        routed = true;
        this.routeTag = routeTag;
        MiniViewModelStore.runOnMainThread(new FragmentTaskRunnable(this, 0));
    }

    public final void routeWithFactory(@NonNull String routeTag, @NonNull Callable factory) {
        if (routed) {
            throw new RuntimeException("already routed");
        }
        routed = true;
        this.routeTag = routeTag;
        this.factory = factory;
        MiniViewModelStore.runOnMainThread(new FragmentTaskRunnable(this, 0));
    }
}
