package com.talsalio.mini;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.talrevia.mapsdk.FragmentRouter;
import com.talrevia.mapsdk.MiniViewModelStore;

import java.util.concurrent.Callable;

/**
 * Entry points of the Mini layer in their first form: a router bound to an activity, the
 * per-application store and the three executors. All of it runs on MiniViewModelStore and
 * FragmentRouter.
 */
public final class Mini {
    private final MiniViewModelStore store;

    private Mini(MiniViewModelStore store) {
        this.store = store;
    }

    public static Mini get(@NonNull Application application) {
        return new Mini(MiniViewModelStore.getInstance(application));
    }

    /**
     * The fragment must be attached, since the store is looked up through its activity.
     */
    public static Mini get(@NonNull Fragment fragment) {
        return get(fragment.requireActivity().getApplication());
    }

    public final Mini prop(@NonNull String key, boolean value) {
        store.putBoolean(key, value);
        return this;
    }

    public static Router router(@NonNull AppCompatActivity activity, @NonNull MiniType type, int container, String tag) {
        return new Router(MiniViewModelStore.createParams(activity, type, container, tag));
    }

    public static void executeNetwork(@NonNull Runnable runnable) {
        MiniViewModelStore.networkExecutor.execute(runnable);
    }

    public static void executeDisk(@NonNull Runnable runnable) {
        MiniViewModelStore.diskExecutor.execute(runnable);
    }

    public static void executeMain(@NonNull Runnable runnable) {
        MiniViewModelStore.runOnMainThread(runnable);
    }

    public static final class Router {
        private final FragmentRouter router;

        Router(FragmentRouter router) {
            this.router = router;
        }

        /**
         * Routes to the fragment registered under tag.
         */
        public final void with(@NonNull String tag) {
            router.route(tag);
        }

        public final void with(@NonNull String tag, @NonNull Callable<Fragment> factory) {
            router.routeWithFactory(tag, factory);
        }

        public final Router arg(Object... args) {
            router.setArgs(args);
            return this;
        }
    }
}
