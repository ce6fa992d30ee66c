/*
 * Sets up and tears down a fragment's MiniViewModel from lifecycle hooks, with the static
 * per-owner maps passing data between them. setBackStackManager and setViewType fill the maps in
 * advance. onFragmentCreate attaches the model, subscribes it to navigation results and copies in
 * the stored manager and arguments. onFragmentDestroy reverses that work.
 */
package com.talrevia.mapsdk;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ViewModelProvider;

import com.talsalio.mini.MiniType;
import com.talsalio.mini.MiniViewModel;
import com.talsalio.mini.MiniViewModelOwner;

import java.util.HashMap;

/**
 * Static lifecycle hooks for fragments that are MiniViewModelOwner. Per-owner state sits in the
 * static maps fragmentRegistry, viewModelRegistry and typeRegistry, filled by the setters below and emptied in onFragmentDestroy.
 */
public final class MiniFragmentHelper {

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public static void onFragmentCreate(MiniViewModelOwner mvo) {
        MiniViewModel miniVM = mvo.getViewModel();
        // The flag a, set only at the end, makes this setup run once per fragment instance.
        // onFragmentDestroy clears it, so a recreated fragment sharing the model runs it again.
        if (miniVM.initialized) {
            return;
        }
        mvo.attachViewModel(miniVM);
        Fragment fragment = (Fragment) mvo;
        // The observer is tied to the fragment's lifecycle, so LiveData removes it when the
        // fragment is destroyed.
        ModelObserver observer = new ModelObserver(miniVM);
        // Requires the fragment to be attached to an AppCompatActivity. The cast throws for other
        // activities, and a detached fragment has no activity.
        MiniViewModelStore navManager = MiniViewModelStore.getInstance((Application)((AppCompatActivity) fragment.getActivity()).getApplicationContext());
        navManager
                .navigationResult
                .observe(
                        fragment,
                        observer);
        HashMap backStackManagers = MiniViewModelOwner.fragmentRegistry;
        // Entries exist only if setBackStackManager ran before ON_CREATE. A later call is not
        // picked up by this pass.
        if (backStackManagers.containsKey(mvo)) {
            FragmentManager backStackManager = (FragmentManager) backStackManagers.get(mvo);
            backStackManager.addOnBackStackChangedListener(miniVM);
            miniVM.fragmentManager = backStackManager;
        }
        HashMap viewArgsRepository = MiniViewModelOwner.viewModelRegistry;
        if (viewArgsRepository.containsKey(mvo)) {
            miniVM.arguments = (Object[]) viewArgsRepository.get(mvo);
        }
        miniVM.initialized = true;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public static void onFragmentDestroy(MiniViewModelOwner mvo) {
        HashMap backStackManagers = MiniViewModelOwner.fragmentRegistry;
        if (backStackManagers.containsKey(mvo)) {
            ((FragmentManager) backStackManagers.get(mvo)).removeOnBackStackChangedListener(mvo.getViewModel());
            backStackManagers.remove(mvo);
        }
        HashMap viewArgsRepository = MiniViewModelOwner.viewModelRegistry;
        if (viewArgsRepository.containsKey(mvo)) {
            viewArgsRepository.remove(mvo);
        }
        // Emptying all three maps drops the static references to this owner, its FragmentManager
        // and its arguments.
        HashMap viewTypeRepository = MiniViewModelOwner.typeRegistry;
        if (viewTypeRepository.containsKey(mvo)) {
            viewTypeRepository.remove(mvo);
        }
        mvo.getViewModel().initialized = false;
    }

    public static void setBackStackManager(
            MiniViewModelOwner mvo,
            @NonNull FragmentManager backStackManager,
            Object[] args) {
        // Null args leave any earlier viewModelRegistry entry in place.
        MiniViewModelOwner.fragmentRegistry.put(mvo, backStackManager);
        if (args != null) {
            MiniViewModelOwner.viewModelRegistry.put(mvo, args);
        }
    }

    public static boolean isCoverType(MiniViewModelOwner mvo) {
        // An owner with no type set gets null, which is not cover, so the result is false.
        return MiniViewModelOwner.typeRegistry.get(mvo) == MiniType.cover;
    }

    public static void observeLifecycle(MiniViewModelOwner mvo) {
        ((Fragment) mvo).getLifecycle().addObserver(mvo);
    }

    public static void setViewType(MiniViewModelOwner mvo, MiniType type) {
        MiniViewModelOwner.typeRegistry.put(mvo, type);
    }

    public static MiniViewModel createViewModel(MiniViewModelOwner mvo) {
        Fragment fragment = (Fragment) mvo;
        // A ViewModelProvider scoped to the fragment returns the same model across configuration
        // changes. currentFragment is overwritten with the current instance on each call.
        MiniViewModel miniVM =
                new ViewModelProvider(fragment)
                        .get(MiniViewModel.class);
        miniVM.currentFragment = fragment;
        return miniVM;
    }
}
