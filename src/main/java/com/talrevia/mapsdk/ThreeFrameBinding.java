/*
 * Abstract data-binding base that holds the left, center and right frame layouts of a bound
 * layout.
 */
package com.talrevia.mapsdk;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ThreeFrameBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout centerFrame;
    @NonNull
    public final FrameLayout leftFrame;
    @NonNull
    public final FrameLayout rightFrame;

    /**
     * Frames are passed left, center, right. All three share a type, so another order compiles but
     * binds the wrong views. The 0 passed up means no local fields are observed.
     */
    public ThreeFrameBinding(DataBindingComponent bindingComponent, View root, FrameLayout leftFrame, FrameLayout centerFrame, FrameLayout rightFrame) {
        super((Object) bindingComponent, root, 0);
        this.leftFrame = leftFrame;
        this.centerFrame = centerFrame;
        this.rightFrame = rightFrame;
    }
}
