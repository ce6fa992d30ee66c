/*
 * Abstract data-binding class for a layout with three TextViews, a DSWebBrowser and a bindable
 * RecommendedPlaceViewModel. Concrete subclasses implement setViewModel.
 */
package com.talrevia.mapsdk;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belmeto.android.common.web.DSWebBrowser;

import galtaren.smarterbus.ui.recommendedplace.RecommendedPlaceViewModel;

public abstract class RecommendedPlaceBinding extends ViewDataBinding {
    @NonNull
    public final TextView firstText;
    @NonNull
    public final TextView secondText;
    @NonNull
    public final TextView thirdText;
    @NonNull
    public final DSWebBrowser webBrowser;
    /**
     * Never assigned in this class, so it stays null until subclass code sets it.
     */
    @Bindable
    public RecommendedPlaceViewModel mViewModel;

    public RecommendedPlaceBinding(DataBindingComponent component, View view, TextView firstText, TextView secondText, TextView thirdText, DSWebBrowser webBrowser) {
        // The 1 is ViewDataBinding's local field count, the number of observable slots this
        // binding tracks.
        super((Object) component, view, 1);
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.webBrowser = webBrowser;
    }

    public abstract void setViewModel(@Nullable RecommendedPlaceViewModel recommendedPlaceViewModel);
}
