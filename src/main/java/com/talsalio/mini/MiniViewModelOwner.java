package com.talsalio.mini;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.talrevia.mapsdk.MiniFragmentHelper;

import java.util.HashMap;

public interface MiniViewModelOwner extends LifecycleObserver {

    /**
     * Interface fields are static, so every implementer shares these three maps.
     */
    HashMap fragmentRegistry = new HashMap<>();
    HashMap viewModelRegistry = new HashMap<>();
    HashMap typeRegistry = new HashMap<>();

    // The newer screens override these with the same MiniFragmentHelper calls; the older screens
    // (UI*) keep the defaults and call lifecycle() and viewModel() themselves.
    default MiniViewModel getViewModel() {
        return MiniFragmentHelper.createViewModel(this);
    }

    default boolean isResumable() {
        return MiniFragmentHelper.isCoverType(this);
    }

    default void setType(MiniType type) {
        MiniFragmentHelper.setViewType(this, type);
    }

    // The older screens set up their actions in initViewModel.
    default void attachViewModel(@NonNull MiniViewModel viewModel) {
        initViewModel(viewModel);
    }

    default void initViewModel(@NonNull MiniViewModel viewModel) {
    }

    default void initialize(@NonNull FragmentManager fragmentManager, Object[] arguments) {
        MiniFragmentHelper.setBackStackManager(this, fragmentManager, arguments);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    default void _on_create() {
        MiniFragmentHelper.onFragmentCreate(this);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    default void _on_destroy() {
        MiniFragmentHelper.onFragmentDestroy(this);
    }

    /** Older name: observes the fragment's lifecycle, as the newer screens do in their init. */
    default void lifecycle() {
        MiniFragmentHelper.observeLifecycle(this);
    }

    /** Older name of getViewModel(). */
    default MiniViewModel viewModel() {
        return getViewModel();
    }
}
