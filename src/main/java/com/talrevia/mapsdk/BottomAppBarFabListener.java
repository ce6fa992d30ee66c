/*
 * Holds a BottomAppBar and an int offset. When its callback runs for a FloatingActionButton, it
 * sets the button's horizontal translation from the bar's f applied to that offset. It then
 * registers a further nested callback on the button through j, passing true.
 */
package com.talrevia.mapsdk;

import androidx.annotation.NonNull;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class BottomAppBarFabListener extends FloatingActionButton.a {
    public final BottomAppBar bottomAppBar;
    public final int fabOffset;

    public BottomAppBarFabListener(BottomAppBar fab, int offest) {
        this.bottomAppBar = fab;
        this.fabOffset = offest;
    }

    @Override // com.google.android.material.floatingactionbutton.FloatingActionButton.a
    public final void a(@NonNull FloatingActionButton fab) {

        // The translation is read from the bar at call time, so it reflects the bar's state when
        // the callback fires.
        fab.setTranslationX(this.bottomAppBar.f(this.fabOffset));

        fab.j(new FloatingActionButton.a() {
            @Override // com.google.android.material.floatingactionbutton.FloatingActionButton.a
            public final void b() {
                BottomAppBar bar = BottomAppBarFabListener.this.bottomAppBar;
                int ignoredValue = BottomAppBar.l0;
            }
        }, true);
    }
}
