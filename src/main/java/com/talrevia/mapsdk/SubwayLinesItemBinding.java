package com.talrevia.mapsdk;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base type for the subway_lines_item layout (one subway line badge; the root is the TextView).
 */
public abstract class SubwayLinesItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView lineText;

    protected SubwayLinesItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView lineText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.lineText = lineText;
    }
}
