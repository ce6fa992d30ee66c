/*
 * Supplies the views that a ViewSwitcher swaps between, inflating the line-news layout with the
 * LineNewsView's context each time makeView is called.
 */
package com.talrevia.mapsdk;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ViewSwitcher;

import galtaren.smarterbus.R;
import galtaren.smarterbus.ui.view.LineNewsView;

public final class LineNewsViewFactory implements ViewSwitcher.ViewFactory {
    public final LineNewsView lineNewsView;
    
    public LineNewsViewFactory(final LineNewsView lineNewsView) {
        this.lineNewsView = lineNewsView;
    }
    
    @Override
    public final View makeView() {
        // With a null parent the inflated view comes back unattached, leaving the switcher to add
        // it.
        return LayoutInflater.from(this.lineNewsView.getContext()).inflate(R.layout.view_line_news, null);
    }
}
