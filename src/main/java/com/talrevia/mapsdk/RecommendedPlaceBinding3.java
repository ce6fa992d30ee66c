/*
 * Base data binding for a recommended place view. It holds the bindable view model and item plus
 * three text views, and subclasses implement the two setters.
 */
package com.talrevia.mapsdk;

public abstract class RecommendedPlaceBinding3 extends androidx.databinding.ViewDataBinding {
    @androidx.databinding.Bindable
    public galtaren.smarterbus.ui.recommendedplace.RecommendedPlaceViewModel viewModel;
    @androidx.databinding.Bindable
    public com.talrevia.mapsdk.BottomSheetController item;
    @androidx.annotation.NonNull
    public final android.widget.TextView detailView;
    @androidx.annotation.NonNull
    public final android.widget.TextView subtitleView;
    @androidx.annotation.NonNull
    public final android.widget.TextView titleView;

    public RecommendedPlaceBinding3(androidx.databinding.DataBindingComponent dataBindingComponent, android.view.View view, android.widget.TextView titleView, android.widget.TextView subtitleView, android.widget.TextView detailView) {
        // The 3 is the number of local observable fields this binding tracks.
        super((java.lang.Object) dataBindingComponent, view, 3);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.detailView = detailView;
    }

    public abstract void setItem(@androidx.annotation.Nullable com.talrevia.mapsdk.BottomSheetController item);

    public abstract void setViewModel(@androidx.annotation.Nullable galtaren.smarterbus.ui.recommendedplace.RecommendedPlaceViewModel viewModel);
}
