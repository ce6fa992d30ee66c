/*
 * Click listener that does one of a set of actions selected by kind, using target as the object it
 * acts on. Kind 0 is a back action for a RecommendedPlaceFragment: it closes the host activity or
 * pops one back-stack entry.
 */
package com.talrevia.mapsdk;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import galtaren.smarterbus.ui.recommendedplace.RecommendedPlaceFragment;

public final class ActionClickListener2 implements android.view.View.OnClickListener {
    public final int kind;
    public final Object target;

    public ActionClickListener2(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Only kind 0 has a case; any other kind makes a click do nothing.
        switch (this.kind) {
            case 0:
                // The target must be a RecommendedPlaceFragment, or the cast throws
                // ClassCastException on the first click.
                Fragment fragment = (RecommendedPlaceFragment) this.target;
                FragmentActivity fragmentActivity = fragment.getActivity();
                FragmentManager supportFragmentManager = fragmentActivity == null ? null : fragmentActivity.getSupportFragmentManager();
                // With an empty back stack the activity is finished. With one or more entries, one
                // entry is popped. A fragment with no activity does nothing, because
                // supportFragmentManager is then null.
                if (supportFragmentManager != null && supportFragmentManager.getBackStackEntryCount() == 0) {
                    Activity activity = fragment.getActivity();
                    if (activity != null) {
                        activity.finish();
                        return;
                    }
                    return;
                } else if (supportFragmentManager != null) {
                    supportFragmentManager.popBackStack();
                    return;
                } else {
                    return;
                }
        }
    }
}
