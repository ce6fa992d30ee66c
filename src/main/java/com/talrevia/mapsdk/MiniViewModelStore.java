/*
 * Keeps one store per Application. Each store holds string-keyed boolean flags, a live navigation
 * result and callables grouped by host class. The class also shares executors for disk, network
 * and main-thread work. createParams looks up the activity's store and packs it into a
 * FragmentRouter with the activity class, fragment manager, container id and tag.
 */
package com.talrevia.mapsdk;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.MutableLiveData;

import com.talsalio.mini.MiniType;

import java.util.concurrent.ConcurrentHashMap;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;


public final class MiniViewModelStore {

    /**
     * diskExecutor runs one task at a time in submission order; networkExecutor runs up to three
     * at once.
     */
    public static final ExecutorService diskExecutor = Executors.newSingleThreadExecutor();
    public static final ExecutorService networkExecutor = Executors.newFixedThreadPool(3);

    /**
     * Assigned in the static block below from a Handler bound to the main Looper.
     */
    public static final HandlerExecutor mainThreadExecutor;

    static {
        Handler mainThreadHandler = new Handler(Looper.getMainLooper());
        mainThreadExecutor = new HandlerExecutor(mainThreadHandler);
    }

    public static void runOnMainThread(@NonNull Runnable r) {
        // When the caller is already on the main looper's thread, the task runs synchronously and
        // finishes before this method returns. From any other thread, it is handed to
        // mainThreadExecutor.
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            r.run();
        } else {
            mainThreadExecutor.execute(r);
        }
    }

    /**
     * Declared with Object values. putBoolean stores a Boolean and getBoolean unboxes it.
     * ConcurrentHashMap rejects nulls, so putBoolean with a null value throws
     * NullPointerException.
     */
    public final ConcurrentHashMap<String, Object> booleanValues = new ConcurrentHashMap<>();
    public final MutableLiveData<NavigationResult> navigationResult = new MutableLiveData<>();
    /**
     * Keyed first by host class and then by key. The inner map for a class is created on its first
     * registration.
     */
    public final HashMap<Class<?>, Map<String, Object>> callables = new HashMap<>();

    public static FragmentRouter createParams(@NonNull AppCompatActivity activity, @NonNull MiniType miniType, int
            containerResource, String tag) {
        // The application context is cast to Application, which getInstance maps to a single
        // store.
        MiniViewModelStore store = MiniViewModelStore.getInstance((Application) activity.getApplicationContext());
        final Class<?> targetClazz = activity.getClass();
        final FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
        FragmentRouter router = new FragmentRouter();
        // The store is passed along as the router's dispatcher, so every router for the same
        // Application shares one store.
        router.dispatcher = store;
        router.miniType = miniType;
        router.targetClass = targetClazz;
        router.manager = supportFragmentManager;
        router.containerId = containerResource;
        router.tag = tag;
        return router;
    }

    /**
     * Gains one entry for each distinct Application passed to getInstance.
     */
    public static final HashMap<Application, MiniViewModelStore> instances = new HashMap<>();

    public static MiniViewModelStore getInstance(@NonNull Application application) {
        // The first call for an Application creates its store, and later calls return that same
        // object.
        if (!instances.containsKey(application)) {
            instances.put(application, new MiniViewModelStore());
        }
        return instances.get(application);
    }

    public final void putBoolean(@NonNull String key, Boolean value) {
        booleanValues.put(key, value);
    }

    public final boolean getBoolean(@NonNull String key) {
        // A missing key returns false, so an absent flag and a stored false read the same.
        if (booleanValues.containsKey(key)) {
            return (boolean) booleanValues.get(key);
        }
        return false;
    }

    public final void registerCallable(@NonNull Class<?> hostClass, @NonNull String key, @NonNull Callable callable) {
        // Callables are filed under the host activity class that routes them (App files every tag
        // under UIMainActivity); reusing a key replaces the earlier callable.
        if (!callables.containsKey(hostClass)) {
            callables.put(hostClass, new HashMap<String, Object>());
        }
        callables.get(hostClass).put(key, callable);
    }

}
