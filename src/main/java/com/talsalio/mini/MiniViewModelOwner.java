package com.talsalio.mini;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import java.util.HashMap;

public interface MiniViewModelOwner extends LifecycleObserver {

    /**
     * Interface fields are static, so every implementer shares these three maps.
     */
    HashMap fragmentRegistry = new HashMap<>();
    HashMap viewModelRegistry = new HashMap<>();
    HashMap typeRegistry = new HashMap<>();

    MiniViewModel getViewModel();

    boolean isResumable();

    void setType(MiniType type);

    void attachViewModel(@NonNull MiniViewModel viewModel);

    void initialize(@NonNull FragmentManager fragmentManager, Object[] arguments);

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void _on_create();

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    void _on_destroy();
}
