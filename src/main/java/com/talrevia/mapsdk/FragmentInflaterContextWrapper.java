package com.talrevia.mapsdk;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

/**
 * <p/>
 * A {@link ContextWrapper} whose layout inflater, found via
 * {@link Context#getSystemService(String)}, is cloned into this context and cached.
 * Both the base and the cached layout inflater are cleared once the fragment's lifecycle is destroyed.
 * <p/>
 * This ContextWrapper wraps either the given Context or the Context of the given layout inflater.
 */
public final class FragmentInflaterContextWrapper extends ContextWrapper {
    /**
     * The base layout inflater supplied to this wrapper.
     */
    public LayoutInflater baseInflater;

    /**
     * The cached layout inflater cloned from the baseInflater into this context.
     */
    public LayoutInflater cachedInflater;

    /**
     * Constructor takes the base layout inflater and fragment.
     */
    public FragmentInflaterContextWrapper(final LayoutInflater baseInflater, final Fragment fragment) {
        // The base context is the inflater's own context, so every service other than the inflater
        // resolves through it.
        super(baseInflater.getContext());
        // Clears both inflaters when the fragment is destroyed
        LifecycleEventObserver observer = (source, event) -> {
            // Only ON_DESTROY clears both inflaters. A later inflater lookup then rebuilds one
            // from the base context.
            if (event == Lifecycle.Event.ON_DESTROY) {
                FragmentInflaterContextWrapper.this.baseInflater = null;
                FragmentInflaterContextWrapper.this.cachedInflater = null;
            }
        };
        // Kept so that the first inflater lookup clones this inflater instead of fetching one from
        // the base context.
        this.baseInflater = baseInflater;
        fragment.getLifecycle().addObserver(observer);
    }

    public FragmentInflaterContextWrapper(final Context baseContext, final Fragment fragment) {
        super(baseContext);
        // Clears both inflaters when the fragment is destroyed
        LifecycleEventObserver observer = (source, event) -> {
            if (event == Lifecycle.Event.ON_DESTROY) {
                FragmentInflaterContextWrapper.this.baseInflater = null;
                FragmentInflaterContextWrapper.this.cachedInflater = null;
            }
        };
        // With no base inflater, the first lookup fetches it from the base context.
        this.baseInflater = null;
        fragment.getLifecycle().addObserver(observer);
    }

    @Override
    public Object getSystemService(final String name) {
        // Only the inflater service is intercepted. Every other name goes straight to the base
        // context.
        if (Context.LAYOUT_INFLATER_SERVICE.equals(name)) {
            if (cachedInflater == null) {
                // If the base inflater is already set, use that one, otherwise pull it from the base.
                if (baseInflater == null) {
                    baseInflater = (LayoutInflater) getBaseContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                }
                // Cloning into this wrapper makes inflated views get this context. The clone is
                // reused until the fragment is destroyed.
                cachedInflater = baseInflater.cloneInContext(this);
            }
            return cachedInflater;
        }
        return getBaseContext().getSystemService(name);
    }
}
