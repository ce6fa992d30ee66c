/*
 * The target field has two uses. The no-argument constructor makes it a list of weak references
 * that collectLive prunes, while onApplyWindowInsets treats it as a collapsing toolbar layout and
 * stores window insets on it. The int constructor leaves target null.
 */
package com.talrevia.mapsdk;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.util.ObjectsCompat;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.material.appbar.CollapsingToolbarLayout;

import java.lang.ref.WeakReference;
import java.util.AbstractCollection;
import java.util.ArrayList;

public final class CollapsingInsetsListener implements OnApplyWindowInsetsListener {
    public Object target;

    public CollapsingInsetsListener() {
        this.target = new ArrayList();
    }

    /**
     * Copies each live referent into the given collection and swaps target for a new list holding
     * only those references, dropping cleared ones. For example, three references with one cleared
     * leave two in both the collection and the list.
     */
    public void collectLive(AbstractCollection abstractCollection) {
        ArrayList arrayList = new ArrayList();
        ArrayList arrayList2 = (ArrayList) this.target;
        int size = arrayList2.size();
        for (int i = 0; i < size; i++) {
            WeakReference weakReference = (WeakReference) arrayList2.get(i);
            Object obj = weakReference.get();
            if (obj != null) {
                arrayList.add(weakReference);
                abstractCollection.add(obj);
            }
        }
        this.target = arrayList;
    }

    @Override // androidx.core.view.OnApplyWindowInsetsListener
    public WindowInsetsCompat onApplyWindowInsets(View view, @NonNull WindowInsetsCompat windowInsetsCompat) {
        CollapsingToolbarLayout collapsingToolbarLayout = (CollapsingToolbarLayout) this.target;
        // Throws NullPointerException when target is null, so the layout must be assigned before
        // insets arrive.
        collapsingToolbarLayout.getClass();
        // Insets are kept only when the layout fits system windows; otherwise null is stored.
        WindowInsetsCompat windowInsetsCompat2 = ViewCompat.getFitsSystemWindows(collapsingToolbarLayout) ? windowInsetsCompat : null;
        // Requests layout only when the stored value changes, so identical inset dispatches cause
        // no relayout.
        if (!ObjectsCompat.equals(collapsingToolbarLayout.A0, windowInsetsCompat2)) {
            collapsingToolbarLayout.A0 = windowInsetsCompat2;
            collapsingToolbarLayout.requestLayout();
        }
        // Consuming the system window insets stops them from passing on to child views.
        return windowInsetsCompat.consumeSystemWindowInsets();
    }

    public CollapsingInsetsListener(int i) {
    }
}
